/*
 * Password reset request holding only the user field beside the inherited msg_id.
 */
package co.ixtenia.ixtenia.data.net;

public class ForgotPasswordParams extends DefaultPostParams{
    public String user; //email address
}
