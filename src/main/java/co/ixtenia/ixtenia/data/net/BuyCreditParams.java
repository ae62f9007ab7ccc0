/*
 * Credit purchase request: inherited msg_id plus contact details, user and session.
 */
package co.ixtenia.ixtenia.data.net;

public class BuyCreditParams extends DefaultPostParams{
    public String contact_mobile;
    public String user;
    public String contact_email;
    public String session;
}
