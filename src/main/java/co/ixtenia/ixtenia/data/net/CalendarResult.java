/*
 * Adds localId to the status and err_msg inherited from DefaultResult.
 */
package co.ixtenia.ixtenia.data.net;

public class CalendarResult extends DefaultResult {
    public String localId;
}
