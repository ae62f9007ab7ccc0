/*
 * Request sending skills as one string, with user, session and msg_id.
 */
package co.ixtenia.ixtenia.data.net;

public class SeekerSkillParams {
	public String user;
	public String session;
	public String msg_id;
	public String skills;
}
