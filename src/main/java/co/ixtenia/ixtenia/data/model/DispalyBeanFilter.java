/*
 * A plain holder of a list entry's id and name, with an optional business_type_id; the fields are
 * public and also reachable through the getters and setters.
 */
package co.ixtenia.ixtenia.data.model;

/**
 * A filterable list entry (skill, language, visa option...) shown by name.
 */
public class DispalyBeanFilter {
    public int id;
    public String name;
    public int business_type_id;

    public DispalyBeanFilter() {
    }

    /**
     * Leaves business_type_id at 0 when only the id and name are known.
     */
    public DispalyBeanFilter(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBusiness_type_id(int business_type_id) {
        this.business_type_id = business_type_id;
    }
}
