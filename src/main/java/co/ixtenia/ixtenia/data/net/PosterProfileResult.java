/*
 * Poster profile fields: image, photo, description, business type and an int verified value.
 */
package co.ixtenia.ixtenia.data.net;

public class PosterProfileResult {
    public String image;
    public String description;
    public String photo;
    public int verified;
    public String business_type;
}
