/*
 * Declares the view and presenter pair for a screen that lists job records. Each presenter fetch
 * takes an RxJava Subscriber that receives the result. The view has hooks to show the list or an
 * empty-result message, to reflect loading state and to enable or disable actions.
 */
package co.ixtenia.ixtenia.ui.poster.contract;

import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.ui.BasePresenter;
import co.ixtenia.ixtenia.ui.BaseView;

import java.util.ArrayList;

import rx.Subscriber;

public interface JobRecordsContract {

    interface View extends BaseView<Presenter> {
        void updateListViewATJobs(ArrayList<JobSimpleBean> list);
        void noticeEmptyResult(String msg);
        void setLoadingStateUI(boolean isLoading, boolean isInit);
        void enableActions(boolean enable);
    }

    interface Presenter extends BasePresenter {
        void getListFromAPI(Subscriber subscriber, boolean isslient, long posterid, String jobState);
        void getShortListFromAPI(Subscriber subscriber, boolean isslient);
        void getLocationDefinition(Subscriber subscriber);
        void getBrandList(Subscriber subscriber, boolean delayed);
    }

}
