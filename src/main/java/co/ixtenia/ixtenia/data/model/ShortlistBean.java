package co.ixtenia.ixtenia.data.model;

public class ShortlistBean {

    /**
     * id : 591
     * name : Machine Leaning Expert
     * num_applicant : 1
     * created : 2017-12-26 11:38:18
     */

    public int id;
    public String name;
    /**
     * Arrives as a string, as num_applicant does in JobSimpleBean.
     */
    public String num_applicant;
    public String created;
}
