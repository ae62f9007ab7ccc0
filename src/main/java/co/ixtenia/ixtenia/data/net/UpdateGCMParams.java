/*
 * Request sending the gcm string with user and session.
 */
package co.ixtenia.ixtenia.data.net;

public class UpdateGCMParams extends DefaultPostParams{
	public String user;
	public String session;
	public String gcm;
}
