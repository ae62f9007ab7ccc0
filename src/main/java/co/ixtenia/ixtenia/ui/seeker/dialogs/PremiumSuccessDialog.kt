/*
 * Shows a dialog confirming a premium purchase or cancellation. It takes the PurchaseType from its
 * arguments and the profile from the activity-scoped UserDataViewModel. Callers obtain it through
 * getFragment or newInstance, which store the type under the "type" key. onViewCreated then
 * observes the profile and refills the title and description on every change.
 */
package co.ixtenia.ixtenia.ui.seeker.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import co.ixtenia.ixtenia.R
import co.ixtenia.ixtenia.data.model.Premium
import co.ixtenia.ixtenia.data.model.PurchaseType
import co.ixtenia.ixtenia.databinding.DialogUpgradePremiumSuccessBinding
import co.ixtenia.ixtenia.ui.viewmodel.UserDataViewModel
import co.ixtenia.ixtenia.util.getSerializableCompact

class PremiumSuccessDialog : BaseDialogFragment() {

    private var _binding: DialogUpgradePremiumSuccessBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Read once on first access; it stays null when no arguments were set, which sends control to
     * the profile branch.
     */
    private val purchaseType by lazy { arguments?.getSerializableCompact("type", PurchaseType::class.java) }
    private val userDataViewModel: UserDataViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogUpgradePremiumSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userDataViewModel.profile.observe(this) { profile ->
            if (purchaseType == PurchaseType.CANCEL) {
                binding.tvTitle.text = getString(R.string.premium_plan_cancelled)
                binding.tvDesc.text = getString(R.string.lb_premium_cancel_desc)
            } else if (profile != null) {
                profile.premium?.let { premium ->
                    binding.tvTitle.text = getTitle(premium)
                    binding.tvDesc.text = getDesc(premium)
                }
            }
        }
        binding.btnOk.setOnClickListener { super.dismiss() }
    }

    private fun getTitle(premium: Premium): String {
        return String.format(
            getString(R.string.lb_premium_purchased),
            premium.planName
        )
    }

    private fun getDesc(premium: Premium): String {
        // The three values fill the format string's placeholders in this order: frequency, plan
        // name, charge time.
        return String.format(
            getString(R.string.lb_premium_purchased_desc),
            premium.chargeFrequency,
            premium.planName,
            premium.chargeAt
        )
    }

    companion object {

        const val TAG = "UpgradePremiumSuccessDialog"

        fun getFragment(
            fragmentManager: FragmentManager,
            type: PurchaseType
        ): DialogFragment {
            val upgradePremiumDialog = fragmentManager.findFragmentByTag(TAG)
            // Reuses a dialog already registered under TAG, keeping its original type and ignoring
            // the one passed here. A different fragment class under that tag makes this cast
            // throw.
            return (upgradePremiumDialog as PremiumSuccessDialog?) ?: newInstance(type)
        }

        fun newInstance(type: PurchaseType): PremiumSuccessDialog {
            val bundle = Bundle()
            bundle.putSerializable("type", type)
            return PremiumSuccessDialog().apply { arguments = bundle }
        }
    }
}
