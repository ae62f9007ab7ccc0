/*
 * Registration reply that adds user, session, a trial string and verified as an int to
 * DefaultResult.
 */
package co.ixtenia.ixtenia.data.net;

public class RegisterResult extends DefaultResult{
	public String user;
	public String session;
	public int verified;
	public String trial;
}
