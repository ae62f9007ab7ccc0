/*
 * Request carrying the user and the mobile number for an SMS.
 */
package co.ixtenia.ixtenia.data.net;

public class SMSRequestParams extends DefaultPostParams {
    public String user;
    public String mobile;
}
