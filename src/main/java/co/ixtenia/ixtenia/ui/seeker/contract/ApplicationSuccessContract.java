/*
 * Pairs a view that receives loaded job details, wrapped in a DataWrapper, with a presenter that
 * fetches them by job id, user id and session and attaches or detaches its view.
 */
package co.ixtenia.ixtenia.ui.seeker.contract;

import co.ixtenia.ixtenia.data.model.DataWrapper;
import co.ixtenia.ixtenia.data.net.JobDetailsResult;

public interface ApplicationSuccessContract {
    interface View {
        void onJobDetailLoad(DataWrapper<JobDetailsResult> data);
    }

    interface Presenter {

        void loadJobDetail(String id, String userId, String session);

        void setView(final View view);

        void removeView();
    }

}
