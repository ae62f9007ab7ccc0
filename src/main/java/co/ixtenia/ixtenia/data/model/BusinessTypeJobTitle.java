/*
 * Job title entry tied to a business type through business_type_id.
 */
package co.ixtenia.ixtenia.data.model;

public class BusinessTypeJobTitle {
    public int id;
    public String name;
    public String display;
    public int business_type_id;
}
