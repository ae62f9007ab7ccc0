/*
 * Shows a notice asking the user to complete their profile, with its description rendered from an
 * HTML string resource in compact mode. The OK button only dismisses the dialog. getFragment
 * returns the instance already registered under TAG in the given FragmentManager, or a new one
 * with empty arguments; showing it is left to the caller. The two premium formatting helpers build
 * text from a Premium's fields and touch no view.
 */
package co.ixtenia.ixtenia.ui.seeker.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import co.ixtenia.ixtenia.R
import co.ixtenia.ixtenia.data.model.Premium
import co.ixtenia.ixtenia.databinding.DialogCompleteProfileNoticeBinding

class CompleteProfileDialog : BaseDialogFragment() {
    private var _binding: DialogCompleteProfileNoticeBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView assigns _binding throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogCompleteProfileNoticeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvDesc.text = HtmlCompat.fromHtml(
            getString(R.string.lb_complete_profile_desc),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        binding.btnOk.setOnClickListener {
            dismiss()
        }
    }

    private fun getTitle(premium: Premium): String {
        // The title format takes a single argument, the plan name.
        return String.format(getString(R.string.lb_premium_purchased), premium.planName)
    }

    private fun getDesc(premium: Premium): String {
        // Arguments fill the format in this order: charge frequency, plan name, charge time, so
        // the resource's placeholders must follow that order.
        return String.format(
            getString(R.string.lb_premium_purchased_desc),
            premium.chargeFrequency,
            premium.planName,
            premium.chargeAt
        )
    }

    companion object {
        const val TAG = "CompleteProfileDialog"

        fun getFragment(fragmentManager: FragmentManager): DialogFragment {
            // A missing tag gives null and a fresh dialog, but a fragment of another class under
            // the same tag makes the cast throw.
            val fragment = fragmentManager.findFragmentByTag(TAG) as CompleteProfileDialog?
            return if (fragment == null) {
                return newInstance()
            } else {
                fragment as DialogFragment
            }
        }

        private fun newInstance(): CompleteProfileDialog {
            val fragment = CompleteProfileDialog()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
