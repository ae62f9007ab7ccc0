/*
 * Requests one job's details for a user session from the seeker API and hands the result back
 * unchanged, after the shared defaultSetup step.
 */
package co.ixtenia.ixtenia.ui.seeker.usecases

import co.ixtenia.ixtenia.api.IxteniaFactory
import co.ixtenia.ixtenia.data.model.DataWrapper
import co.ixtenia.ixtenia.data.net.JobDetailsResult
import co.ixtenia.ixtenia.util.MessageIDGenerator
import rx.Observable

class LoadJobDetailUseCase :
    BaseDataAccessUseCase<JobDetailsResult, JobDetailsResult>() {

    fun loadJobDetail(
        jobId: String,
        userId: String,
        session: String
    ): Observable<DataWrapper<JobDetailsResult>> {
        // This is the same map as the alert-list request plus job_id, and a new message id is made
        // on each call.
        val req = mapOf(
            "msg_id" to MessageIDGenerator.GenerateMessageID(),
            "user" to userId,
            "session" to session,
            "job_id" to jobId
        )
        return IxteniaFactory.getSeekerAPISingleton().getNewJobDetails(req)
            .compose (::defaultSetup)
    }

    override fun transformResponse(response: JobDetailsResult): JobDetailsResult {
        return response
    }
}
