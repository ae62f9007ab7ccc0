/*
 * Serializable language entry with id, name and proficiency text.
 */
package co.ixtenia.ixtenia.data.net;

import java.io.Serializable;

public class Languages implements Serializable{
    public int language_id;
    public String language;
    public String proficiency;
}
