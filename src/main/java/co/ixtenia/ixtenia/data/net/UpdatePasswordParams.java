/*
 * Request sending a password with user and session.
 */
package co.ixtenia.ixtenia.data.net;

public class UpdatePasswordParams extends DefaultPostParams{
	public String user;
	public String session;
	public String password;
}
