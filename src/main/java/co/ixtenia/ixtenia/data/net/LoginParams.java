/*
 * Login request with password, Google and Facebook credential fields and device info; fb_id is a
 * long, 0 unless set.
 */
package co.ixtenia.ixtenia.data.net;

public class LoginParams {
    public String user;
    public String password;
    public String os_version;
    public String device;
    public String app_version;
    public String session;
    public String msg_id;
    public String google_token;
    public long fb_id;
    public String fb_token;
    public String google_id;

}
