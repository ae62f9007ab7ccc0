/*
 * Sets a ListView's layout height to the sum of its padding, every row's measured height and the
 * dividers, so all rows fit without the list scrolling.
 */
package co.ixtenia.ixtenia.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListViewUtil {
    public static void setListViewHeightBasedOnChildren(ListView listview) {
        ListAdapter listAdapter = listview.getAdapter();
        if (listAdapter == null){
            return;
        }
        int totalHeight = 0;
        totalHeight += listview.getPaddingTop() + listview.getPaddingBottom();
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listview);
            if(listItem instanceof  ViewGroup) {
                // ViewGroup rows get WRAP_CONTENT params so that measuring has layout params to
                // read.
                listItem.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // A spec of 0 means UNSPECIFIED, so each row reports its natural height.
            listItem.measure(0,0);
            totalHeight += listItem.getMeasuredHeight();
        }
        // The list must already have layout params, because this method writes into them.
        ViewGroup.LayoutParams params = listview.getLayoutParams();
        // Dividers fall only between rows: 3 rows with 2 px dividers add 2 × 2 = 4 px, and max(0,
        // −1) adds nothing for an empty adapter.
        params.height = totalHeight + listview.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1);
        listview.setLayoutParams(params);
    }
}
