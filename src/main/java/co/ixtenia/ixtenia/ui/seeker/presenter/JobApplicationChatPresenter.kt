/*
 * Presenter that sends seeker chat requests to the seeker API and passes the results to an
 * attached view. setView attaches the view and removeView clears it. Every callback goes through
 * the nullable view field, so a result that arrives after removeView is dropped.
 * getSeoLocationList builds a request map and subscribes through ObserverUtil.setupIoChannel.
 * submitUserResponse notifies the view, adds its fields to the map, then runs the request on the
 * io scheduler and delivers onNext on the Android main thread.
 */
package co.ixtenia.ixtenia.ui.seeker.presenter

import co.ixtenia.ixtenia.api.IxteNiaSubscriber
import co.ixtenia.ixtenia.api.IxteniaFactory
import co.ixtenia.ixtenia.data.net.RequirementResult
import co.ixtenia.ixtenia.data.utility.ObserverUtil
import co.ixtenia.ixtenia.ui.seeker.contract.JobApplicationChatContract
import co.ixtenia.ixtenia.util.MessageIDGenerator
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class JobApplicationChatPresenter: JobApplicationChatContract.Presenter{

    private var view: JobApplicationChatContract.View? = null

    override fun setView(v: JobApplicationChatContract.View) {
        this.view = v
    }

    override fun removeView() {
        view = null
    }

    override fun getSeoLocationList(userId: String, session: String, country: String) {
        val map = mapOf(
                "user" to userId,
                "session" to session,
                "country" to country
        )
        IxteniaFactory
                .getSeekerAPISingleton()
                .getSeoLocations(map)
                .compose({ ObserverUtil.setupIoChannel(it) })
                .subscribe({ locations ->
                    view?.onSeoLocationListLoaded(locations)
                })
    }

    override fun submitUserResponse(params: MutableMap<String, String>) {
        view?.onUserResponseSubmitting(params)

        val msgId = MessageIDGenerator.GenerateMessageID()
        // params is changed in place, so the caller's map also gains msg_id, lang and device; the
        // view was notified before these three were added.
        params.put("msg_id", msgId)
        params["lang"] = "SG"
        params["device"] = "android"


        IxteniaFactory
                .getSeekerAPISingleton()
                .seekerResponse(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(object: IxteNiaSubscriber<RequirementResult>(){
                    override fun onNext(response: RequirementResult) {
                        view?.onUserResponseSubmitted(response)
                    }
                })
    }
}
