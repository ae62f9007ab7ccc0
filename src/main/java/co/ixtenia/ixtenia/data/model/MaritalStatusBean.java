/*
 * A marital status option with its id and display text; being Serializable, it fits in an Intent
 * extra.
 */
package co.ixtenia.ixtenia.data.model;

import java.io.Serializable;

public class MaritalStatusBean implements Serializable {
    public int id;
    public String display_name;

    public void setId(int id) {
        this.id = id;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }
}
