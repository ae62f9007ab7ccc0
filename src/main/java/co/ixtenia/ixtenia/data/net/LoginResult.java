package co.ixtenia.ixtenia.data.net;

/**
 * Extends DefaultResult, so status and err_msg arrive together with the user and session data.
 */
public class LoginResult extends DefaultResult {
    public String user;
    public String session;  //SESSION = “<SESSION_KEY>”
    public int verified; //a value of 1 is verified, 0 is not
    public String first_name;
    public String last_name;
    public String mobile;
    public String country;
}
