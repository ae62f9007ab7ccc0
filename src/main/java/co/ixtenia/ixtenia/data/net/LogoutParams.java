/*
 * Logout request carrying user, session and its own msg_id.
 */
package co.ixtenia.ixtenia.data.net;

public class LogoutParams {
    public String user;
    public String session;
    public String msg_id;
}
