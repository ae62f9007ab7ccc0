/*
 * Banner entry whose snake_case fields mirror the payload sample in the class comment, where
 * is_external is an int flag with value 0. resImageId is not one of the sample keys, and only it
 * and title have accessors.
 */
package co.ixtenia.ixtenia.data.model;

public class BannerBean {

    /**
     * id : 2
     * title : Job Seeker Menu
     * description : Job Seeker Menu
     * redirect_url : ixtenia://footer_menu
     * is_external : 0
     */

    public int id;
    public String title;
    public String image_url;
    public String redirect_url;
    public int is_external;
    public int resImageId;

    public int getResImageId() {
        return resImageId;
    }

    public void setResImageId(int resImageId) {
        this.resImageId = resImageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
