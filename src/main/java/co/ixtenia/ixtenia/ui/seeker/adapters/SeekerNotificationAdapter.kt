/*
 * Shows notifications in a RecyclerView through NotificationViewHolder, giving every holder the
 * same listener that was passed to this adapter.
 */
package co.ixtenia.ixtenia.ui.seeker.adapters

import android.view.View
import co.ixtenia.ixtenia.R
import co.ixtenia.ixtenia.data.model.Notification
import co.ixtenia.ixtenia.databinding.ListitemNotificationRecordBinding
import co.ixtenia.ixtenia.ui.common.adapter.BaseRecyclerAdapter
import co.ixtenia.ixtenia.ui.seeker.viewholders.NotificationViewHolder

class SeekerNotificationAdapter(val listener: NotificationViewHolder.Listener): BaseRecyclerAdapter<Notification, NotificationViewHolder>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.listitem_notification_record
    }

    /**
     * Wraps the inflated view in its binding. With no view, it returns null instead of a holder.
     */
    override fun createNewViewHolder(view: View?, viewType: Int): NotificationViewHolder? {
        var result: NotificationViewHolder? = null
        if(view != null) {
            val binding = ListitemNotificationRecordBinding.bind(view)
            result = NotificationViewHolder(binding, listener)
        }
        return result
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // Hands the item at this position to the holder's populateData.
        holder.populateData(getItem(position))
    }


}
