/*
 * Applicant action request: msg_id from DefaultPostParams plus job, seeker, shortlist and session
 * fields.
 */
package co.ixtenia.ixtenia.data.net;

public class ApplicantOpParams extends DefaultPostParams {
    public long job_id;
    public String seeker;
    public int shortlist_id;
    public String seeker_email;
    public String user;
    public String session;
}
