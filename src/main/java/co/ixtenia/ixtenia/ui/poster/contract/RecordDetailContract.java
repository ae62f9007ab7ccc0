/*
 * Declares the view and presenter pair for a record detail screen, where job info and shortlist
 * details are delivered to a caller-supplied RxJava Subscriber.
 */
package co.ixtenia.ixtenia.ui.poster.contract;

import android.content.Context;

import co.ixtenia.ixtenia.ui.BasePresenter;
import co.ixtenia.ixtenia.ui.BaseView;

import rx.Subscriber;

public interface RecordDetailContract {

    interface View extends BaseView<Presenter> {
        Context getViewContext();
    }

    interface Presenter extends BasePresenter {
        void getJobInfo(String jobid, Subscriber subscriber);
        void getJobShortlistDetails(String posterid, Subscriber subscriber);
    }
}
