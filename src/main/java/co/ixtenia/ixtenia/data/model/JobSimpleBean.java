/*
 * Compact job summary that implements JobListFeed, so it can share one list with Ads. It carries
 * three separate long ids (id, job and job_id), poster and brand details, and wage and coordinates
 * as floats. Status values such as job_status and seeker_status are int codes.
 */
package co.ixtenia.ixtenia.data.model;

import com.google.gson.annotations.SerializedName;

public class JobSimpleBean implements JobListFeed {
    public String title;
    public int job_type;
    public String wage_type;
    public float min_wage;
    public float max_wage;
    public String shift_info;
    public String address;
    public long id;
    public long job;
    public long job_id;
    public String created;
    public String updated;
    public String poster_name;
    public String poster_email;
    public String poster_photo;
    public String poster_desc;
    public String location;
    public String category_photo;
    public String brand_name;
    public long brand_id;
    public String brand_video_url;
    public String brand_image_url;
    public String video_url;
    public String online;
    public String bot_enabled;
    public int job_status;
    public int fast_apply;
    public int seeker_status;
    public String job_title;
    public int has_applicant;
    public String num_applicant;
    public float latitude;
    public float longitude;

    public int grouped;

    public boolean isCheck;
    /**
     * The explicit name matches the field name, so the mapping is the same as without the
     * annotation.
     */
    @SerializedName("is_remote")
    public int is_remote;


    public int num_job=0;
}
