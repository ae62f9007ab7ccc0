/*
 * Referral request fields: the referred person's name parts and email, then the sender's name,
 * user, country, password and session.
 */
package co.ixtenia.ixtenia.data.net;

public class ReferralParams extends DefaultPostParams {
    public String referral_first_name;
    public String referral_last_name;
    public String referral_email;
    
    public String name;
    public String user;
    public String country;
    public String password;
    public String session;
}
