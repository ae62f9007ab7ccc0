/*
 * Shows a job seeker's career profile (CV, availability, salary, visa status and about-me) and
 * lets the user edit each field in its own activity. Data comes from the activity-scoped
 * UserDataViewModel: its profile LiveData feeds populateUi, and its dynamic profile options are
 * cached for the availability and visa pickers after onViewCreated requests them. Each editable
 * row starts an activity through a dedicated result launcher. On RESULT_OK, that launcher passes
 * the returned extra to the matching view-model update. The TYPE argument decides whether the CV
 * and about-me sections are shown.
 */
package co.ixtenia.ixtenia.ui.seeker.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import co.ixtenia.ixtenia.R
import co.ixtenia.ixtenia.data.net.SeekerDynamicProfileOptionResult
import co.ixtenia.ixtenia.data.net.SeekerProfileResult
import co.ixtenia.ixtenia.data.utility.UiHelper
import co.ixtenia.ixtenia.databinding.FragmentCareerProfileBinding
import co.ixtenia.ixtenia.main.AppContext
import co.ixtenia.ixtenia.main.Configurations
import co.ixtenia.ixtenia.ui.common.WebViewActivity
import co.ixtenia.ixtenia.ui.seeker.activities.AboutMeActivity
import co.ixtenia.ixtenia.ui.seeker.activities.InfoNewPersonalDataActivity
import co.ixtenia.ixtenia.ui.seeker.activities.PersonalActivity
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerUpdateInfoListActivity
import co.ixtenia.ixtenia.ui.seeker.activities.UploadResumeActivity
import co.ixtenia.ixtenia.ui.viewmodel.UserDataViewModel
import co.ixtenia.ixtenia.util.UserUtil
import co.ixtenia.ixtenia.util.canShow
import co.ixtenia.ixtenia.util.getSerializableCompact
import java.io.Serializable

class CareerProfileFragment : Fragment(), View.OnClickListener {

    /**
     * PERSONAL hides the about-me and CV containers; ALL shows every section.
     */
    enum class TYPE {
        PERSONAL,
        ALL
    }

