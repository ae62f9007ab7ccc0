/*
 * Binds one notification to a list row: the title (or "No title" when it is null), the message,
 * the time since creation and a fixed company image. The unread marker's flag is true unless read
 * is exactly true, so a null read flag counts as unread. Tapping the row hands the notification to
 * the Listener, and a null notification leaves the row as it was.
 */
package co.ixtenia.ixtenia.ui.seeker.viewholders

import androidx.recyclerview.widget.RecyclerView
import co.ixtenia.ixtenia.R
import co.ixtenia.ixtenia.data.model.Notification
import co.ixtenia.ixtenia.data.utility.UiHelper
import co.ixtenia.ixtenia.databinding.ListitemNotificationRecordBinding
import co.ixtenia.ixtenia.util.canShow

class NotificationViewHolder(
    val binding: ListitemNotificationRecordBinding,
    val listener: Listener,
) : RecyclerView.ViewHolder(binding.root) {

    fun populateData(data: Notification?) {
        if (data != null) {
            binding.jobTitleAbbrev.text = data.title ?: "No title"
            binding.companyName.text = data.message
            binding.txtUpdatedTime.text = UiHelper.getTimeAgo(data.created, binding.root.context)
            binding.imgCompany.setImageResource(R.drawable.gj_bg )
            binding.vUnread.canShow(data.read !=true)
            binding.root.setOnClickListener {
                listener.onItemClickListener(data)
            }
        }
    }

    interface Listener {
        fun onItemClickListener(notification: Notification)
    }
}
