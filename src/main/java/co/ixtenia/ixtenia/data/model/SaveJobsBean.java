package co.ixtenia.ixtenia.data.model;

public class SaveJobsBean {

    /**
     * id : 10040
     * updated : 2018-01-10 16:31:13
     * title : iOS Engineer
     * shift_info :
     */

    public int id;
    /**
     * Raw string in the date-time form shown above.
     */
    public String updated;
    public String title;
    public String shift_info;
}
