/*
 * Job detail record carrying job, poster, brand, promo and applicant data as public fields. It
 * implements Serializable, and Java serialization writes every field, including the elements of
 * each list. Any type added to a field here must therefore be serializable as well.
 */
package co.ixtenia.ixtenia.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class JobDetailBean implements Serializable {
    /**
     * job holds the job's numeric id as a long; coordinates here are doubles, whereas Job stores
     * them as floats.
     */
    public long job;
    public double latitude;
    public double longitude;
    public String address;
    public String location_id;
    public int category_id;
    public String category_job_title;
    public String categories;
    public String business_types;
    public String title;
    public String description;
    public String shift_info;
    public String wage_type;
    /**
     * expired, created and updated are kept as strings, while event_start_date and event_end_date
     * below are Date objects.
     */
    public String expired;
    public String created;
    public String updated;
    public float min_wage;
    public float  max_wage;
    public int job_type;
    public int job_status;
    public String contact_email;
    public String contact_number;
    public String url;
    public String usage;
    public int attachment;
    public int auto_repost;
    public int fast_apply;
    public int is_bookmark;
    public int has_applicant;
    public String email_to_local;
    public int video;
    public String poster_name;
    public String poster_email;
    public String poster_mobile;
    public String poster_description;
    public String brand_name;
    /**
     * brand_id is a String here, whereas JobSimpleBean stores it as a long.
     */
    public String brand_id;
    public String video_url;
    public String poster_photo;
    public String bot_enabled;
    public Date event_start_date;
    public Date event_end_date;
    public String question;
    public String question_id;
    public String question_type;

    /**
     * items, shortlists and expiredList all hold SimpleSeekerBean entries; suggestion holds job
     * summaries, and applicants holds plain strings.
     */
    public ArrayList<SimpleSeekerBean> items;
    public ArrayList<SimpleSeekerBean> shortlists;
    public ArrayList<SimpleSeekerBean> expiredList;
    public ArrayList<JobSimpleBean> suggestion;
    public ArrayList<String> applicants;

    //promo
    public String promo_code;
    public String promo_country;
    public int promo_poster_id;
    public String promo_detail;
    public String promo_summary;
    public int promo_id;


}
