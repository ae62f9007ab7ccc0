/*
 * Business type record whose public fields mirror payload keys, including its category id and
 * category name.
 */
package co.ixtenia.ixtenia.data.model;

public class BusinessType {

    public int id;
    public String name;
   public int category_id;
   public String category;
    public String display_name;
    public String display_key;
    public String image;
}
