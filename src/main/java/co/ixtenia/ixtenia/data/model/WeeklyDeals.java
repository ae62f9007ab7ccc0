/*
 * Public-field holder for one promotion: text, image and redirect URLs, company name and category.
 */
package co.ixtenia.ixtenia.data.model;

public class WeeklyDeals {
    public int id;
    public String promotion;
    public String description;
    public String img_url;
    public String company_name;
    public String redirect_url;
    public String category;
}
