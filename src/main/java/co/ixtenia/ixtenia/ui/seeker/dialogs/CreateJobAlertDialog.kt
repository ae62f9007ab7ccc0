/*
 * Collects a job alert keyword and a set of job types, then reports them to the caller through a
 * Fragment Result under REQUEST_KEY. The result bundle carries RESULT_OK, the keyword under
 * ARG_KEYWORD and an ArrayList of job type ids under ARG_JOB_TYPES. A blank keyword keeps the
 * dialog open with an error on the field, and Cancel dismisses without posting anything. It uses
 * the same numeric codes as ConfirmationDialog but its own request key, so the two results do not
 * mix.
 */
package co.ixtenia.ixtenia.ui.seeker.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import co.ixtenia.ixtenia.data.model.JobType
import co.ixtenia.ixtenia.databinding.DialogCreateJobalertBinding

class CreateJobAlertDialog : BaseDialogFragment() {
    private var _binding: DialogCreateJobalertBinding? = null
    private val binding get() = _binding!!

    companion object {
        const val REQUEST_KEY = "JobAlertCreate"
        const val RESULT_KEY = "result"

        const val RESULT_OK = 13
        const val RESULT_CANCEL = 17

        const val ARG_KEYWORD = "keyword"
        const val ARG_JOB_TYPES = "job_types"

        fun newInstance(): CreateJobAlertDialog {
            val fragment = CreateJobAlertDialog()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogCreateJobalertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            btnCreate.setOnClickListener {
                val keywords = etKeyword.text.toString()
                // Whitespace-only input such as "   " counts as blank: the error is shown and no
                // result is posted.
                if (keywords.isBlank()) {
                    containerKeyword.error = "Please enter a keyword."
                    return@setOnClickListener
                }

                // Ids are added in a fixed order whatever the tap order, so checking Event and
                // then Internship gives [INTERNSHIP.id, EVENT.id]. With no box checked an empty
                // list is still posted.
                val jobTypes = ArrayList<Int>()
                if (cbFullTime.isChecked) {
                    jobTypes.add(JobType.FULL_TIME.id)
                }
                if (cbInternship.isChecked) {
                    jobTypes.add(JobType.INTERNSHIP.id)
                }
                if (cbPartTime.isChecked) {
                    jobTypes.add(JobType.PART_TIME.id)
                }
                if (cbEvent.isChecked) {
                    jobTypes.add(JobType.EVENT.id)
                }
                // The keyword is read from the field again, untrimmed, so any spaces around it
                // reach the listener.
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(
                        RESULT_KEY to RESULT_OK,
                        ARG_KEYWORD to etKeyword.text.toString(),
                        ARG_JOB_TYPES to jobTypes
                    )
                )
                dismiss()
            }

            // Posts no result, so a listener hears nothing when the user cancels.
            btnCancel.setOnClickListener {
                dismiss()
            }
        }
    }
}
