/*
 * Contract whose presenter loads the notification list into a caller's subscriber, with a
 * pull-to-refresh switch and a further boolean flag.
 */
package co.ixtenia.ixtenia.ui.seeker.contract;

import co.ixtenia.ixtenia.ui.BasePresenter;
import co.ixtenia.ixtenia.ui.BaseView;

import rx.Subscriber;

public interface NotiifcationJobsContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {
        void getNotificationList(boolean pullToRefresh, Subscriber subscriber, boolean flag);
    }
}
