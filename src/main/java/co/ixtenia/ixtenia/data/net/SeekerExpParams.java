/*
 * Request setting years_exp as an int, with user, session and msg_id.
 */
package co.ixtenia.ixtenia.data.net;

public class SeekerExpParams {
	public String user;
	public String session;
	public String msg_id;
	public int years_exp;
}
