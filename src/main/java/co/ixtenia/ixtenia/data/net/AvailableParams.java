/*
 * Availability update request; available is a boxed Integer, so it can be left null.
 */
package co.ixtenia.ixtenia.data.net;

public class AvailableParams {
    public String user;
    public String session;
    public String msg_id;
    public Integer available;
}
