/*
 * Creates a job alert through the seeker API and reports the outcome as DataWrapper<Boolean>
 * states. Any successful response maps to true, because the response content is ignored.
 */
package co.ixtenia.ixtenia.ui.seeker.usecases

import co.ixtenia.ixtenia.api.IxteniaFactory
import co.ixtenia.ixtenia.data.model.DataWrapper
import co.ixtenia.ixtenia.data.net.request.CreateJobAlertRequest
import co.ixtenia.ixtenia.util.MessageIDGenerator
import rx.Observable

class CreateJobAlertUseCase: BaseDataAccessUseCase<Boolean, Any>() {
    override fun transformResponse(response: Any): Boolean = true

    fun create(req: CreateJobAlertRequest): Observable<DataWrapper<Boolean>>{
        // A null or blank msgId is replaced with a generated one on a copy of the request, and
        // that copy r is what gets sent.
        val r = if (req.msgId.isNullOrBlank()) req.copy(msgId = MessageIDGenerator.GenerateMessageID()) else req
        val map = mapOf(
                "user" to r.user,
                "session" to r.session,
                "msg_id" to r.msgId,
                "frequency" to r.frequency,
                "keyword" to r.keyword
        )

        return IxteniaFactory.getSeekerAPISingleton()
                .createJobAlert(r)
                .compose({ defaultSetup(it) })
    }
}
