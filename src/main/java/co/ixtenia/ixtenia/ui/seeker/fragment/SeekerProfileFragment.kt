/*
 * Shows the signed-in job seeker's own profile screen and sends its buttons to the editing, job
 * alert, preference, premium purchase and CV tool screens. Data moves one way. onResume asks the
 * activity-scoped UserDataViewModel to fetch completion, user data and profile views. The LiveData
 * observers registered in onViewCreated then write each result into the view binding. A loaded
 * profile is also kept in mProfile and triggers a recommendations request, so the badges can only
 * appear after a profile arrives. Premium purchases start through an activity-result launcher, and
 * a successful result makes the view model recheck premium status, which then updates the premium
 * buttons.
 */
package co.ixtenia.ixtenia.ui.seeker.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import co.ixtenia.ixtenia.R
import co.ixtenia.ixtenia.data.model.PurchaseType
import co.ixtenia.ixtenia.data.model.SeekerRecommendationsResult
import co.ixtenia.ixtenia.data.net.SeekerProfileResult
import co.ixtenia.ixtenia.data.utility.UiHelper
import co.ixtenia.ixtenia.databinding.FragmentSeekerProfileBinding
import co.ixtenia.ixtenia.main.AppContext
import co.ixtenia.ixtenia.ui.common.FullImageActivity
import co.ixtenia.ixtenia.ui.common.PurchasePremiumActivity
import co.ixtenia.ixtenia.ui.common.WebViewActivity
import co.ixtenia.ixtenia.ui.common.adapter.RecommendationListAdapter
import co.ixtenia.ixtenia.ui.seeker.SeekerProfileCompleteUtil
import co.ixtenia.ixtenia.ui.seeker.activities.InfoExpActivity
import co.ixtenia.ixtenia.ui.seeker.activities.InfoPreferenceActivity
import co.ixtenia.ixtenia.ui.seeker.activities.JobAlertActivity
import co.ixtenia.ixtenia.ui.seeker.activities.PersonalActivity
import co.ixtenia.ixtenia.ui.seeker.activities.ProfileCompletionListActivity
import co.ixtenia.ixtenia.ui.seeker.activities.ProfileViewActivity
import co.ixtenia.ixtenia.ui.seeker.dialogs.PremiumSuccessDialog
import co.ixtenia.ixtenia.ui.seeker.dialogs.UpgradePremiumDialog
import co.ixtenia.ixtenia.ui.viewmodel.UserDataViewModel
import co.ixtenia.ixtenia.util.AvatarImageCache
import co.ixtenia.ixtenia.util.PreferenceUtils
import co.ixtenia.ixtenia.util.getSerializableCompact
import kotlin.math.roundToInt

/**
 * The host activity must provide the shared UserDataViewModel, because every value this screen
 * shows comes from that activity-scoped model.
 */
class SeekerProfileFragment : Fragment() {

