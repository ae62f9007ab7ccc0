/*
 * Deletes a job alert through the seeker API. It emits a loading wrapper, then true on any
 * successful response, or a failure wrapper on error.
 */
package co.ixtenia.ixtenia.ui.seeker.usecases

import co.ixtenia.ixtenia.api.IxteniaFactory
import co.ixtenia.ixtenia.data.model.DataWrapper
import co.ixtenia.ixtenia.data.net.request.DeleteJobAlertRequest
import co.ixtenia.ixtenia.util.MessageIDGenerator
import rx.Observable

class DeleteJobAlertUseCase: BaseDataAccessUseCase<Boolean, Any>() {
    override fun transformResponse(response: Any): Boolean  = true

    fun loadJobAlertList(req: DeleteJobAlertRequest): Observable<DataWrapper<Boolean>>{
        // A null or blank msgId gets a generated id on a copy of the request; a given id is sent
        // as is.
        val r = if (req.msgId.isNullOrBlank()) req.copy(msgId = MessageIDGenerator.GenerateMessageID()) else  req

        return IxteniaFactory.getSeekerAPISingleton().deleteJobAlert(r)
                .compose({ defaultSetup(it) })
    }
}
