/*
 * Category entry with id, count and display data, plus a selection flag reachable both directly
 * and through isSelect/setSelect.
 */
package co.ixtenia.ixtenia.data.model;

public class TopCategories {
    public int id;
    public int num;
    public String display_name;
    public String image;
    public String name;
    public boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
