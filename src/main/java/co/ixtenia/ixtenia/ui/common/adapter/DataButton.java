package co.ixtenia.ixtenia.ui.common.adapter;

/**
 * One option button of the auto-profile chat; type names the question it answers.
 */
public class DataButton {
    private String id;
    private String toDisplay;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToDisplay() {
        return toDisplay;
    }

    public void setToDisplay(String toDisplay) {
        this.toDisplay = toDisplay;
    }

    public void setType(String type) {
        this.type = type;
    }
}
