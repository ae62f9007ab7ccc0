/*
 * Defines how a job alert screen and its presenter talk: the presenter loads a user's alerts with
 * a user id and session, and creates, updates or deletes alerts from request objects. Each outcome
 * comes back to the view as a DataWrapper callback, a list for loading and a Boolean for each
 * change. Unlike BaseContract, the view is attached with setView and detached with a parameterless
 * removeView.
 */
package co.ixtenia.ixtenia.ui.seeker.contract

import co.ixtenia.ixtenia.data.model.DataWrapper
import co.ixtenia.ixtenia.data.model.JobAlertContainer
import co.ixtenia.ixtenia.data.net.request.CreateJobAlertRequest
import co.ixtenia.ixtenia.data.net.request.DeleteJobAlertRequest
import co.ixtenia.ixtenia.data.net.request.UpdateJobAlertRequest

class JobAlertListContract {
    interface View {
        fun onJobAlertListLoaded(data: DataWrapper<List<JobAlertContainer>>)
        fun onJobAlertCreated(data: DataWrapper<Boolean>)
        fun onJobAlertUpdated(data: DataWrapper<Boolean>)
        fun onJobAlertDeleted(data: DataWrapper<Boolean>)
    }

    interface Presenter {
        fun setView(view: View)
        fun removeView()
        fun loadJobAlertList(userId: String, session: String)
        /**
         * Takes the already held alert list as an argument and answers synchronously, rather than
         * reporting through a view callback.
         */
        fun isDuplicateJobAlert(
            jobAlertList: List<JobAlertContainer>,
            request: CreateJobAlertRequest
        ): Boolean

        fun createJobAlert(request: CreateJobAlertRequest)
        fun updateJobAlert(request: UpdateJobAlertRequest)
        fun deleteJobAlert(request: DeleteJobAlertRequest)
    }
}
