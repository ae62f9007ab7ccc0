/*
 * Alert settings: a frequency string, an enabled int and a profile match threshold.
 */
package co.ixtenia.ixtenia.data.net;

public class JobAlertBean {
    public String frequency;
    public int enabled;
    public int profile_match_threshold;
}
