/*
 * Callback for a clicked list row, given the clicked view and its position.
 */
package co.ixtenia.ixtenia.ui.common;

import android.view.View;

public interface DashboardClickListener {

    void recyclerViewListClicked(View v, int position);

}
