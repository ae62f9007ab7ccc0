/*
 * Registration request body built on DefaultPostParams; is_promo_check starts false, so it goes
 * out unchecked unless a caller sets it.
 */
package co.ixtenia.ixtenia.data.net;

public class RegisterParams extends DefaultPostParams{
	public String user;
	public String password;
	public String country;
	public String mobile;
    public String first_name;
    public String last_name;
	public boolean is_promo_check = false;
    public String source;
}