    /**
     * Read once from the arguments. A missing bundle or key falls back to ALL, so a fragment built
     * without newInstance shows all sections.
     */
    private val requestType: TYPE by lazy {
        arguments?.getSerializableCompact("type", TYPE::class.java) ?: TYPE.ALL
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not keep the
     * destroyed view hierarchy alive.
     */
    private var _binding: FragmentCareerProfileBinding? = null

    /**
     * Throws outside the view lifecycle, which is why onClick reads _binding instead.
     */
    private val binding: FragmentCareerProfileBinding
        get() = _binding!!

    private val userUtil by lazy { UserUtil.of(AppContext.getInstance()) }
    private val userDataViewModel: UserDataViewModel by activityViewModels()

    /**
     * Filled by the dynamicProfileOptions observer and null until that result arrives. While it is
     * null, taps on availability and visa do nothing.
     */
    private var options: SeekerDynamicProfileOptionResult? = null
    /**
     * Last profile delivered by the observer. The salary and about-me editors read from it and
     * pass null if nothing has arrived yet.
     */
    private var profile: SeekerProfileResult? = null

    /**
     * Launchers are registered as field initializers because registerForActivityResult must be
     * called before the fragment reaches STARTED.
     */
    private val uploadResumeLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Uploading changes the resume link, so the whole user record is reloaded instead of
            // one field being patched.
            userDataViewModel.getUserData()
        }
    }

    private val updatePersonalInfoLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A successful result without a data intent is ignored.
            val intent = result.data ?: return@registerForActivityResult
            // The availability id comes back as a string. For example, "3" becomes 3 and goes in
            // as the first argument, while a non-numeric value gives null and no update is made.
            intent.getStringExtra(PersonalActivity.ARG_AVAIL_ID)?.toIntOrNull()?.let {
                userDataViewModel.updateDynamicProfile(it)
            }
        }
    }

    private val salaryLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data ?: return@registerForActivityResult
            intent.getStringExtra(PersonalActivity.ARG_SALARY_ID)?.let {
                // Salary is forwarded unparsed as the third argument, with the other two left
                // null.
                userDataViewModel.updateDynamicProfile(null, null, it)
            }
        }
    }

    private val visaLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data ?: return@registerForActivityResult
            intent.getStringExtra(InfoNewPersonalDataActivity.ARG_VISA_ID)?.toIntOrNull()?.let {
                // The visa id is parsed like availability but goes in as the second argument.
                userDataViewModel.updateDynamicProfile(null, it, null)
            }
        }
    }

    private val aboutMeLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data ?: return@registerForActivityResult
            intent.getStringExtra(AboutMeActivity.RETURN_DATA)?.let {
                // Returned text goes straight to the description update, including an empty
                // string.
                userDataViewModel.updateDescription(it)
            }
        }
    }


    companion object {

        const val TAG = "CareerProfile"

        /**
         * Stores the type under "type", the same key requestType reads back.
         */
        fun newInstance(type: TYPE = TYPE.ALL): CareerProfileFragment {
            val bundle = Bundle()
            bundle.putSerializable("type", type)
            return CareerProfileFragment().apply { arguments = bundle }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCareerProfileBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding.tvUploadResume.setOnClickListener(this)
        binding.btnUploadCV.setOnClickListener(this)
        binding.btnViewCV.setOnClickListener(this)
        binding.btnShareCV.setOnClickListener(this)
        binding.tvAvailabilityTitle.setOnClickListener(this)
        binding.tvAvailability.setOnClickListener(this)
        binding.tvSalaryTitle.setOnClickListener(this)
        binding.tvSalary.setOnClickListener(this)
        binding.tvVisa.setOnClickListener(this)
        binding.tvVisaTitle.setOnClickListener(this)
        binding.tvAboutMe.setOnClickListener(this)
        binding.tvAboutMeTitle.setOnClickListener(this)

        // Case-insensitive comparison with the SG country code; only those users see the visa row.
        val isSgUser = userUtil.countryCode.contentEquals(Configurations.SG_CODE, true)

        binding.tvVisa.canShow(isSgUser)
        binding.tvVisaTitle.canShow(isSgUser)
        binding.containerAboutMe.canShow(requestType == TYPE.ALL)
        binding.containerCv.canShow(requestType == TYPE.ALL)
        binding.containerDetail.canShow(true)

        // Observers are tied to viewLifecycleOwner, so populateUi runs only while the binding
        // exists.
        userDataViewModel.profile.observe(viewLifecycleOwner) {
            profile = it
            populateUi(it)
        }
        userDataViewModel.dynamicProfileOptions.observe(viewLifecycleOwner) {
            options = it.data
        }
        // Options are requested again every time the view is recreated.
        userDataViewModel.fetchDynamicProfileOptions()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onClick(v: View?) {
        // Returns when the view is already gone. Otherwise the clicked view is matched by identity
        // against the binding's views.
        val context = _binding ?: return
        when (v) {
            context.btnUploadCV, context.tvUploadResume -> uploadCV()
            // The link here comes from the user held by userUtil, not from the observed profile
            // used in populateUi.
            context.btnViewCV -> viewCV(getCurrentResumeLink(userUtil.user))
            context.btnShareCV -> shareCV(getCurrentResumeLink(userUtil.user))
            context.tvSalary, context.tvSalaryTitle -> updateSalary()
            context.tvAvailabilityTitle, context.tvAvailability -> updateAvailability()
            context.tvVisa, context.tvVisaTitle -> openVisaSelector()
            context.tvAboutMe, context.tvAboutMeTitle -> openAboutMeEditor()
            else -> {
                // This is intentionally empty
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet", "SetTextI18n")
    private fun populateUi(profile: SeekerProfileResult) {
        val resumeLink = getCurrentResumeLink(profile)
        // View and share are shown only when an attachment or resume link exists; upload is always
        // shown.
        val hasResume = !resumeLink.isNullOrBlank()

        binding.btnViewCV.canShow(hasResume)
        binding.btnShareCV.canShow(hasResume)
        binding.btnUploadCV.canShow(true)

        // Availability, visa and description overwrite the text only when non-blank, so blank
        // values leave the layout's existing text in place.
        if (!profile.dynamic_profile_display.availability.isNullOrBlank()) {
            binding.tvAvailability.text = profile.dynamic_profile_display.availability
        }
        // The currency prefix is joined directly to the salary value, e.g. salary "3000" shows as
        // the currency string followed by 3000.
        binding.tvSalary.text =
            "${UiHelper.getCurrency(requireContext())}${profile.dynamic_profile_display.salary}"
        if (!profile.visa_status.isNullOrBlank()) {
            binding.tvVisa.text = profile.visa_status
        }
        if (!profile.description.isNullOrBlank()) {
            binding.tvAboutMe.text = profile.description
        }
    }

    private fun getCurrentResumeLink(profile: SeekerProfileResult?): String? {
        // Prefers the attachment. For example, attachment "" and resume "cv.pdf" give "cv.pdf",
        // and a null profile gives null.
        return if (profile?.attachment.isNullOrBlank()) profile?.resume else profile?.attachment
    }

    private fun uploadCV() {
        val uploadIntent = Intent(requireContext(), UploadResumeActivity::class.java)
        // With no stored user, the upload activity starts without any extras.
        userUtil.user?.run {
            // The whole user object is passed as a Serializable, plus the resume URL only when one
            // is set.
            uploadIntent.putExtra("ARG_RESUME_PROFILE", this as Serializable)
            if (!resume.isNullOrBlank()) {
                uploadIntent.putExtra("ARG_RESUME_URL", resume)
            }
        }
        uploadResumeLauncher.launch(uploadIntent)
    }

    private fun shareCV(link: String?) {
        // Nothing is shared when there is no link.
        if (link.isNullOrBlank()) return
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "Check my CV")
            putExtra(Intent.EXTRA_TEXT, link)
        }
        // Shows a chooser so the user picks the target app for the plain-text link.
        startActivity(Intent.createChooser(shareIntent, "Share resume"))
    }

    /**
     * Opens the link in the in-app web view, titled with the upload_resume string.
     */
    private fun viewCV(attachmentUrl: String?) {
        startActivity(
            WebViewActivity.getIntent(
                requireContext(),
                attachmentUrl,
                getString(R.string.upload_resume)
            )
        )
    }

    private fun updateAvailability() {
        // Availability editing waits until the options list has loaded.
        val availabilityOptions = options?.seeker_availability_options ?: return
        val intent = Intent(requireContext(), SeekerUpdateInfoListActivity::class.java)
        intent.putExtra("INTENT_ACTION", "INTENT_AVAIL")
        intent.putExtra(
            "INTENT_AVAILABILITY_OPTIONS",
            availabilityOptions as Serializable
        )
        updatePersonalInfoLauncher.launch(intent)
    }

    private fun updateSalary() {
        val intent = Intent(requireContext(), SeekerUpdateInfoListActivity::class.java)
        intent.putExtra("INTENT_ACTION", "INTENT_SALARY")
        // Sends the current salary, which is null before the first profile arrives.
        intent.putExtra("INTENT_SALARY_DATA", profile?.dynamic_profile_display?.salary)
        salaryLauncher.launch(intent)
    }

    private fun openVisaSelector() {
        // Only the options object must be loaded; its visa_status_options list may itself be null
        // and is passed through as such.
        val visaOptions = options ?: return
        val intent = Intent(requireContext(), SeekerUpdateInfoListActivity::class.java)
        intent.putExtra("INTENT_ACTION", "INTENT_VISA")
        intent.putExtra("INTENT_VISA_OPTIONS", visaOptions.visa_status_options as Serializable?)
        visaLauncher.launch(intent)
    }

    private fun openAboutMeEditor() {
        val intent = Intent(requireContext(), AboutMeActivity::class.java)
        // Sends the current description so the editor starts from it. The edited text returns
        // through aboutMeLauncher.
        intent.putExtra(AboutMeActivity.ARG_ABOUT_ME, profile?.description)
        aboutMeLauncher.launch(intent)
    }

}
