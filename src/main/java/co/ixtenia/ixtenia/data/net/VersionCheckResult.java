/*
 * Version check reply with an err_msg text and a msg text.
 */
package co.ixtenia.ixtenia.data.net;

public class VersionCheckResult {
	public String err_msg;
	public String msg;
}
