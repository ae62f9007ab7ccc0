/*
 * Reply for a referral email check, adding return_msg and err_msg texts to the DefaultPostParams
 * fields.
 */
package co.ixtenia.ixtenia.data.net;

public class ReferralEmailExistResult extends DefaultPostParams {
    public String return_msg;
    public String err_msg;
}
