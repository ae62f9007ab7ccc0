/*
 * Contract for the available-jobs screen. The view adds nothing to BaseView, and the presenter
 * fetches jobs filtered by title, free text, education, category, salary range and location,
 * paging from lastId into a given subscriber.
 */
package co.ixtenia.ixtenia.ui.seeker.contract;

import co.ixtenia.ixtenia.ui.BasePresenter;
import co.ixtenia.ixtenia.ui.BaseView;

import rx.Subscriber;

public interface AvailableJobsContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {
        void getJobList(boolean pullToRefresh, int lastId, String jobTitle, String freeText, String educationLevel
                , String jobCategory, String salMin, String salMax, String latlong, Subscriber subscriber);
    }
}
