package co.ixtenia.ixtenia.widget.loadmore;

/**
 * A list that asks its LoadMoreHandler for the next page when scrolled to its end.
 */
public interface LoadMoreContainer {
    void setLoadMoreHandler(LoadMoreHandler loadMoreHandler);

    void loadMoreFinish(boolean emptyResult, boolean hasMore);

    void loadMoreError(int errorCode, String errorMessage);
}
