/*
 * Binds one past position of a seeker to a list row and forwards taps to a Listener. populateData
 * fills in the company, the position, a month-year date range and a description. It passes canShow
 * a false flag for the company, date and description containers when their field is blank. A null
 * entry leaves the row's views and click handlers untouched, so a recycled holder keeps what it
 * showed before.
 */
package co.ixtenia.ixtenia.ui.seeker.viewholders

import androidx.recyclerview.widget.RecyclerView
import co.ixtenia.ixtenia.R
import co.ixtenia.ixtenia.data.model.SeekerPositionHistory
import co.ixtenia.ixtenia.data.utility.UiHelper
import co.ixtenia.ixtenia.databinding.ListitemJobHistoryBinding
import co.ixtenia.ixtenia.util.canShow
import co.ixtenia.ixtenia.util.sanitizeWhiteSpaces

class JobHistoryViewHolder(
    val binding: ListitemJobHistoryBinding,
    val listener: Listener,
) : RecyclerView.ViewHolder(binding.root) {

    fun populateData(data: SeekerPositionHistory?, count: Int) {
        if (data != null) {

            //FOR COMPANY NAME
            val companyName = data.company_name?.sanitizeWhiteSpaces()
            binding.companyName.text = companyName
            // The name is whitespace-sanitized first, so the container flag is based on the
            // cleaned text.
            binding.containerCompanyName.canShow(companyName.isNullOrBlank().not())

            //FOR POSITION NAME
            val positionName = "${""}${data.position_name}"
            binding.positionName.text = positionName

            //FOR START TO END DATE
            val hasNoStartDate = data.start_date?.trim().isNullOrEmpty()
            binding.containerHistoryDate.canShow(!hasNoStartDate)
            // An end date that is null or only spaces means the job is current. If
            // getFormattedDate renders the start as "Mar 2021", the row reads "Mar 2021 – "
            // followed by the localized present string.
            if (data.end_date?.trim().isNullOrEmpty()) {
                binding.historyDate.text = "${
                    UiHelper.getFormattedDate(
                        data.start_date,
                        "MMM yyyy"
                    )
                } – " + binding.root.context.getString(R.string.present)
            } else {
                binding.historyDate.text = "${
                    UiHelper.getFormattedDate(
                        data.start_date,
                        "MMM yyyy"
                    )
                } – ${
                    UiHelper.getFormattedDate(
                        data.end_date,
                        "MMM yyyy"
                    )
                }"
            }

            //FOR DESCRIPTION
            val hasDescription = !data.description?.trim().isNullOrEmpty()
            binding.containerDescription.canShow(hasDescription)
            binding.tvDescription.text = (data.description?.trim())

            // canShow gets true only when count is 3 or more; for example, count 2 gives false.
            binding.delete.canShow(count > 2, true)

            // Both the whole row and the edit icon report the same edit event with this entry.
            binding.root.setOnClickListener {
                listener.onEditJobHistoryClicked(data)
            }
            binding.editPosition.setOnClickListener {
                listener.onEditJobHistoryClicked(data)
            }
            binding.delete.setOnClickListener {
                listener.onDeleteJobHistoryClicked(data)
            }
        }
    }
    /**
     * Implemented by the hosting screen; each callback receives the bound entry.
     */
    interface Listener {
        fun onEditJobHistoryClicked(data: SeekerPositionHistory)
        fun onDeleteJobHistoryClicked(item: SeekerPositionHistory)
    }
}
