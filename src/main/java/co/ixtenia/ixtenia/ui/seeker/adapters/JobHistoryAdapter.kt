/*
 * Shows a seeker's position history in a RecyclerView, binding each row to a JobHistoryViewHolder
 * that gets the adapter's shared listener.
 */
package co.ixtenia.ixtenia.ui.seeker.adapters

import android.view.View
import co.ixtenia.ixtenia.R
import co.ixtenia.ixtenia.data.model.SeekerPositionHistory
import co.ixtenia.ixtenia.databinding.ListitemJobHistoryBinding
import co.ixtenia.ixtenia.ui.common.adapter.BaseRecyclerAdapter
import co.ixtenia.ixtenia.ui.seeker.viewholders.JobHistoryViewHolder

class JobHistoryAdapter(val listener: JobHistoryViewHolder.Listener): BaseRecyclerAdapter<SeekerPositionHistory, JobHistoryViewHolder>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.listitem_job_history
    }

    /**
     * Returns null instead of a holder when no view is given.
     */
    override fun createNewViewHolder(view: View?, viewType: Int): JobHistoryViewHolder? {
        var result: JobHistoryViewHolder? = null
        if(view != null) {
            result = JobHistoryViewHolder(ListitemJobHistoryBinding.bind(view), listener)
        }
        return result
    }

    override fun onBindViewHolder(holder: JobHistoryViewHolder, position: Int) {
        // Passes the total item count along with the item at this position.
        holder.populateData(getItem(position), itemCount)
    }
}
