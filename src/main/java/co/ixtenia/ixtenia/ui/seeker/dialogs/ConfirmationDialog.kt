/*
 * Asks the user to confirm, showing a title and message taken from its arguments. Each button
 * posts a Fragment Result under REQUEST_KEY, with RESULT_KEY holding RESULT_OK or RESULT_CANCEL,
 * and then dismisses. A listener registered for REQUEST_KEY on the same parent FragmentManager
 * receives the choice. The button handlers are the only places in this class that post a result.
 */
package co.ixtenia.ixtenia.ui.seeker.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import co.ixtenia.ixtenia.databinding.DialogConfirmationBinding

class ConfirmationDialog : BaseDialogFragment() {
    private var _binding: DialogConfirmationBinding? = null
    private val binding: DialogConfirmationBinding get() = _binding!!

    companion object {
        const val REQUEST_KEY = "confirmation"
        const val RESULT_KEY = "result"

        /**
         * Listeners compare against these constants; they are not the Activity.RESULT_OK or
         * RESULT_CANCELED values.
         */
        const val RESULT_OK = 13
        const val RESULT_CANCEL = 17

        const val ARG_TITLE = "title"
        const val ARG_MESSAGE = "message"

        /**
         * A null title or message is stored as null and shows as empty text.
         */
        fun newInstance(title: String?, message: String?): ConfirmationDialog {
            val fragment = ConfirmationDialog()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_MESSAGE, message)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            btnPositive.setOnClickListener {
                // The result is posted before dismiss, while the fragment still has a parent
                // FragmentManager to deliver it through.
                setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to RESULT_OK))
                dismiss()
            }

            btnNegative.setOnClickListener {
                setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to RESULT_CANCEL))
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Throws if the dialog was built without arguments, that is, other than through
        // newInstance.
        val args = arguments!!

        val title = args.getString(ARG_TITLE)
        val message = args.getString(ARG_MESSAGE)

        // Set in onStart, so the text is applied again each time the dialog starts.
        binding.tvTitle.text = title
        binding.tvMessage.text = message
    }
}
