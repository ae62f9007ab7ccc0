/*
 * Request changing the mobile number, with user and session.
 */
package co.ixtenia.ixtenia.data.net;

public class UpdateMobileParams extends DefaultPostParams{
	public String user;
	public String session;
	public String mobile;
}
