package co.ixtenia.ixtenia.widget.loadmore;

/**
 * Asked by a LoadMoreContainer for the next page; answers through loadMoreFinish or loadMoreError.
 */
public interface LoadMoreHandler {
    void onLoadMore(LoadMoreContainer loadMoreContainer);
}
