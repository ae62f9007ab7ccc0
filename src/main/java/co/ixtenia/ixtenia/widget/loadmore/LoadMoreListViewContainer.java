/*
 * Watches the scroll of a wrapped ListView and, at the list's end, asks a LoadMoreHandler for more
 * rows, while three flags (isLoading, hasMore, loadError) decide whether a request may start. The
 * handler answers through loadMoreFinish or loadMoreError, which reset isLoading and, when the
 * optional footer was added, update its progress bar and message. Tapping the footer after an
 * error is the only other path into loadMore. The ListView must be added as a child before
 * useDefaultHeader is called, since the footer is inflated against it.
 */
package co.ixtenia.ixtenia.widget.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.databinding.LoadmoreFooterBinding;

/**
 * Wraps a ListView and asks its LoadMoreHandler for the next page when the list is scrolled to
 * its end. Nothing is asked until a page is finished with hasMore, none while a page loads, and
 * after an error only a tap on the footer tries again.
 */
public class LoadMoreListViewContainer extends LinearLayout implements LoadMoreContainer {

    private ListView listView;
    private LoadMoreHandler loadMoreHandler;
    private LoadmoreFooterBinding footer;
    private boolean isLoading;
    private boolean hasMore;
    private boolean loadError;

    public LoadMoreListViewContainer(Context context) {
        super(context);
    }

    public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreListViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Only a ListView child is hooked; setOnScrollListener replaces any scroll listener the
        // list already had, and a later ListView child would take over listView.
        if (child instanceof ListView) {
            listView = (ListView) child;
            listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // totalItemCount counts the footer too, so with 20 rows plus the footer (21)
                    // and 6 visible from position 15, 15 + 6 >= 21 fires; the flags keep the
                    // repeated scroll callbacks at the end from starting a second request.
                    if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                            && hasMore && !isLoading && !loadError) {
                        loadMore();
                    }
                }
            });
        }
    }

    /**
     * Adds the default footer (loadmore_footer) that shows the loading, empty, no-more and error
     * states. Call it before the list gets its adapter.
     */
    public void useDefaultHeader() {
        footer = LoadmoreFooterBinding.inflate(LayoutInflater.from(getContext()), listView, false);
        // Added as not selectable, so the footer cannot be picked as a list item; taps on it go to
        // its own click listener below.
        listView.addFooterView(footer.getRoot(), null, false);
        footer.getRoot().setOnClickListener(v -> {
            if (loadError && !isLoading) {
                loadMore();
            }
        });
        // INVISIBLE rather than GONE keeps the footer's height in the list, so showing it later
        // does not shift the rows.
        footer.getRoot().setVisibility(View.INVISIBLE);
    }

    @Override
    public void setLoadMoreHandler(LoadMoreHandler loadMoreHandler) {
        this.loadMoreHandler = loadMoreHandler;
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        isLoading = false;
        loadError = false;
        this.hasMore = hasMore;
        if (footer != null) {
            // With more pages the footer hides until the next load; without, it stays shown with
            // the empty-result or no-more text, and hasMore false stops further requests.
            footer.getRoot().setVisibility(hasMore ? View.INVISIBLE : View.VISIBLE);
            footer.pullToRefreshLoadProgress.setVisibility(View.GONE);
            footer.pullToRefreshLoadmoreText.setText(emptyResult
                    ? R.string.cube_views_load_more_loaded_empty : R.string.cube_views_load_more_loaded_no_more);
        }
    }

    @Override
    public void loadMoreError(int errorCode, String errorMessage) {
        isLoading = false;
        // loadError blocks onScroll, so after a failure the list does not ask again on every
        // scroll.
        loadError = true;
        if (footer != null) {
            footer.getRoot().setVisibility(View.VISIBLE);
            footer.pullToRefreshLoadProgress.setVisibility(View.GONE);
            footer.pullToRefreshLoadmoreText.setText(R.string.cube_views_load_more_error);
        }
    }

    private void loadMore() {
        // isLoading is set before the handler runs: a handler that answers at once calls
        // loadMoreFinish inside onLoadMore, and setting the flag afterwards would leave it stuck
        // true.
        isLoading = true;
        loadError = false;
        if (footer != null) {
            footer.getRoot().setVisibility(View.VISIBLE);
            footer.pullToRefreshLoadProgress.setVisibility(View.VISIBLE);
            footer.pullToRefreshLoadmoreText.setText(R.string.cube_views_load_more_loading);
        }
        loadMoreHandler.onLoadMore(this);
    }
}
