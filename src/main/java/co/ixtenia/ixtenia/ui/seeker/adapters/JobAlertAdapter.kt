/*
 * Lists saved job alerts in a RecyclerView and reports row actions to a Listener: delete, view
 * jobs (from the button or a tap on the row) and toggling email alerts. Each bind rebuilds the
 * title and replaces every listener, so recycled rows act on their new item.
 */
package co.ixtenia.ixtenia.ui.seeker.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.ixtenia.ixtenia.R
import co.ixtenia.ixtenia.data.model.JobAlertContainer
import co.ixtenia.ixtenia.databinding.ItemJobAlertBinding
import co.ixtenia.ixtenia.ui.common.adapter.BaseRecyclerAdapter

class JobAlertAdapter(val listener: Listener): BaseRecyclerAdapter<JobAlertContainer, JobAlertAdapter.ViewHolder>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_job_alert
    }

    override fun createNewViewHolder(view: View?, viewType: Int): ViewHolder {
        return ViewHolder(ItemJobAlertBinding.bind(view!!), listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(getItem(position))
    }

    class ViewHolder(val binding: ItemJobAlertBinding, val listener: Listener): RecyclerView.ViewHolder(binding.root) {

        /**
         * A null item returns early and leaves the row's earlier text and listeners in place.
         */
        fun setData(data: JobAlertContainer?) {
            data?.let {
                // Joins the non-null parts with " | ". For keyword "Nurse", no alert, location
                // "Leeds" and no job types, the title is "Nurse | Leeds".
                binding.tvTitle.text = arrayOf(
                    data.keyword,
                    data.alert?.frequency,
                    data.location,
                    data.jobTypes?.joinToString(" | ") {
                        binding.root.context.getString(it.resId)
                    }
                ).filterNotNull().joinToString(" | ")
                // a recycled view still carries the previous item's listener
                binding.swEmailAlert.setOnCheckedChangeListener(null)
                // Set before the new listener is attached, so this change is not reported. The
                // switch is on only when enabled equals 1, so a missing alert shows it off.
                binding.swEmailAlert.isChecked = data.alert?.enabled == 1
                binding.btnDelete.setOnClickListener {
                    listener.onDeleteJobAlertClicked(data)
                }
                binding.btnViewJobs.setOnClickListener {
                    listener.onViewJobsClicked(data)
                }
                binding.swEmailAlert.setOnCheckedChangeListener { _, isOn ->
                    listener.onEmailAlertChanged(data, isOn)
                }
                binding.root.setOnClickListener {
                    listener.onViewJobsClicked(data)
                }
            }
        }
    }

    interface Listener {
        fun onDeleteJobAlertClicked(jobAlert: JobAlertContainer)
        fun onViewJobsClicked(jobAlert: JobAlertContainer)
        fun onEmailAlertChanged(jobAlert: JobAlertContainer, isOn: Boolean)
    }
}
