/*
 * Contract whose presenter loads reviews and ratings for a given user id, marked as seeker or not,
 * into the caller's subscriber.
 */
package co.ixtenia.ixtenia.ui.seeker.contract;

import co.ixtenia.ixtenia.ui.BasePresenter;
import co.ixtenia.ixtenia.ui.BaseView;

import rx.Subscriber;

public interface ReviewRatingContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {
        void getReviewRating(boolean pullToRefresh, Subscriber subscriber, String userId, boolean isSeeker);
    }
}
