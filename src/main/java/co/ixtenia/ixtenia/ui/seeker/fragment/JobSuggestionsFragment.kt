/*
 * Shows a horizontal list of job suggestions tied to one job id, and opens a job detail screen
 * when one is tapped. newInstance puts the id into the argument bundle. onViewCreated asks the
 * activity-scoped view model to load suggestions for that id and attaches the adapter to the
 * RecyclerView. It then observes the suggestions and passes each non-null list to the adapter.
 */
package co.ixtenia.ixtenia.ui.seeker.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import co.ixtenia.ixtenia.data.net.JobSuggestion
import co.ixtenia.ixtenia.databinding.FragmentJobSuggestionsBinding
import co.ixtenia.ixtenia.ui.common.adapter.JobSuggestionAdapter
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerJobDetailActivity
import co.ixtenia.ixtenia.ui.viewmodel.JobSuggestionViewModel
import co.ixtenia.ixtenia.util.canShow

class JobSuggestionsFragment : Fragment() {

    private var _binding: FragmentJobSuggestionsBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var jobSuggestionAdapter: JobSuggestionAdapter
    /**
     * Scoped to the host activity, so this instance is shared with other fragments of that
     * activity.
     */
    private val jobSuggestionViewModel : JobSuggestionViewModel by activityViewModels()
    /**
     * Read once. With no arguments or no key, this becomes -1, which is still passed to
     * loadSuggestions.
     */
    private val jobId : Long by lazy { arguments?.getLong("JobId") ?: -1 }

    companion object {
        fun newInstance(jobId :Long): JobSuggestionsFragment {
            val bundle = Bundle().also { it.putLong("JobId",jobId) }
            return JobSuggestionsFragment().also { it.arguments = bundle }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentJobSuggestionsBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        jobSuggestionViewModel.loadSuggestions(jobId)
        jobSuggestionAdapter = JobSuggestionAdapter(requireActivity(),true, { _,position ->

          val  intent = Intent(requireContext(), SeekerJobDetailActivity::class.java)
            intent.putExtra("POSTER_ACTIVE", "1")
            // The tapped position indexes the adapter's current list, so that list must match the
            // displayed items.
            intent.putExtra("job_id", jobSuggestionAdapter.list.get(position).jobId)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent)
        }).apply suggestionAdapter@{
            binding.rvSuggestion.apply {
                this.adapter = this@suggestionAdapter
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }
        }
        jobSuggestionViewModel.suggestions.observe(viewLifecycleOwner,){d->
            binding.containerJobSuggestion.canShow(!d.data.isNullOrEmpty())
            // Null and empty data both hide the container, but only null skips setData, so an
            // empty list still reaches the adapter.
            d.data?.let(::setupUi)
        }
    }

    private fun setupUi(jobSuggestions: List<JobSuggestion>) {
        jobSuggestionAdapter.setData(jobSuggestions)
    }
}
