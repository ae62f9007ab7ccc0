/*
 * Loads a job's details and its applicant count from the seeker API, and turns contract type codes
 * into labels. getJobDetail builds its credentials from UserUtil and uses the shared wrapper and
 * IO helpers. getApplicantCount takes the user id and session from the caller, sends no message id
 * and sets its own schedulers. Both methods post their results into observable holders that the
 * screen reads.
 */
package co.ixtenia.ixtenia.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import co.ixtenia.ixtenia.api.IxteNiaSubscriber
import co.ixtenia.ixtenia.api.IxteniaFactory
import co.ixtenia.ixtenia.data.model.ApplicantCount
import co.ixtenia.ixtenia.data.net.JobDetailsResult
import co.ixtenia.ixtenia.main.AppContext
import co.ixtenia.ixtenia.ui.viewmodel.event.LiveState
import co.ixtenia.ixtenia.ui.viewmodel.event.MutableLiveState
import co.ixtenia.ixtenia.util.MessageIDGenerator
import co.ixtenia.ixtenia.util.UserUtil
import co.ixtenia.ixtenia.util.defaultDataWrapperSetup
import co.ixtenia.ixtenia.util.useDefaultIO
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class JobDetailViewModel(val app: Application) : AndroidViewModel(app) {

    private val _jobDetail = MutableLiveState<JobDetailsResult>()
    val jobDetail: LiveState<JobDetailsResult> = _jobDetail

    private val _applicantCount  = MutableLiveData<ApplicantCount>()
    val applicantCount: MutableLiveData<ApplicantCount> = _applicantCount

    private val userUtil by lazy { UserUtil.of(AppContext.getInstance()) }

    fun getJobDetail(jobId: Long) {

        // Ids below 1 are skipped, so getJobDetail(0) sends no request and posts nothing.
        if (jobId < 1) return

        val param = mapOf("user" to userUtil.userId,
                "session" to userUtil.session,
                "msg_id" to MessageIDGenerator.GenerateMessageID(),
                "job_id" to jobId.toString())

        IxteniaFactory.getSeekerAPISingleton().getJobDetails(param)
                .defaultDataWrapperSetup()
                .useDefaultIO()
                .subscribe {
                    _jobDetail.postValue(it)
                }

    }

    fun getApplicantCount(jobId: Long, userId: String, session: String) {
        val param = mapOf("user" to userId,
                "session" to session,
                "job_id" to jobId.toString())

        // The request runs on the IO scheduler and is observed on the Android main thread; the
        // subscriber overrides only onNext.
        IxteniaFactory.getSeekerAPISingleton().getApplicantCount(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(object : IxteNiaSubscriber<ApplicantCount?>() {
                    override fun onNext(data: ApplicantCount?) {
                        // A null payload posts nothing, leaving any earlier count in place.
                        data?.let {
                            _applicantCount.postValue(it)
                        }
                    }
                })
    }

    /**
     * Maps a contract code to its label, for example 3 gives "Internship"; any code other than 1
     * to 4 yields null.
     */
    fun getJotType(contractType: Int): String? {
        return when (contractType) {
            1 -> "Part-time"
            2 -> "Full time"
            3 -> "Internship"
            4 -> "Event/gig"
            else -> null
        }
    }
}
