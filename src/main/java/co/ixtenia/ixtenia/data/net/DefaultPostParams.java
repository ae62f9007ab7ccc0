/*
 * Base request type supplying the msg_id field that its subclasses inherit.
 */
package co.ixtenia.ixtenia.data.net;

public class DefaultPostParams {
    public String msg_id;
}
