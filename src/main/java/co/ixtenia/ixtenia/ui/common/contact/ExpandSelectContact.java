/*
 * Pairs a view and presenter for picking strings from a list: the presenter loads data, keeps and
 * replaces the selected strings, selects all or resets, and the view saves the result.
 */
package co.ixtenia.ixtenia.ui.common.contact;

import co.ixtenia.ixtenia.ui.BasePresenter;
import co.ixtenia.ixtenia.ui.BaseView;

import java.util.ArrayList;

public interface ExpandSelectContact {

    interface View extends BaseView<Presenter> {

        void saveResult();

    }

    interface Presenter extends BasePresenter {

        void loadData();
        void setSelectedItems(ArrayList<String> selectedItems);
        ArrayList<String> getSelectedItems();
        int total();
        void selectAll();
        void resetSelected();

    }

}
