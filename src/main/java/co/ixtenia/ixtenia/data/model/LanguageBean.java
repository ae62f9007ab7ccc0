/*
 * Language option with a numeric id and a display name, as in the sample.
 */
package co.ixtenia.ixtenia.data.model;

public class LanguageBean {

    /**
     * id : 29
     * name : English
     */

    public int id;
    public String name;
}
