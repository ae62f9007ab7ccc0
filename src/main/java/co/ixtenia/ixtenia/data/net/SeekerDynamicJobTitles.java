/*
 * Serializable job title entry with an id, display texts and the business_type_id it belongs to.
 */
package co.ixtenia.ixtenia.data.net;

import java.io.Serializable;

public class SeekerDynamicJobTitles implements Serializable {

    public int id;
    public String display;
    public String display_key;
    public String display_name;
    public int business_type_id;
}
