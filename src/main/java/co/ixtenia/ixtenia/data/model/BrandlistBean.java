package co.ixtenia.ixtenia.data.model;

public class BrandlistBean {

    /**
     * id : 1
     * name : lll
     * poster_id : 123
     * created : 11/30/2017 3:23:35 PM
     * description : kkl
     * image : 7fdmr1x7zjd12bict6g.jpeg
     * video_url :
     */

    public int id;
    public String name;
    public int poster_id;
    /**
     * Kept as a raw string in the form shown above, not parsed into a Date.
     */
    public String created;
    public String description;
    public String image;
    public String video_url;
}
