package co.ixtenia.ixtenia.data.model;

public class EducationSimpleBean {
    
    /**
     * id : 2
     * degree : LA
     * created : 11/18/2017 8:04:30 PM
     */

    public int id;
    public String degree;
    /**
     * Raw string in the form shown above, not parsed into a Date.
     */
    public String created;
}
