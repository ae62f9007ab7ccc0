/*
 * Contract for the seeker records screen. The presenter fetches records by status, paging from
 * lastId, and also fetches location definitions, each into a caller-supplied subscriber. The view
 * turns its actions on or off, switches between loading and empty states, receives job lists and
 * shows a message for empty results.
 */
package co.ixtenia.ixtenia.ui.seeker.contract;

import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.ui.BasePresenter;
import co.ixtenia.ixtenia.ui.BaseView;

import java.util.ArrayList;

import rx.Subscriber;

public interface SeekerRecordsContract {

    interface View extends BaseView<Presenter> {

        void enableActions(boolean enable);
        void setLoadingStateUI(boolean isShowProgressBar, boolean emptyUI);
        void updateListViewATJobs(ArrayList<JobSimpleBean> jobsList);
        void noticeEmptyResult(String displayError);

    }

    interface Presenter extends BasePresenter {
        void getListFromAPI(Subscriber subscriber, final boolean isViewJobs, long lastId, String status);
        void getLocationDefinition(final Subscriber subscriber);
    }
}
