/*
 * Fetches a user's job alerts from the seeker API and returns just the alerts list from the
 * result, after the shared defaultSetup step.
 */
package co.ixtenia.ixtenia.ui.seeker.usecases

import co.ixtenia.ixtenia.api.IxteniaFactory
import co.ixtenia.ixtenia.data.model.DataWrapper
import co.ixtenia.ixtenia.data.model.JobAlertContainer
import co.ixtenia.ixtenia.data.model.JobAlertsResult
import co.ixtenia.ixtenia.util.MessageIDGenerator
import rx.Observable

class LoadJobAlertListUseCase :
    BaseDataAccessUseCase<List<JobAlertContainer>, JobAlertsResult>() {
    override fun transformResponse(response: JobAlertsResult): List<JobAlertContainer> =
        response.alerts

    fun loadJobAlertList(
        userId: String,
        session: String
    ): Observable<DataWrapper<List<JobAlertContainer>>> {
        // The request is a plain map keyed by field names, with a new message id generated on
        // every call.
        val req = mapOf(
            "msg_id" to MessageIDGenerator.GenerateMessageID(),
            "user" to userId,
            "session" to session
        )
        return IxteniaFactory.getSeekerAPISingleton().getJobAlertList(req)
            .compose (::defaultSetup)
    }
}
