/*
 * Sends an edited job alert to the seeker API; any response body is reported as plain true.
 */
package co.ixtenia.ixtenia.ui.seeker.usecases

import co.ixtenia.ixtenia.api.IxteniaFactory
import co.ixtenia.ixtenia.data.model.DataWrapper
import co.ixtenia.ixtenia.data.net.request.UpdateJobAlertRequest
import co.ixtenia.ixtenia.util.MessageIDGenerator
import rx.Observable

class EditJobAlertUseCase :
    BaseDataAccessUseCase<Boolean, Any>() {
    override fun transformResponse(response: Any): Boolean = true

    fun updateJobAlert(req: UpdateJobAlertRequest): Observable<DataWrapper<Boolean>> {
        // Keeps a msgId the caller supplied; only a null or blank one is replaced, and then on a
        // copy.
        val request =
            if (req.msgId.isNullOrBlank()) req.copy(msgId = MessageIDGenerator.GenerateMessageID())
            else req
        return IxteniaFactory.getSeekerAPISingleton().updateJobAlert(request)
            .compose(::defaultSetup)
    }
}
