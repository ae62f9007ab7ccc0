/*
 * Holds one filter chip's state: its label, its filter kind, whether it is on, and the entries
 * chosen for it. The chosen lists start out null and stay null until a setter fills them, so code
 * that reads them must allow for null.
 */
package co.ixtenia.ixtenia.data.model;

import java.util.ArrayList;

/**
 * One chip of the job-list filter bar; type names the filter, the lists hold what is chosen in it.
 */
public class FilterJobs {
    private String name;
    private String type;
    /**
     * Independent of the lists, so a chip can be on while its list is empty or null.
     */
    private boolean selected;
    private ArrayList<MultiSelectBeans> selectedMultiSelectBeansArrayList;
    private ArrayList<SalaryBean> salaryRanges;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ArrayList<MultiSelectBeans> getSelectedMultiSelectBeansArrayList() {
        return selectedMultiSelectBeansArrayList;
    }

    public void setSelectedMultiSelectBeansArrayList(ArrayList<MultiSelectBeans> list) {
        this.selectedMultiSelectBeansArrayList = list;
    }

    public void setSalaryRanges(ArrayList<SalaryBean> salaryRanges) {
        this.salaryRanges = salaryRanges;
    }
}
