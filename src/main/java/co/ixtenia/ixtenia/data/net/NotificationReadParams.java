/*
 * Request naming one notification by int id, with user, session and inherited msg_id.
 */
package co.ixtenia.ixtenia.data.net;

public class NotificationReadParams extends DefaultPostParams{
    public int notification_id;
    public String user;
    public String session;
}
