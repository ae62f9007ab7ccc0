/*
 * Adds the sms_code to check, reusing the user and mobile fields of the SMS request.
 */
package co.ixtenia.ixtenia.data.net;

public class SMSVerifyParams extends SMSRequestParams{
    public String sms_code;
}