    companion object {
        /**
         * The arguments bundle is always empty, and nothing in this class reads from it.
         */
        fun newInstance() = SeekerProfileFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Holds the view binding between onCreateView and the view's teardown; callbacks that may run
     * without a view check this nullable field first.
     */
    private var _binding: FragmentSeekerProfileBinding? = null
    /**
     * Throws a NullPointerException if used while _binding is null, so use it only where a view is
     * known to exist.
     */
    private val binding get() = _binding!!
    private val TAG = "SeekerProfileFragment"

    /**
     * Read from preferences on first use and then cached for the fragment's lifetime; it is empty
     * when no login is stored, and the first read throws if the fragment is not yet attached.
     */
    private val userId: String by lazy {
        PreferenceUtils.getPrefString(requireContext(), "login_user_id", "")
    }
    private val session: String by lazy {
        PreferenceUtils.getPrefString(requireContext(), "login_user_session", "")
    }
    /**
     * Falls back to "SG" when no country code has been saved.
     */
    private val countryCode: String by lazy {
        PreferenceUtils.getPrefString(context, "COUNTRY_CODE", "SG")
    }

    private val userDataViewModel: UserDataViewModel by activityViewModels()
    /**
     * Latest non-null profile from the view model; it stays null until the first one arrives, so
     * the job preference button passes null and photo taps do nothing until then.
     */
    private var mProfile: SeekerProfileResult? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        _binding = FragmentSeekerProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Premium users see the premium button and status label; non-premium users see only the
        // upgrade button.
        userDataViewModel.isPremium.observe(viewLifecycleOwner) { isPremium ->
            UiHelper.canShow(_binding?.btnUpgradePremium, !isPremium)
            UiHelper.canShow(_binding?.btnPremium, isPremium)
            UiHelper.canShow(_binding?.tvPremiumStatus, isPremium)
        }

        // Null emissions are ignored, so the screen keeps showing the last profile it received.
        userDataViewModel.profile.observe(viewLifecycleOwner) {
            it?.let {
                mProfile = it
                displayUI(it)
                // Every profile emission, including each refresh from onResume, fetches the
                // recommendations again.
                userDataViewModel.getRecommendationList(seekerId = it.id)
            }
        }

        userDataViewModel.completion.observe(viewLifecycleOwner) {
            it?.let { response ->
                if (_binding != null) {
                    // roundToInt rounds ties upward, so 99.5 becomes 100 and hides the bar and
                    // subtitle, while 99.4 becomes 99 and keeps them visible.
                    val progress = response.completionPercentage.roundToInt()
                    binding.pgCompleteProfile.progress = progress
                    val canShow = progress < 100
                    UiHelper.canShow(binding.pgCompleteProfile, canShow)
                    UiHelper.canShow(binding.tvProfileCompleteSub, canShow)
                    // The listener is replaced on each emission and captures that emission's
                    // canShow, so a tap on a complete profile (progress 100) opens nothing.
                    binding.llProfileCompletion.setOnClickListener {
                        if (canShow) {
                            startActivity(
                                    Intent(
                                            activity,
                                            ProfileCompletionListActivity::class.java
                                    )
                            )
                        }
                    }
                    binding.tvProfileStatus.text = response.status
                }

            }
        }
        userDataViewModel.recommendations.observe(viewLifecycleOwner) { recommendList ->
            _binding?.apply {
                recommendList?.let { response ->
                    if (response.seeker_recommendations.isNullOrEmpty().not()) {
                        llBadgeView.visibility = View.VISIBLE
                        val totalRecommendations = response.seeker_recommendations.size
                        UiHelper.canShow(imgBadge1, totalRecommendations >= 1)
                        UiHelper.canShow(imgBadge2, totalRecommendations >= 2)
                        UiHelper.canShow(imgBadge3, totalRecommendations >= 3)


                        // A tap handler is attached only when at least one recommendation exists.
                        llBadgeView.setOnClickListener {
                            openRecommendDialog(requireActivity(), recommendList)
                        }
                    }
                }
                // Runs after the branch above, so the row's final visibility depends only on
                // whether the result is null.
                UiHelper.canShow(llBadgeView, recommendList != null)
            }

        }

        userDataViewModel.profileViewResult.observe(viewLifecycleOwner) {
            it?.let {
                // Shows the view model's total profile-view count on the button.
                binding.btnProfileView.text = String.format("%1s Profile Views", it.total.toString())
            }
        }

        userDataViewModel.purchaseEvent.observe(viewLifecycleOwner, { event ->
            event?.getContentIfNotHandled()?.let {
                it.purchaseType?.let { type ->
                    PremiumSuccessDialog.getFragment(childFragmentManager, type)
                            .show(
                                    childFragmentManager,
                                    "UpgradePremiumSuccessDialog"
                            )
                }
            }
        })

        userDataViewModel.purchaseEvent.observe(viewLifecycleOwner) { purchaseEvent ->
            purchaseEvent?.getContentIfNotHandled()?.let {
                it.purchaseType?.let { type ->
                    PremiumSuccessDialog.getFragment(childFragmentManager, type)
                            .show(
                                    childFragmentManager,
                                    "UpgradePremiumSuccessDialog"
                            )
                }
            }
        }

        // Click handlers are attached once per view creation; most of them read shared state such
        // as mProfile or the lazy credentials only when tapped.
        _binding?.apply {
            btnJobAlert.setOnClickListener {
                val intent = Intent(activity, JobAlertActivity::class.java)
                requireActivity().startActivity(intent)
            }
            btnProfileDetail.setOnClickListener {
                val intent = Intent(activity, PersonalActivity::class.java)
                requireActivity().startActivity(intent)
            }
            btnJobPreference.setOnClickListener {
                val intent = Intent(activity, InfoPreferenceActivity::class.java)
                // Passes the cached profile as an extra; this is null if the button is tapped
                // before any profile has loaded.
                intent.putExtra(InfoPreferenceActivity.ARG_PROFILE_INFO, mProfile)
                requireActivity().startActivity(intent)
            }
            btnCareerProfile.setOnClickListener {
                val intent = Intent(activity, InfoExpActivity::class.java)
                requireActivity().startActivity(intent)
            }
            btnProfileView.setOnClickListener {
                startActivity(ProfileViewActivity.getIntent(requireContext()))
            }
            rlEditProfile.setOnClickListener {
                val intent = Intent(activity, PersonalActivity::class.java)
                requireActivity().startActivity(intent)
            }
            // CompoundButton fires this listener on any change of checked state, so displayUI
            // setting isChecked to a different value also calls updateImmediateAvailable.
            swImmediateAvailable.setOnCheckedChangeListener { _, isChecked ->
                userDataViewModel.updateImmediateAvailable(yes = isChecked)
            }

            // All three premium entry points build the same purchase intent, and a null intent
            // means nothing is launched.
            btnUpgradePremium.setOnClickListener {
                PurchasePremiumActivity.getIntentForPremiumPurchase(
                        context = requireContext(),
                        userId = userId, session = session, country = countryCode
                )?.let {
                    premiumPurchaseLauncher.launch(it)
                }
            }

            btnPremium.setOnClickListener {
                PurchasePremiumActivity.getIntentForPremiumPurchase(
                        context = requireContext(),
                        userId = userId, session = session, country = countryCode
                )?.let {
                    premiumPurchaseLauncher.launch(it)
                }
            }

            tvPremiumStatus.setOnClickListener {
                PurchasePremiumActivity.getIntentForPremiumPurchase(
                        context = requireContext(),
                        userId = userId, session = session, country = countryCode
                )?.let {
                    premiumPurchaseLauncher.launch(it)
                }
            }

            btnCvTools.setOnClickListener {
                // The CV tools page opens only when the helper returns a non-null intent.
                WebViewActivity.getIntentForCVTools(
                        requireContext(),
                        userId, session, countryCode
                )?.let {
                    startActivity(it)
                }
            }

            // With no photo, the tap opens the personal details editor; otherwise it opens a
            // full-screen viewer with the URL under the "imgURL" extra.
            profilePhoto.setOnClickListener {
                if (isAdded) {
                    mProfile?.let {
                        val intent = if (it.photo.isNullOrBlank()) {
                            Intent(activity, PersonalActivity::class.java)
                        } else {
                            Intent(context, FullImageActivity::class.java).apply {
                                putExtra("imgURL", it.photo)
                            }
                        }
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Refetching on every resume makes edits made in the launched screens appear when the user
     * comes back.
     */
    override fun onResume() {
        super.onResume()
        userDataViewModel.getCompletion()
        userDataViewModel.getUserData()
        userDataViewModel.getProfileView(userId, session)
    }

    /**
     * Registered in a property initializer so that registration happens while the fragment is
     * being constructed. Only RESULT_OK triggers a status check, and eventType is null when the
     * result carries no "extra_data_event".
     */
    private val premiumPurchaseLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val eventType = activityResult.data?.getSerializableCompact(
                            "extra_data_event",
                            PurchaseType::class.java
                    )
                    userDataViewModel.checkPremiumStatus(userId, session, eventType)
                }
            }

    /**
     * Does nothing when given null or when the view is gone, because both are guarded by safe
     * calls.
     */
    private fun displayUI(seekerProfileResult: SeekerProfileResult?) {
        seekerProfileResult?.let { profile ->
            _binding?.apply {
                // Only 0 shows the unverified icon; any other value counts as verified.
                if (profile.sms_verified == 0) {
                    imgVerify.setBackgroundResource(R.drawable.not_verify_mobile)
                } else {
                    imgVerify.setBackgroundResource(R.drawable.verify_mobile)
                }
                profile.premium?.planName?.let { tvPremiumStatus.text = it }
                // The switch is checked only when the value is "1"; null, blank or any other value
                // leaves it unchecked.
                swImmediateAvailable.isChecked = profile.available.isNullOrBlank().not()
                        && profile.available.equals("1", ignoreCase = true)

                swFeatureProfile.isChecked = profile.premium_featured_profile == 1
                // Premium users send the opposite of the featured flag from the profile passed in
                // at the last displayUI call. Everyone else, including the case where isPremium
                // has no value yet, gets the switch forced off and the upgrade dialog shown.
                swFeatureProfile.setOnClickListener {
                    if (userDataViewModel.isPremium.value == true) userDataViewModel.featureProfile(
                            userId,
                            session,
                            profile.premium_featured_profile != 1
                    )
                    else {
                        swFeatureProfile.isChecked = false
                        val dialog =
                                UpgradePremiumDialog.getFragment(childFragmentManager)
                        dialog.show(childFragmentManager, "UpgradePremiumDialog")
                    }
                }
                // Runs only while the fragment is attached, because it needs the hosting activity.
                if (isAdded) SeekerProfileCompleteUtil.validateSeekerProfile(
                        profile,
                        activity,
                        false
                )
                tvSeekerName.text = "${profile.first_name} ${profile.last_name}"
                tvSeekerMobile.text = "${profile.mobile_code}${profile.mobile}"
                tvSeekerAboutMe.text = profile.description
                if (!profile.photo.isNullOrBlank()) {
                    // The memory cache is cleared before every load. The photo URL is then saved
                    // in preferences under UiHelper.KEY_PROFILE_CACHE for use elsewhere.
                    AvatarImageCache.getInstance().clearMemoryCache()
                    AvatarImageCache.getInstance().displayImage(
                            profile.photo, profilePhoto,
                            AvatarImageCache.options
                    )
                    profilePhoto.setBackgroundResource(R.drawable.ret_bg_transparent)
                    PreferenceUtils.setPrefString(
                            AppContext.getInstance(),
                            UiHelper.KEY_PROFILE_CACHE,
                            profile.photo
                    )
                } else {
                    // A profile with a blank or missing photo shows the default applicant image.
                    profilePhoto.setImageResource(R.drawable.profile_applicant)
                }
            }
        }
    }

    /**
     * Shows up to three seeker recommendations in a dialog
     *  @param context  Activity context
     */
    private fun openRecommendDialog(context: Activity, response: SeekerRecommendationsResult) {
        // The layout is inflated with no parent and handed to a plain AlertDialog. The dialog has
        // no buttons, so it is dismissed through the standard cancel gestures.
        val dialogView = View.inflate(context, R.layout.dialog_listview_seeker_recommendation, null)
        val listview = dialogView.findViewById<ListView>(R.id.listview)
        // take(3) returns fewer items when the list is shorter, so the adapter receives between
        // one and three entries.
        val adapter = RecommendationListAdapter(
                context,
                response.seeker_recommendations.take(3)
        )

        listview.adapter = adapter
        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.setView(dialogView)
        alertDialog.show()
    }
}
