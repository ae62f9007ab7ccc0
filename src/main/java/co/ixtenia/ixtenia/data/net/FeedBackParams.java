/*
 * Feedback request: subject and content with user, session and inherited msg_id.
 */
package co.ixtenia.ixtenia.data.net;

public class FeedBackParams extends DefaultPostParams{
    public String user;
    public String session;
    public String subject;
    public String content;
}
