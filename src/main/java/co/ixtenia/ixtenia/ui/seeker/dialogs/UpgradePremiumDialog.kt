/*
 * Shows a premium upgrade prompt whose title and button text come from fragment arguments, with
 * the layout's own text kept when either is missing or blank. Tapping the button builds a purchase
 * intent from the stored login id, session and country code and starts it through an activity
 * result launcher. On a successful result, the returned purchase type goes with the same
 * credentials to the premium check on the activity-scoped view model. Callers get instances
 * through the companion, which builds a new one only when no fragment is registered under the tag.
 */
package co.ixtenia.ixtenia.ui.seeker.dialogs

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import co.ixtenia.ixtenia.data.model.PurchaseType
import co.ixtenia.ixtenia.databinding.DialogUpgradePremiumBinding
import co.ixtenia.ixtenia.ui.common.PurchasePremiumActivity
import co.ixtenia.ixtenia.ui.viewmodel.UserDataViewModel
import co.ixtenia.ixtenia.util.PreferenceUtils
import co.ixtenia.ixtenia.util.getSerializableCompact
import co.ixtenia.ixtenia.util.setStyledText

class UpgradePremiumDialog : BaseDialogFragment(){

    private var _binding: DialogUpgradePremiumBinding? = null
    /**
     * Throws if read before onCreateView assigns the binding.
     */
    private val binding get() = _binding!!
    private val title: String? by lazy { arguments?.getString("title") }
    private val btnText: String? by lazy { arguments?.getString("btnText") }
    /**
     * Read lazily with requireContext, so the first access must happen while attached; the value
     * is then cached for the dialog's lifetime.
     */
    private val userId by lazy {
        PreferenceUtils.getPrefString(
            requireContext(),
            "login_user_id",
            ""
        )
    }

    private val session by lazy {
        PreferenceUtils.getPrefString(
            requireContext(),
            "login_user_session",
            ""
        )
    }

    /**
     * Falls back to "SG" when no country code is stored.
     */
    private val countryCode by lazy {
        PreferenceUtils.getPrefString(
            context,
            "COUNTRY_CODE",
            "SG"
        )
    }

    /**
     * Scoped to the host activity, so the premium check result is visible outside this dialog.
     */
    private val userDataViewModel: UserDataViewModel by activityViewModels()

    // Closes the dialog once the purchase screen returns and refreshes the premium status on success
    private val premiumPurchaseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            super.dismiss()
            if (result.resultCode == Activity.RESULT_OK) {
                // Null when the result carries no purchase type extra; it is passed on unchanged.
                val type =
                    result.data?.getSerializableCompact(
                        "extra_data_event",
                        PurchaseType::class.java
                    )
                userDataViewModel.checkPremiumStatus(userId, session,type)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogUpgradePremiumBinding.inflate(inflater,container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Styled text is applied only to a non-blank title, so a null or blank argument leaves the
        // layout's title.
        title?.let { if(it.isNotBlank()){binding.tvTitle.setStyledText(it)} }
        btnText?.let { if(it.isNotBlank()) binding.btnUpgrade.text = it }

        binding.btnUpgrade.setOnClickListener {
                    // The purchase helper may return null, in which case the tap launches nothing.
                    PurchasePremiumActivity.getIntentForPremiumPurchase(
                        requireContext(),
                        userId,
                        session,
                        countryCode
                    )?.let {
                        premiumPurchaseLauncher.launch(it)
                    }

        }

    }

    companion object {

        /**
         * getFragment finds an existing dialog only if it was shown with this tag.
         */
        const val TAG = "UpgradePremiumDialog"

        // Reuses an already attached dialog before creating a new one
        fun getFragment(
            fragmentManager: FragmentManager,
            title : String? = null,
            btnText: String? = null
        ): DialogFragment = fragmentManager.findFragmentByTag(TAG) as UpgradePremiumDialog? ?: newInstance(title,btnText)

        /**
         * Null arguments are stored as is and read back as null, which keeps the layout defaults.
         */
        private fun newInstance(title: String?,btnText: String?): UpgradePremiumDialog {
            val args = Bundle()

            args.putString("title", title)
            args.putString("btnText", btnText)

            val fragment = UpgradePremiumDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
