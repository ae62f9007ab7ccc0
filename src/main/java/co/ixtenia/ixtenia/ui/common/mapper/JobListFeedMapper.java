/*
 * Builds the single feed list a job screen shows, appending jobs, mixing in ads and keeping at
 * most one trailing footer for loading or error. Each public change except clearFeeds ends by
 * passing the list to the registered callback, and that call is skipped when no callback is set.
 * Any footer is removed before new jobs are appended, so a footer only ever sits last.
 */
package co.ixtenia.ixtenia.ui.common.mapper;

import co.ixtenia.ixtenia.data.model.Ads;
import co.ixtenia.ixtenia.data.model.Footer;
import co.ixtenia.ixtenia.data.model.JobListFeed;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.main.Configurations;

import java.util.ArrayList;
import java.util.List;

// helpers
// 1- add beans list to source list
// 2- show load more and notify
// 3- hide load more and notify
// 4- insert ads
// 5- callback to act as listener to list changes
public class JobListFeedMapper {

    private final String adsId;

    /**
     * The callback receives this same list object, not a copy, so later changes here are visible
     * to whoever kept it.
     */
    private final List<JobListFeed> feeds = new ArrayList<>();
    private Callback callback;

    public JobListFeedMapper(String adsId) {
        this.adsId = adsId;
    }

    public void setListener(Callback callback) {
        this.callback = callback;
    }

    public void removeListener() {
        this.callback = null;
    }

    private void notifyItemListChanged(List<JobListFeed> list) {
        if (callback != null) {
            List<JobListFeed> copies = list;
            callback.onItemListChanged(copies);
        }
    }

    public void clearFeeds() {
        feeds.clear();
    }

    /**
     * Example: starting empty, the third job makes the size 3, giving count 0 and ad index 0, and
     * the size becomes 4. Later, size 9 gives (9 - 3) / 3 = 2 and ad index 1, and size 15 gives ad
     * index 2. Existing items count toward the size, and the check runs only right after a job is
     * added.
     */
    public void updateFeeds(List<JobSimpleBean> list) {
        hideLoadMore();
        for (int i = 0; i < list.size(); i++) {
            feeds.add(list.get(i));
            int length = feeds.size();
            // insert an ad at sizes 3, 9, 15, ... taking the ads in order
            if (length >= 3 && length % 3 == 0 && (length / 3) % 2 != 0) {
                int count = (length - 3) / 3;
                addAds(count / 2, feeds);
            }
        }
        notifyItemListChanged(feeds);
    }

    // 2- show load more and notify
    public void showLoadMoreAndNotify() {
        // An empty feed gets no footer, and a footer already last is not added again.
        if (feeds.size() > 0) {
            JobListFeed jobListFeed = feeds.get(feeds.size() - 1);
            if (!(jobListFeed instanceof Footer)) {
                feeds.add(new Footer());
                notifyItemListChanged(feeds);
            }
        }
    }

    // 3- hide load more
    private void hideLoadMore() {
        if (feeds.size() > 0) {
            JobListFeed jobListFeed = feeds.get(feeds.size() - 1);
            if (jobListFeed instanceof Footer) {
                feeds.remove(feeds.size() - 1);
            }
        }
    }

    /**
     * Any footer already last is replaced by one carrying the error message.
     */
    public void showErrorFooterAndNotify(String error) {
        hideLoadMore();
        Footer footer = new Footer();
        footer.setMessage(error);
        feeds.add(footer);
        notifyItemListChanged(feeds);
    }

    public void hideLoadMoreAndNotify() {
        hideLoadMore();
        notifyItemListChanged(feeds);
    }

    // 4- select ads
    private Ads getInternalAds(int index) {
        // An index past the available ads yields null, so addAds adds nothing and the feed
        // continues without an ad.
        try {
            return getOwnAds(index);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    private Ads getRandomAds() {
        int len = Configurations.hashAds.size();
        int rand = randomGenerate(0, len - 1);
        if (len > rand) {
            return getOwnAds(rand);
        }
        return null;
    }

    private void addAds(int index, List<JobListFeed> list) {
        Ads ads = getInternalAds(index);
        if (ads != null) list.add(ads);
    }

    // Generate a random number between min and max inclusive
    public int randomGenerate(int min, int max) {
        // Example: min 0 and max 4 gives Math.random() times 5, in the range 0 to just under 5,
        // truncated to 0 through 4.
        return min + (int) (Math.random() * ((max - min) + 1));
    }

    private Ads getOwnAds(int position) {
        return Configurations.hashAds.get(position);
    }

    /**
     * Called with the whole feed after each change that notifies.
     */
    public interface Callback {

        void onItemListChanged(List<JobListFeed> sourceList);
    }

}
