package co.ixtenia.ixtenia.ui.seeker.presenter

import co.ixtenia.ixtenia.data.model.JobAlertContainer
import co.ixtenia.ixtenia.data.net.request.CreateJobAlertRequest
import co.ixtenia.ixtenia.data.net.request.DeleteJobAlertRequest
import co.ixtenia.ixtenia.data.net.request.UpdateJobAlertRequest
import co.ixtenia.ixtenia.data.utility.ObserverUtil
import co.ixtenia.ixtenia.ui.seeker.contract.JobAlertListContract
import co.ixtenia.ixtenia.ui.seeker.usecases.CreateJobAlertUseCase
import co.ixtenia.ixtenia.ui.seeker.usecases.DeleteJobAlertUseCase
import co.ixtenia.ixtenia.ui.seeker.usecases.EditJobAlertUseCase
import co.ixtenia.ixtenia.ui.seeker.usecases.LoadJobAlertListUseCase

class JobAlertListPresenter : JobAlertListContract.Presenter {

    /**
     * Nullable so results arriving after removeView are dropped by the safe calls rather than
     * reaching a detached view.
     */
    private var view : JobAlertListContract.View? = null

    /**
     * Each use case is built on first use, never when the presenter is created.
     */
    private val jobAlertCreator by lazy { CreateJobAlertUseCase() }

    private val jobAlertListLoader by lazy { LoadJobAlertListUseCase() }

    private val jobAlertUpdater by lazy { EditJobAlertUseCase() }

    private val deleteJobAlert by lazy { DeleteJobAlertUseCase() }

    /**
     * Attaches the view
     * @param v The view to be set
     */
    override fun setView(v: JobAlertListContract.View) {
        view = v
    }

    /**
     * Remove attached view
     */
    override fun removeView() {
        view = null
    }

    /**
     * Creates the specified job alert
     * @param req Api compatible payload
     */
    override fun createJobAlert(req: CreateJobAlertRequest) {
        jobAlertCreator.create(req)
            .compose(ObserverUtil::setupIoChannelForSingleEvent)
            .subscribe { data -> view?.onJobAlertCreated(data) }
    }

    /**
     * Loads the job alert list for the specified user
     * @param userId Unique User Id
     * @param session Session Id
     */
    override fun loadJobAlertList(userId: String, session: String) {
        jobAlertListLoader.loadJobAlertList(userId, session)
            .compose(ObserverUtil::setupIoChannel)
            .subscribe { data -> view?.onJobAlertListLoaded(data) }
    }

    /**
     * Edits the specified job alert
     * @param req Api compatible payload
     */
    override fun updateJobAlert(req: UpdateJobAlertRequest) {
        jobAlertUpdater.updateJobAlert(req)
            .compose(ObserverUtil::setupIoChannelForSingleEvent)
            .subscribe { data -> view?.onJobAlertUpdated(data) }
    }

    /**
     * Deletes the specified job alert
     * @param req Request payload
     */
    override fun deleteJobAlert(req: DeleteJobAlertRequest) {
        deleteJobAlert.loadJobAlertList(req)
            .compose(ObserverUtil::setupIoChannelForSingleEvent)
            .subscribe { data -> view?.onJobAlertDeleted(data) }
    }

    /**
     * Checks if the same kind of job alert has already been created or not
     * @param list Current list of job alerts for the current user
     * @param req Request payload
     * @return {@code true} if a matching job alert already exists
     */
    override fun isDuplicateJobAlert(list: List<JobAlertContainer>, req: CreateJobAlertRequest): Boolean {
        val keys = list.map {
            // listOfNotNull drops absent fields before joining with ", ", so a null field shifts
            // the rest; keyword "cook" and frequency "daily" alone give "cook, daily". The location
            // is left out, as a request carries none.
            listOfNotNull(it.keyword, it.alert?.frequency, it.jobTypes?.joinToString { it.id.toString() }).joinToString()
        }
        // Request job types are joined as given, while stored alerts join each type's id; both use
        // the default ", " separator.
        val reqKey = listOfNotNull(req.keyword, req.frequency, req.jobTypesList?.joinToString()).joinToString()

        // Only exact equality with a stored key counts, so field order, separators and the order
        // of job types must all line up.
        return keys.contains(reqKey)
    }

}
