/*
 * Requests mobile codes and starts a chat-based job application through the seeker API, publishing
 * each result into a LiveState holder. Every request sends the user id and session from UserUtil
 * plus a freshly generated message id. Each request then goes through defaultDataWrapperSetup and
 * useDefaultIO before the subscribe step posts the value for observers.
 */
package co.ixtenia.ixtenia.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import co.ixtenia.ixtenia.api.IxteniaFactory
import co.ixtenia.ixtenia.data.model.MobileCodeBean
import co.ixtenia.ixtenia.data.net.RequirementResult
import co.ixtenia.ixtenia.main.AppContext
import co.ixtenia.ixtenia.ui.viewmodel.event.LiveState
import co.ixtenia.ixtenia.ui.viewmodel.event.MutableLiveState
import co.ixtenia.ixtenia.util.MessageIDGenerator
import co.ixtenia.ixtenia.util.UserUtil
import co.ixtenia.ixtenia.util.defaultDataWrapperSetup
import co.ixtenia.ixtenia.util.useDefaultIO

class JobApplicationViewModel(app: Application) : AndroidViewModel(app) {

    private val _mobileCode = MutableLiveState<ArrayList<MobileCodeBean>>()
    val mobileCode: LiveState<ArrayList<MobileCodeBean>> = _mobileCode

    private val _requirementResult = MutableLiveState<RequirementResult>()
    val requirementResult: LiveState<RequirementResult> = _requirementResult

    /**
     * Created on first use from the application context, so no user lookup happens until a request
     * is made.
     */
    private val userUtil by lazy { UserUtil.of(AppContext.getInstance()) }

    fun loadMobileCodes() {
        val params = mapOf("user" to userUtil.userId,
                "session" to userUtil.session,
                "msg_id" to MessageIDGenerator.GenerateMessageID())

        // The wrapper setup selects the response's items list, and that list becomes the posted
        // value.
        IxteniaFactory.getSeekerAPISingleton()
                .getMobileCodes(params)
                .defaultDataWrapperSetup { it.items }
                .useDefaultIO()
                .subscribe { _mobileCode.postValue(it) }
    }

    fun startApplication(jobId : String) {
        val params = mapOf("user" to userUtil.userId,
                "session" to userUtil.session,
                "msg_id" to MessageIDGenerator.GenerateMessageID(),
                "job_id" to jobId,
                "source" to userUtil.source,
                "lang" to userUtil.language)

        // Adds job_id, source and lang to the usual credentials and posts the RequirementResult
        // unchanged.
        IxteniaFactory.getSeekerAPISingleton().startChatApplication(params).defaultDataWrapperSetup().useDefaultIO().subscribe {
            _requirementResult.postValue(it)
        }

    }
}
