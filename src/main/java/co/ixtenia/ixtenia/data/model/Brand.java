/*
 * Brand record whose public fields are named after payload keys; created is a Date, and is_deleted
 * and is_grouped are int flags.
 */
package co.ixtenia.ixtenia.data.model;

import java.util.Date;

public class Brand {
    public String brand_banner;
    public int id;
    public String name;
    public int poster_id;
    public Date created;
    public String description;
    public String image;
    public String video_url;
    public int is_deleted;
    public int is_grouped;
}
