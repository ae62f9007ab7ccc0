/*
 * Shows a job seeker the summary of one job. It loads the job detail and the user's premium status
 * through view models scoped to the activity, then fills the layout from the returned job.
 * Messaging the employer and viewing the applicant count are gated behind premium status or an
 * application status of 1200. onViewCreated registers every observer; populateUi runs on each
 * job-detail emission and sets click handlers that call back into the view models. Their answers
 * return through the chatInfo, chatRoomInfo and purchaseEvent observers, which open the chat
 * activity or a dialog. mJobDetail keeps the last detail, so the button icon is right whichever of
 * premium status or job detail arrives first.
 */
package co.ixtenia.ixtenia.ui.seeker.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import co.ixtenia.ixtenia.R
import co.ixtenia.ixtenia.data.model.ChatInfo
import co.ixtenia.ixtenia.data.model.Job
import co.ixtenia.ixtenia.data.net.JobDetailsResult
import co.ixtenia.ixtenia.data.utility.UiHelper
import co.ixtenia.ixtenia.databinding.FragmentJobSummaryBinding
import co.ixtenia.ixtenia.ui.common.SendBirdGroupChatActivity
import co.ixtenia.ixtenia.ui.poster.activities.PostJobActivity
import co.ixtenia.ixtenia.ui.seeker.activities.CompanyProfileActivity
import co.ixtenia.ixtenia.ui.seeker.dialogs.PremiumSuccessDialog
import co.ixtenia.ixtenia.ui.seeker.dialogs.UpgradePremiumDialog
import co.ixtenia.ixtenia.ui.viewmodel.ChatViewModel
import co.ixtenia.ixtenia.ui.viewmodel.JobDetailViewModel
import co.ixtenia.ixtenia.ui.viewmodel.UserDataViewModel
import co.ixtenia.ixtenia.util.MessageCreditNotEnoughException
import co.ixtenia.ixtenia.util.PreferenceUtils
import co.ixtenia.ixtenia.util.canShow
import co.ixtenia.ixtenia.util.formatPrecision
import co.ixtenia.ixtenia.util.joinWithDifferentLastDelimiter

class JobSummaryFragment : Fragment() {

    /**
     * Set in onCreateView; the binding getter throws NullPointerException whenever this is still
     * null.
     */
    private var _binding: FragmentJobSummaryBinding? = null
    private val binding get() = _binding!!

    /**
     * Null only when no arguments bundle exists; Bundle.getLong returns 0 for a missing key, so a
     * newInstance call with a null jobId yields 0 here.
     */
    private val jobId: Long? by lazy { arguments?.getLong("JobId") }
    private val jobTitle: String? by lazy { arguments?.getString("JobTitle") }
    private var mJobDetail: JobDetailsResult? = null

    private val userDataViewModel by activityViewModels<UserDataViewModel>()
    private val jobDetailViewModel by activityViewModels<JobDetailViewModel>()
    private val chatViewModel by activityViewModels<ChatViewModel>()

