/*
 * Public-field holder for one skill: numeric id, category, internal name and display name.
 */
package co.ixtenia.ixtenia.data.model;

public class SkillBean {
    public int id;
    public String category;
    public String name;
    public String display_name;
}
