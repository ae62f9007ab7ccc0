/*
 * Job edit request identified by job_id, with wage, contact, location and category fields plus
 * inherited msg_id.
 */
package co.ixtenia.ixtenia.data.net;

public class EditJobParams extends DefaultPostParams {
    public long job_id;
    public String session;
    public String user;
    public String wage_type;
    public int job_type;
    public double min_wage;
    public double max_wage;
    public String contact_email;
    public String shift_info;
    public int brand_id;
    public int category_id;
    public String description;
    public String url;
    public String address;
    public double latitude;
    public double longitude;
    /**
     * email_to_local, auto_repost and video default to 0, so they read 0 unless set.
     */
    public int email_to_local = 0;  //optional
    public int auto_repost = 0;  //optional
    public int location;
    public String business_types;
    public int video = 0;
}
