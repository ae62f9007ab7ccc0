/*
 * Response carrying a referral code string and its cash_reward amount as an int.
 */
package co.ixtenia.ixtenia.data.net;

public class ReferCodeResult {
    public String refer_code;
    public int cash_reward;
}
