/*
 * Job operation request: job_id with user, session and inherited msg_id.
 */
package co.ixtenia.ixtenia.data.net;

/*
repost
delete
 */
public class PosterJobOpParams extends DefaultPostParams{
    public long job_id;
    public String user;
    public String session;
}
