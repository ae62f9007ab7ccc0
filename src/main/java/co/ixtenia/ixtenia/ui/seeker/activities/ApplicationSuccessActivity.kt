/*
 * Shows the screen after a job application: it loads the applied job's details to fill the title,
 * a horizontal list of suggested jobs and the poster's email, and may show a dialog that leads to
 * an interview status screen or a chat. onCreate inflates the binding, sets listeners, requests
 * the job details and then observes two view models. Job detail results fill the UI and store
 * employerEmail. A chat room result opens the chat screen and closes this one. The dialog's chat
 * button depends on that stored email, so it has no effect until the job detail response has
 * arrived.
 */
package co.ixtenia.ixtenia.ui.seeker.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import co.ixtenia.ixtenia.R
import co.ixtenia.ixtenia.data.model.ChatInfo
import co.ixtenia.ixtenia.data.model.JobDetails
import co.ixtenia.ixtenia.data.net.InterviewInviteDetails
import co.ixtenia.ixtenia.data.utility.UiHelper
import co.ixtenia.ixtenia.databinding.ActivityApplicationSuccessBinding
import co.ixtenia.ixtenia.ui.BaseActivity
import co.ixtenia.ixtenia.ui.common.SendBirdGroupChatActivity
import co.ixtenia.ixtenia.ui.common.adapter.RecycleAdapterJobList
import co.ixtenia.ixtenia.ui.seeker.SeekerProfileCompleteUtil
import co.ixtenia.ixtenia.ui.viewmodel.ChatViewModel
import co.ixtenia.ixtenia.ui.viewmodel.JobDetailViewModel

class ApplicationSuccessActivity : BaseActivity() {
    private lateinit var binding: ActivityApplicationSuccessBinding
    /**
     * Read from the launching intent on first use; loadData turns it into a Long, so a missing or
     * non-numeric id means no details are ever requested.
     */
    private val jobId: String? by lazy { intent.getStringExtra(ARG_JOB_ID) }
    private val isShortlisted: Boolean by lazy { intent.getBooleanExtra(ARG_IS_SHORT_LISTED,false) }
    private val isInterviewInvited: Boolean by lazy { intent.getBooleanExtra(ARG_IS_INTERVIEW_INVITED,false) }
    /**
     * Null when the extra is absent, for example when newIntent was given null details.
     */
    private val interviewInviteDetail: InterviewInviteDetails? by lazy {
        intent.getSerializableExtra(ARG_INTERVIEW_INVITE_DETAILS) as InterviewInviteDetails?
    }
    private val chatViewModel: ChatViewModel by viewModels()
    private val jobDetailViewModel: JobDetailViewModel by viewModels()
    /**
     * Set only by the job detail observer and read by getChatRoomInfo; it stays null until a job
     * detail response with data arrives.
     */
    private var employerEmail: String? = null

