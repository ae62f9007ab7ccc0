package co.ixtenia.ixtenia.data.net;

/**
 * ntf_jobs is an int, so leaving it unset sends 0, the default mode.
 */
public class NotificationParams {
    public String user;
    public String session;
    public String msg_id;
    public int ntf_jobs; //optional param, to determine which new job_offer notification you are interested in, value of 1 will return all job offer notification is last 5 days, regardless of read/unread status. default value will be 0
}
