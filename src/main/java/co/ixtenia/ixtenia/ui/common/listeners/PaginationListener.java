/*
 * Watches RecyclerView scrolling and asks its delegate to load the next page once the last visible
 * row comes within offset rows of the end. Before acting, the listener checks that the delegate is
 * not loading, that pagination is on and that the final page has not yet arrived.
 */
package co.ixtenia.ixtenia.ui.common.listeners;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PaginationListener extends RecyclerView.OnScrollListener {

    private final Delegate delegate;
    private final int offset;

    public PaginationListener(final Delegate delegate, final int offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Skipping while a load is running stops every further scroll event near the end from
        // firing loadMore again.
        if (delegate.isLoading()) return;

        // Layout managers other than these two leave this null, and the method then returns
        // without loading.
        LinearLayoutManager layoutManager = null;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }

        if (layoutManager == null) return;
        final int visibleItemCount = layoutManager.getChildCount();
        final int totalItemCount = layoutManager.getItemCount();
        final int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        if (delegate.hasPagination() && !delegate.isLastResponseLoaded()) {

            // Example: with 10 rows visible, the first at position 85, an offset of 5 and 100
            // items, 10 + 85 + 5 = 100 >= 100, so loadMore is called.
            if ((visibleItemCount + firstVisibleItemPosition + offset) >= totalItemCount) {
                delegate.loadMore();
            }
        }
    }

    /**
     * The delegate owns all paging state; the listener only reads it and triggers loadMore.
     */
    public interface Delegate {

        boolean isLoading();

        boolean hasPagination();

        boolean isLastResponseLoaded();

        void loadMore();
    }

}
