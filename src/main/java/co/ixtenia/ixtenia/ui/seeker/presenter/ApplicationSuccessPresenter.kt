/*
 * Loads a job's details through the use case and forwards the result to the attached view.
 * loadJobDetail passes the use case's stream through ObserverUtil.setupIoChannel, then hands each
 * emitted DataWrapper to notifyJobDetailLoad. Results reach a view only while one is set between
 * setView and removeView; otherwise they are discarded.
 */
package co.ixtenia.ixtenia.ui.seeker.presenter

import co.ixtenia.ixtenia.data.model.DataWrapper
import co.ixtenia.ixtenia.data.net.JobDetailsResult
import co.ixtenia.ixtenia.data.utility.ObserverUtil
import co.ixtenia.ixtenia.ui.seeker.contract.ApplicationSuccessContract
import co.ixtenia.ixtenia.ui.seeker.usecases.LoadJobDetailUseCase

class ApplicationSuccessPresenter : ApplicationSuccessContract.Presenter {
    private var view: ApplicationSuccessContract.View? = null
    /**
     * The use case is created on the first loadJobDetail call and reused afterwards.
     */
    private val jobDetailLoader: LoadJobDetailUseCase by lazy { LoadJobDetailUseCase() }

    override fun setView(view: ApplicationSuccessContract.View) {
        this.view = view
    }

    override fun removeView() {
        this.view = null
    }

    override fun loadJobDetail(jobId: String, userId: String, session: String) {
        jobDetailLoader
                .loadJobDetail(jobId, userId, session)
                .compose { ObserverUtil.setupIoChannel(it) }.subscribe {
                    notifyJobDetailLoad(it)
                }
    }

    /**
     * The safe call makes this a no-op when removeView has cleared the view.
     */
    private fun notifyJobDetailLoad(data: DataWrapper<JobDetailsResult>) = view?.onJobDetailLoad(data)
}
