/*
 * Saved poster template, listed by numeric id and name only.
 */
package co.ixtenia.ixtenia.data.model;

public class PosterTemplateNameBean {

    /**
     * id : 1
     * name : abc
     */

    public int id;
    public String name;
}