    companion object {
        private const val ARG_JOB_ID = "JobId"
        private const val ARG_IS_SHORT_LISTED = "isShortListed"
        private const val ARG_IS_INTERVIEW_INVITED = "isInterviewInvited"
        private const val ARG_INTERVIEW_INVITE_DETAILS = "interviewInviteDetail"
        private const val ARG_EMPLOYER_EMAIL = "EmployerEmail"
        /**
         * Builds the launch intent under the keys the lazy properties read back. With
         * FLAG_ACTIVITY_SINGLE_TOP, an instance already at the top of the task receives the intent
         * instead of a new activity being created.
         */
        fun newIntent(
            context: Context,
            jobId: String,
            isShortListed: Boolean,
            isInterviewInvited: Boolean,
            interviewInviteDetails: InterviewInviteDetails?,
            employerEmail: String
        ): Intent {
            return Intent(context, ApplicationSuccessActivity::class.java).apply {
                putExtra(ARG_JOB_ID, jobId)
                putExtra(ARG_IS_SHORT_LISTED, isShortListed)
                putExtra(ARG_IS_INTERVIEW_INVITED, isInterviewInvited)
                putExtra(ARG_INTERVIEW_INVITE_DETAILS, interviewInviteDetails)
                putExtra(ARG_EMPLOYER_EMAIL, employerEmail)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplicationSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUi()
        setListeners()
        loadData()
        setupToolbar()
        // If the response or its data is null, the screen keeps its layout defaults.
        jobDetailViewModel.jobDetail.observe(this) {
            if (it != null) {
                it.data?.apply {
                    job_suggestions?.let { jobs ->
                        binding.rvJobs.adapter = getJobListAdapter(jobs)
                    }
                    // The recommended jobs group is hidden when the suggestion list is null or
                    // empty, even though the adapter above is only set for a non-null list.
                    UiHelper.canShow(
                        binding.gpRecommendedJobs,
                        !job_suggestions.isNullOrEmpty(),
                    )
                    // The title is replaced only when the job has a title; the title is inserted
                    // into the formatted string resource.
                    job_details_dto?.job?.title?.apply {
                        binding.tvTitle.text = String.format(
                            getString(R.string.tvNotiSent),
                            this
                        )
                    }
                    employerEmail = job_details_dto.poster_email
                }
            }
        }

        chatViewModel.chatRoomInfo.observe(this) { result ->
            result?.getContentIfNotHandled()?.let {
                startActivity(Intent(this@ApplicationSuccessActivity, SendBirdGroupChatActivity::class.java).apply {
                    putExtra("userEmailId", it.userEmailId)
                    putExtra("channel_url", it.channelUrl)
                })
                finish()
            }
        }

        // The dialog appears only for shortlisted applications; isInterviewInvited chooses which
        // of its two panels is shown.
        if (isShortlisted){
            popUpAutomationInterview(isInterviewInvited,interviewInviteDetail)
        }

    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        toolbar.title = ""
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Returns RESULT_OK with an empty intent to the caller before closing.
        toolbar.setNavigationOnClickListener { view ->
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    private fun loadData() {
        // For example, "123" requests details for 123L, while "abc" or null makes toLongOrNull
        // return null and nothing is requested.
        jobId?.toLongOrNull()?.let { jobDetailViewModel.getJobDetail(it) }
    }

    override fun onStart() {
        super.onStart()
        refreshAds()
    }


    override fun onStop() {
        super.onStop()
        destroyAds()
    }

    private fun startChat(chatInfo: ChatInfo) {
        startActivity(Intent(this, SendBirdGroupChatActivity::class.java).apply {
            putExtra("userEmailId", chatInfo.posterEmail)
            putExtra("channel_url", chatInfo.channelUrl)
        })
        finish()
    }

    private fun setupUi() {
        binding.rvJobs.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    private fun setListeners() {
        // In both branches the button only closes this screen; the branches differ in button label
        // and notice text.
        SeekerProfileCompleteUtil.checkProfileFastAppliedCompleted(applicationContext,
            object : SeekerProfileCompleteUtil.OnProfileCompletedListener {
                override fun onCompleted() {
                    binding.btnAction.text = getString(R.string.view_similar_jobs)
                    binding.btnAction.setOnClickListener { finish() }
                    binding.lbNoti.text = getString(R.string.lb_check_message)
                }

                override fun onNot() {
                    binding.btnAction.text = getString(R.string.complete_my_profile)
                    binding.btnAction.setOnClickListener { finish() }
                    binding.lbNoti.text = getString(R.string.lb_complete_profile)
                }

            }
        )

    }

    /**
     * Clicking item pos opens the detail screen for list[pos], the same list the adapter displays.
     * Assigning flags drops any earlier flags before NO_ANIMATION is added.
     */
    private fun getJobListAdapter(
        list: ArrayList<JobDetails>
    ): RecycleAdapterJobList = RecycleAdapterJobList(
        this, list, false
    ) { _, pos: Int ->
        startActivity(
            Intent(
                this.applicationContext,
                SeekerJobDetailActivity::class.java
            ).apply {
                putExtra("POSTER_ACTIVE", "1")
                putExtra("job_id", list[pos].job.id)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
        )
    }

    private fun refreshAds() {

    }

    private fun destroyAds() {

    }

    /**
     * The dialog cannot be cancelled, so only its buttons move the user on. With an auto
     * interview, the shortlist panel is hidden and the interview button opens
     * InterviewStatusActivity with the details, which may be null, and finishes. Otherwise the
     * chat button asks for a chat room.
     */
    private fun popUpAutomationInterview(isAutoInterview : Boolean, interviewInviteDetail: InterviewInviteDetails?) {
        val builder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.dialog_auto_shortlist_interview, null)


        val llOnlyShorList = view.findViewById<LinearLayout>(R.id.ll_only_shortlist)
        val llAutoInterview = view.findViewById<LinearLayout>(R.id.ll_auto_interview)
        val goToChat = view.findViewById<Button>(R.id.gotoChat)
        val goToInterview = view.findViewById<Button>(R.id.gotoInterview)

        if(isAutoInterview){
            llOnlyShorList.visibility=View.GONE
            llAutoInterview.visibility=View.VISIBLE
            goToInterview.setOnClickListener {
                startActivity(Intent(applicationContext, InterviewStatusActivity::class.java).apply {
                    putExtra(InterviewStatusActivity.ARG_INVITE_DETAILS,interviewInviteDetail)
                })
                finish()
            }
        }else{
            llAutoInterview.visibility=View.GONE
            goToChat.setOnClickListener {
                getChatRoomInfo()
            }
        }

        builder.setCancelable(false)
        builder.setView(view)
        // Skips showing the dialog when the activity is already finishing, which would otherwise
        // attach a dialog to a closing window.
        if(!isFinishing) builder.show()

    }

    /**
     * Does nothing while employerEmail is null. A loaded room comes back through the chatRoomInfo
     * observer set up in onCreate.
     */
    private fun getChatRoomInfo(){
        employerEmail?.apply {
            chatViewModel.loadChatRoomInfo(this)
        }
    }
}
