/*
 * Job action request: jobids as one string, a single job_id, an answer, and session fields.
 */
package co.ixtenia.ixtenia.data.net;

public class SeekerJobOpParams extends DefaultPostParams{

	public String jobids;
	public String answer;
    public long job_id;
	public String session;
	public String user;
}
