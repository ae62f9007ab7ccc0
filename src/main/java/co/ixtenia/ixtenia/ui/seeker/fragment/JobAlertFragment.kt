/*
 * Shows the seeker's job alerts in a list that can be refreshed by swiping, and passes create,
 * toggle and delete actions to a presenter, which reports back through the View callbacks. The
 * adapter calls the Listener methods. Create and delete confirmations go through child dialogs,
 * whose results arrive through fragment-result listeners keyed "JobAlertCreate" and
 * "confirmation". The presenter is built in onCreate, attached in onCreateView before the first
 * load, and detached in onDestroyView before the binding is cleared. The id of an alert awaiting
 * deletion is kept across recreation through saved state.
 */
package co.ixtenia.ixtenia.ui.seeker.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import co.ixtenia.ixtenia.data.model.DataWrapper
import co.ixtenia.ixtenia.data.model.JobAlertContainer
import co.ixtenia.ixtenia.data.net.request.CreateJobAlertRequest
import co.ixtenia.ixtenia.data.net.request.DeleteJobAlertRequest
import co.ixtenia.ixtenia.data.net.request.UpdateJobAlertRequest
import co.ixtenia.ixtenia.data.utility.UiHelper
import co.ixtenia.ixtenia.databinding.FragmentJobAlertBinding
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerJobListActivity
import co.ixtenia.ixtenia.ui.seeker.adapters.JobAlertAdapter
import co.ixtenia.ixtenia.ui.seeker.contract.JobAlertListContract
import co.ixtenia.ixtenia.ui.seeker.dialogs.ConfirmationDialog
import co.ixtenia.ixtenia.ui.seeker.dialogs.CreateJobAlertDialog
import co.ixtenia.ixtenia.ui.seeker.presenter.JobAlertListPresenter
import co.ixtenia.ixtenia.util.PreferenceUtils

class JobAlertFragment : Fragment(), JobAlertAdapter.Listener, JobAlertListContract.View {

    private var _binding: FragmentJobAlertBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding: FragmentJobAlertBinding
        get() = _binding!!

    private lateinit var deleteConfirmationDialog: ConfirmationDialog

    private lateinit var jobAlertAdapter: JobAlertAdapter
    private lateinit var presenter: JobAlertListContract.Presenter
    private var jobAlertToDelete: JobAlertContainer?  = null
    private var jobAlertToDeleteId: String? = null

    /**
     * Read once, on first access. This needs the fragment attached, since requireContext throws
     * otherwise, and later changes to the preference are not picked up.
     */
    private val userId by lazy {
        PreferenceUtils.getPrefString(requireContext(), "login_user_id", "")
    }

