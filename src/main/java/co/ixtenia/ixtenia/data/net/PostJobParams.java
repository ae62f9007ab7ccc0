/*
 * New-job request: inherited msg_id plus title, optional template name and question fields, wage,
 * contact, location and category fields; unlike EditJobParams it has no job_id.
 */
package co.ixtenia.ixtenia.data.net;

public class PostJobParams extends DefaultPostParams {

    public String job_template_name; //maybe null
    public String title;
    public String user;
    public String session;
    public String wage_type;
    public int job_type;
    public double min_wage;
    public double max_wage;
    public String contact_email;
    public String shift_info;
    public int brand_id;
    public int category_id;
    public String description;
    public String question_id; //optional
    public String question; //optional
    public String url;
    public String address;
    public double latitude;
    public double longitude;
    /**
     * email_to_local, auto_repost, attachment and video all start at 0 and read 0 unless set.
     */
    public int email_to_local = 0;  //optional
    public int auto_repost = 0;  //optional
    public int location;
    public String business_types;
    public int attachment = 0;
    public int video = 0;
}
