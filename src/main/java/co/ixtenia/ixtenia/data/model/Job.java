/*
 * Full job record whose public fields mirror payload keys. Dates are Date objects, coordinates and
 * wages are floats, and most yes/no settings are int flags. The id is a long, and isCheck is a
 * boolean kept beside the payload fields.
 */
package co.ixtenia.ixtenia.data.model;

import java.util.Date;

public class Job {
    public Date updated;
    public Date pin_date;
    public String address;
    public String wage_type;
    public int poster_id;
    public int bot_id;
    public String contact_email;
    public String contact_number;
    public String country;
    public Date created;
    public String description;
    public long id;
    public int job_type;
    public float latitude;
    public float longitude;
    public float max_wage;
    public float min_wage;
    public String remarks;
    public String shift_info;
    public int status;
    public String title;
    public Date event_start_date;
    public Date event_end_date;
    public int video;
    public String url;
    public int usage;
    public int auto_repost;
    public int need_cv;
    public int fast_apply;
    public int email_to_local;
    public int is_private;
    public int is_grouped;
    public int brand_id;
    public int view;

    public boolean isCheck;
}
