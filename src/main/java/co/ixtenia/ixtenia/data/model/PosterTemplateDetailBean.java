package co.ixtenia.ixtenia.data.model;

public class PosterTemplateDetailBean {


    /**
     * location : 4221
     * title : Test
     * business_types : 2818,
     * description : test
     * shift_info :
     * wage_type :
     * min_wage : 0.0
     * max_wage : 0.0
     * job_type : 2
     * url :
     * attachment : 0
     * auto_repost : 0
     * email_to_local : 0
     * category_id : 0
     * latitude : 40.7650553
     * longitude : -73.9267805
     * address : Triborough Bridge, New York, NY, USA
     */

    public int location;
    public String title;
    /**
     * Comma-separated ids; the sample ends with a trailing comma.
     */
    public String business_types;
    public String description;
    public String shift_info;
    public String wage_type;
    public double min_wage;
    public double max_wage;
    public int job_type;
    public String contact_email;
    public String url;
    public int attachment;
    public int auto_repost;
    /**
     * A String here, though the sample shows a number.
     */
    public String email_to_local;
    public int category_id;
    public double latitude;
    public double longitude;
    public String address;
    public String name;
}
