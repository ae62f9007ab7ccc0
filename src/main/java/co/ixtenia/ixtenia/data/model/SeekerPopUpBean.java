package co.ixtenia.ixtenia.data.model;

public class SeekerPopUpBean {

    /**
     * id : 1
     * name : seeker_app_study_buddy
     * url :
     * value : 0
     */

    public int id;
    public String name;
    public String url;
    /**
     * A string, even though the sample value is numeric.
     */
    public String value;
}