    /**
     * Read lazily on first use, which happens only in the applicant count click handler;
     * requireContext means the fragment must be attached by then.
     */
    private val userId by lazy {
        PreferenceUtils.getPrefString(requireContext(), "login_user_id", "")
    }
    private val session by lazy {
        PreferenceUtils.getPrefString(requireContext(), "login_user_session", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentJobSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userDataViewModel.getUserData()
        // mJobDetail may still be null here, making the shortlisted flag false until the job
        // detail observer stores it and recomputes the icon.
        userDataViewModel.isPremium.observe(viewLifecycleOwner) { isPremium ->
            // Application status 1200 means the seeker has been shortlisted
            updateSendMessageButtonUi(isPremium, mJobDetail?.job_application_status == 1200)
        }

        // The title from the arguments is shown at once and is later replaced by job.title in
        // populateUi.
        jobId?.let { jobDetailViewModel.getJobDetail(it.toLong()) }
        binding.tvJobTitle.text = jobTitle
        // A null isPremium value counts as not premium, because of the == true check.
        jobDetailViewModel.jobDetail.observe(viewLifecycleOwner) {
            it?.data?.let {
                populateUi(it)
                mJobDetail = it
                updateSendMessageButtonUi(
                    userDataViewModel.isPremium.value == true,
                    it.job_application_status == 1200
                )
            }
        }
        // The count arrives only after a premium user taps the count, and that clears the blur
        // applied in onViewCreated.
        jobDetailViewModel.applicantCount.observe(viewLifecycleOwner) {
            it?.total?.let {
                binding.tvApplicantCount.text = "$it"
                UiHelper.clearTextBlur(binding.tvApplicantCount)
            }
        }

        // A data result opens the chat through startChat. A MessageCreditNotEnoughException shows
        // the upgrade dialog with its message and a "Buy Again" label; any other error is dropped
        // silently.
        userDataViewModel.chatInfo.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { result ->
                result.data?.let { chatInfo ->
                    startChat(chatInfo)
                }
                result.error?.let { error ->
                    if (error is MessageCreditNotEnoughException) {
                        UpgradePremiumDialog.getFragment(
                            childFragmentManager, error.message, "Buy Again"
                        ).show(childFragmentManager, "UpgradePremiumDialog")
                    }
                }
            }
        }
        // No dialog is shown when the event or its purchaseType is null.
        userDataViewModel.purchaseEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.purchaseType?.let {
                PremiumSuccessDialog.getFragment(childFragmentManager, it)
                    .show(childFragmentManager, "UpgradePremiumSuccessDialog")
            }
        }
        // Opens the group chat with the same two extra keys that startChat uses, taking the email
        // and channel URL from the room info.
        chatViewModel.chatRoomInfo.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { chatRoomInfo ->
                val intent = Intent(requireContext(), SendBirdGroupChatActivity::class.java)
                intent.putExtra("userEmailId", chatRoomInfo.userEmailId)
                intent.putExtra("channel_url", chatRoomInfo.channelUrl)
                startActivity(intent)
            }
        }
        // LiveData observers deliver only once the view lifecycle is started, which is after this
        // line. So a count already held by the shared view model still clears this blur.
        UiHelper.makeTextBlur(binding.tvApplicantCount)
    }

    /**
     * The icon only hints at access; the click handler decides separately. For example, not
     * premium with status 1200 gives the send icon, and neither condition gives the lock.
     */
    private fun updateSendMessageButtonUi(isPremium: Boolean, isShortlisted: Boolean) {
        val layout = if (isPremium || isShortlisted)
            R.drawable.ic_send_plane else R.drawable.ic_lock
        binding.btnMessageEmployer.icon =
            ContextCompat.getDrawable(requireContext(), layout)
    }

    /**
     * Runs on every job-detail emission, replacing all click listeners each time.
     */
    private fun populateUi(jobDetailsResult: JobDetailsResult) {
        val jobDetailDto = jobDetailsResult.job_details_dto
        val job = jobDetailDto.job
        val brand = jobDetailDto.brand

        // Does nothing if the view has already been destroyed.
        _binding?.run {
            val wageCurrency: String = UiHelper.getCurrency(requireContext())
            val wageType = getWageTypeDisplay(job.wage_type)
            val wageDisplay = getWageDisplay(
                job,
                wageCurrency,
                wageType
            )
            containerSalary.canShow(wageDisplay.isNotBlank())
            tvSalary.text = wageDisplay
            // Shown under the same condition as getWageDisplay's second branch, where only a
            // maximum wage exists.
            tvSalaryPrefix.canShow(job.min_wage <= 0 && job.max_wage > 0.0f)
            tvJobTitle.text = job.title
            tvCompany.text = brand.name
            tvJobType.text = jobDetailViewModel.getJotType(job.job_type)
            // Joins the work-schedule display keys. Only a null workSchedules list falls back to
            // shift_info and then to an empty string; an empty list goes through the join instead.
            val workingHours = jobDetailDto.workSchedules?.mapNotNull {
                it.displayKey
            }?.joinWithDifferentLastDelimiter() ?: job.shift_info ?: ""
            UiHelper.canShow(containerWorkingHour, workingHours.isNotEmpty())
            tvWorkingHour.text = workingHours

            val address = job.address
            // Remote jobs (is_remote == 1) hide the address even when it is present.
            UiHelper.canShow(containerAddress, address.isNotEmpty() && jobDetailDto.is_remote != 1)
            tvAddress.text = address

            tvCompany.setOnClickListener {
                startActivity(
                    Intent(requireContext(), CompanyProfileActivity::class.java)
                        .apply {
                            putExtra("COMPANY_NAME_INTENT", brand.name)
                            putExtra("COMPANY_DESC_INTENT", brand.description)
                            putExtra("COMPANY_IMG_URL_INTENT", brand.image)
                            putExtra("COMPANY_VIDEO_URL_INTENT", brand.video_url)
                            putExtra("COMPANY_POSTER_ID_INTENT", brand.poster_id)
                            putExtra("COMPANY_BRAND_ID_INTENT", brand.id)
                        }
                )
            }

            // A premium user triggers a fetch that the applicantCount observer displays; anyone
            // else gets the upgrade dialog instead.
            tvApplicantCount.setOnClickListener {
                if (userDataViewModel.isPremium.value == true) {
                    jobDetailViewModel.getApplicantCount(job.id, userId, session)
                } else {
                    UpgradePremiumDialog.getFragment(
                        childFragmentManager,
                        getString(R.string.lbl_upgrade_premium_applicant_desc)
                    ).show(childFragmentManager, "UpgradePremiumDialog")
                }
            }

            btnMessageEmployer.canShow(true)
            btnMessageEmployer.setOnClickListener {
                // Uses the status captured in this jobDetailsResult, not mJobDetail. A shortlisted
                // seeker chats through chatViewModel without any premium check.
                if (jobDetailsResult.job_application_status == 1200) {
                    chatViewModel.loadChatRoomInfo(jobDetailDto.poster_email)
                } else {
                    if (userDataViewModel.isPremium.value == true) {
                        userDataViewModel.getChatRoomInfo(job.id, brand.id)
                    } else {
                        UpgradePremiumDialog.getFragment(
                            childFragmentManager,
                            String.format(
                                getString(R.string.lb_update_premium_desc_chat),
                                "${brand.name}"
                            )
                        ).show(childFragmentManager, "UpgradePremiumDialog")
                    }

                }
            }

            // The regex matches real newline characters. It turns them into <br /> tags before
            // HTML parsing, because HTML would otherwise collapse them into spaces. A null
            // description leaves containerDesc as it was.
            val desc = job.description
                ?.trim()
                ?.replace("\\n".toRegex(), "<br />")
            desc?.let {
                containerDesc.canShow(true)
                // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the single-argument
                // fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvDesc.text = Html.fromHtml(
                        it, Html.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    tvDesc.text = Html.fromHtml(it)
                }
            }
        }
    }

    /**
     * Matches the lowercased type against the PostJobActivity constants. Any other value,
     * including an empty string, falls back to "/ day".
     */
    private fun getWageTypeDisplay(type: String): String {
        val text = when (type.lowercase()) {
            PostJobActivity.RATE_FIX -> getString(R.string.job_record_hint_fixed)
            PostJobActivity.RATE_MONTHLY -> "/ mth"
            PostJobActivity.RATE_HOURLY -> "/ hour"
            else -> "/ day"
        }
        return text
    }

    /**
     * When both wages are positive, the result is currency, min, " - ", max and the type. With min
     * 0 and max 20, only the max is shown; with min 15 and max 0, only the min. When neither wage
     * is positive the result is "", which hides containerSalary.
     */
    private fun getWageDisplay(
        job: Job,
        wageCurrency: String,
        wageType: String
    ) = if (job.min_wage > 0 && job.max_wage > 0) {
        "${wageCurrency}${job.min_wage.formatPrecision()} - " +
                "${job.max_wage.formatPrecision()} $wageType"
    } else if (job.min_wage <= 0 && job.max_wage > 0) {
        "${wageCurrency}${job.max_wage.formatPrecision()} $wageType"
    } else if (job.min_wage > 0 && job.max_wage <= 0) {
        "${wageCurrency}${job.min_wage.formatPrecision()} $wageType"
    } else {
        ""
    }

    /**
     * Passes the poster email under the "userEmailId" key expected by SendBirdGroupChatActivity.
     */
    private fun startChat(chatInfo: ChatInfo) {
        startActivity(
            Intent(requireContext(), SendBirdGroupChatActivity::class.java)
                .also {
                    it.putExtra("userEmailId", chatInfo.posterEmail)
                    it.putExtra("channel_url", chatInfo.channelUrl)
                }
        )
    }

    companion object {
        const val TAG = "JobSummaryFragment"

        /**
         * A null jobId leaves the "JobId" key out, but the title is stored even when it is null.
         */
        fun newInstance(jobId: Long?, jobTitle: String?): Fragment {
            val bundle = Bundle()
            jobId?.let { bundle.putLong("JobId", it) }
            bundle.putString("JobTitle", jobTitle)
            return JobSummaryFragment()
                .also {
                    it.arguments = bundle
                }
        }
    }

}