    private val session by lazy {
        PreferenceUtils.getPrefString(requireContext(), "login_user_session", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        jobAlertAdapter = JobAlertAdapter(this)
        presenter = JobAlertListPresenter()
        // Only the id is restored after recreation. jobAlertToDelete stays null, so the delete
        // paths below must cope with having just the id.
        jobAlertToDeleteId = savedInstanceState?.getString("job_alert_to_delete_id")

        deleteConfirmationDialog = ConfirmationDialog
            .newInstance("Confirm", "Are you sure to delete this job alert?")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentJobAlertBinding.inflate(inflater, container, false)

        presenter.setView(this)
        // The load starts only after setView, so its results have a view to report to.
        loadJobAlerts()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvJobAlerts.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = jobAlertAdapter
            rv.setHasFixedSize(true)
        }

        binding.srJobAlert.setOnRefreshListener {
            loadJobAlerts()
        }

        binding.btnCreateJobAlert.setOnClickListener {
            showCreateJobAlert(getCreateJobAlertDialog())
        }

        // 13 is the positive result code sent back by the dialogs
        childFragmentManager.setFragmentResultListener("confirmation", viewLifecycleOwner) { _, bundle ->
            if (bundle.getInt("result", 0) == 13) {
                // Either value is enough. After recreation only the id exists. toIntOrNull turns
                // an id that is not numeric into null.
                if (jobAlertToDelete != null || jobAlertToDeleteId != null) {
                    val request = DeleteJobAlertRequest(userId, session, jobAlertToDeleteId?.toIntOrNull())
                    presenter.deleteJobAlert(request)
                }
            }
        }

        childFragmentManager.setFragmentResultListener("JobAlertCreate", viewLifecycleOwner) { _, bundle ->
            if (bundle.getInt("result", 0) == 13) {

                val keyword = bundle.getString("keyword")
                // This may be null if the dialog did not put a list under this key.
                val jobTypes = bundle.getIntegerArrayList("job_types")
                val request = CreateJobAlertRequest(userId, session, keyword = keyword, jobTypesList = jobTypes)
                presenter.createJobAlert(request)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is detached before the binding is nulled, so callbacks arriving later do
        // not reach a view whose binding getter would throw.
        presenter.removeView()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("job_alert_to_delete_id", jobAlertToDeleteId)
    }

    private fun loadJobAlerts() {
        presenter.loadJobAlertList(userId, session)
    }

    override fun onViewJobsClicked(jobAlert: JobAlertContainer) {
        startActivity(Intent(requireContext(), SeekerJobListActivity::class.java).apply {
            putExtra("ARG_IS_SEARCH_STRING", jobAlert.keyword)
            // Only the first job type is passed on, and 0 is sent when the alert has no types.
            putExtra("ARG_MJOB_TYPE", jobAlert.jobTypes?.firstOrNull()?.id ?: 0)
        })
    }

    override fun onEmailAlertChanged(jobAlert: JobAlertContainer, enabled: Boolean) {
        val request = UpdateJobAlertRequest(
            userId,
            session,
            jobAlert.alert?.id,
            enabled,
            jobAlert.alert?.frequency,
            jobAlert.keyword,
            jobAlert.jobTypes)
        presenter.updateJobAlert(request)
    }

    override fun onDeleteJobAlertClicked(jobAlert: JobAlertContainer) {
        // The confirmation result carries only a code, so the chosen alert and its id are kept here
        // for the result listener and for onJobAlertDeleted; the id is also saved with the state.
        this.jobAlertToDelete = jobAlert
        this.jobAlertToDeleteId = jobAlert.alert?.id
        deleteConfirmationDialog.show(childFragmentManager, "delete")
    }

    override fun onJobAlertListLoaded(data: DataWrapper<List<JobAlertContainer>>) {
        data.data?.let { jobAlertAdapter.setNewItems(it) }

        // The list is treated as empty only when the adapter holds nothing and the new data is
        // null or empty. For example, a loading wrapper with null data while the adapter holds 3
        // items keeps the list visible.
        val isEmpty = jobAlertAdapter.itemCount == 0 && data.data.isNullOrEmpty()
        UiHelper.canShow(binding.gpEmpty, isEmpty)
        UiHelper.canShow(binding.rvJobAlerts, !isEmpty)

        // The refresh spinner follows the wrapper's loading flag, so it stops once a non-loading
        // result arrives.
        binding.srJobAlert.isRefreshing = data.isLoading
    }

    override fun onJobAlertUpdated(data: DataWrapper<Boolean>) { }

    override fun onJobAlertDeleted(data: DataWrapper<Boolean>) {
        if (data.data == true) {
            val deleted = this.jobAlertToDelete
            // When the alert object was lost through recreation, the whole list is reloaded
            // instead of removing one item. The empty check below then reads the adapter before
            // that reload has returned.
            if (deleted != null) jobAlertAdapter.onItemDeleted(deleted) else loadJobAlerts()
            val isEmpty = jobAlertAdapter.items.isEmpty()
            UiHelper.canShow(binding.gpEmpty, isEmpty)
            UiHelper.canShow(binding.rvJobAlerts, !isEmpty)
        }
    }

    /**
     * Any create result triggers a reload, whatever its data holds.
     */
    override fun onJobAlertCreated(data: DataWrapper<Boolean>) {
        loadJobAlerts()
    }

    private fun showCreateJobAlert(dialog: CreateJobAlertDialog) {
        dialog.show(childFragmentManager, "create_job_alert")
    }

    private fun getCreateJobAlertDialog(): CreateJobAlertDialog {
        // An existing dialog with this tag is reused, for example after rotation, so a second copy
        // is not created.
        return (childFragmentManager.findFragmentByTag("create_job_alert") as CreateJobAlertDialog?)
            ?:  CreateJobAlertDialog.newInstance()
    }

    companion object {
        /**
         * The arguments bundle is empty; it is set so that arguments is not null.
         */
        fun newInstance(): JobAlertFragment {
            return JobAlertFragment().apply {
                arguments = Bundle().apply {}
            }
        }
    }
}
