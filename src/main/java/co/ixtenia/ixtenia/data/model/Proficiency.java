package co.ixtenia.ixtenia.data.model;

/**
 * An option of the proficiency dialog: the option id and its display text.
 */
public class Proficiency {
    public int id;
    private String displayName;

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
