/*
 * Description update request carrying session fields and its own msg_id.
 */
package co.ixtenia.ixtenia.data.net;

public class DescParams  {
    public String user;
    public String session;
    public String msg_id;
    public String description;
}
