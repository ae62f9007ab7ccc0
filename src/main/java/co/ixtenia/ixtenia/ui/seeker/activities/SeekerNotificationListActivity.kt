/*
 * Shows the seeker's job-alert notifications in a list and opens a related screen when one is
 * tapped. On create, the activity binds the layout, attaches the adapter, asks the view model for
 * the JobAlert group, then observes the resulting LiveData to fill the list and toggle the empty
 * view. A tapped item comes back through the view-holder listener, which first marks the
 * notification read and then picks a destination activity from its type.
 */
package co.ixtenia.ixtenia.ui.seeker.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import co.ixtenia.ixtenia.R
import co.ixtenia.ixtenia.data.model.Notification
import co.ixtenia.ixtenia.data.model.NotificationGroup
import co.ixtenia.ixtenia.data.model.NotificationType
import co.ixtenia.ixtenia.databinding.ActivitySeekerNotificationBinding
import co.ixtenia.ixtenia.ui.BaseActivity
import co.ixtenia.ixtenia.ui.seeker.adapters.SeekerNotificationAdapter
import co.ixtenia.ixtenia.ui.seeker.viewholders.NotificationViewHolder
import co.ixtenia.ixtenia.ui.viewmodel.NotificationViewModel
import co.ixtenia.ixtenia.util.canShow

class SeekerNotificationListActivity : BaseActivity(),
    NotificationViewHolder.Listener {
    /**
     * Set in onCreate; the non-null getter below throws if used before inflation.
     */
    private var _binding: ActivitySeekerNotificationBinding? = null
    private val binding get() = _binding!!
    private val notificationViewModel: NotificationViewModel by viewModels()
    /**
     * The adapter gets this activity as its listener, so taps on rows arrive in
     * onItemClickListener.
     */
    private val notificationAdapter: SeekerNotificationAdapter by lazy { SeekerNotificationAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySeekerNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rvNotifications.apply {
            adapter = notificationAdapter
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }
        // The result is not returned here; it arrives later through the notifications LiveData
        // observed below.
        notificationViewModel.getNotifications(NotificationGroup.JobAlert)

        // When data is null, the list's visibility and items are left as they were; only the empty
        // view is updated.
        notificationViewModel.notifications.observe(this) { wrapper ->
            wrapper.data?.let {
                binding.rvNotifications.canShow(it.isNotEmpty())
                notificationAdapter.setNewItems(it)
            }
            // The empty view is shown only when there is no data and a message to show
            binding.empty.canShow(wrapper.data.isNullOrEmpty() && !wrapper.logMessage.isNullOrBlank())
        }

        binding.toolbar.apply {
            title = this@SeekerNotificationListActivity.getString(R.string.title_notification)
            // Must run before supportActionBar is read, otherwise the non-null assertion on the
            // next line would fail.
            setSupportActionBar(this)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            setNavigationOnClickListener {
                finish()
            }
        }
    }

    /**
     * The read-status request is sent before navigation and does not wait for it; navigation still
     * happens even when the id is null.
     */
    override fun onItemClickListener(notification: Notification) {
        if (notification.id != null) {
            // Written as != true so that a null read flag is also treated as unread.
            if (notification.read != true) {
                notificationViewModel.changeReadStatus(notification.id, true)
            }
        }

        var intent: Intent? = null
        // Each handled type sets one explicit intent; MyJobDetailsListActivity also receives a
        // numeric type code and a title string. Types falling into else leave intent null.
        when (notification.type) {
            NotificationType.IncompleteProfile -> {
                intent = Intent(this, ProfileCompletionListActivity::class.java)
            }
            NotificationType.IncompleteApplication -> {
                intent = Intent(this, MyJobDetailsListActivity::class.java).apply {
                    putExtra(MyJobDetailsListActivity.INTENT_PARA_TYPE, 208)
                    putExtra(
                        MyJobDetailsListActivity.INTENT_PARA_TITLE,
                        this@SeekerNotificationListActivity.getString(
                            R.string.seeker_record_incompleted
                        )
                    )
                }
            }
            NotificationType.PosterRequestCV -> {
                intent = Intent(this, InfoExpActivity::class.java)
            }

            // Both types open the same list with the same code and title.
            NotificationType.PosterCancelJob,
            NotificationType.AutoApplyRecap -> {
                intent = Intent(this, MyJobDetailsListActivity::class.java).apply {
                    putExtra(MyJobDetailsListActivity.INTENT_PARA_TYPE, 201)
                    putExtra(
                        MyJobDetailsListActivity.INTENT_PARA_TITLE,
                        this@SeekerNotificationListActivity.getString(R.string.seeker_record_pending)
                    )
                }
            }
            NotificationType.PosterShortlist -> {
                intent = Intent(this, MyJobDetailsListActivity::class.java).apply {
                    putExtra(MyJobDetailsListActivity.INTENT_PARA_TYPE, 202)
                    putExtra(
                        MyJobDetailsListActivity.INTENT_PARA_TITLE,
                        this@SeekerNotificationListActivity.getString(R.string.seeker_record_shortlisted)
                    )
                }
            }
            NotificationType.PosterNotShortlisted -> {
                intent = Intent(this, MyJobDetailsListActivity::class.java).apply {
                    putExtra(MyJobDetailsListActivity.INTENT_PARA_TYPE, 203)
                    putExtra(
                        MyJobDetailsListActivity.INTENT_PARA_TITLE,
                        this@SeekerNotificationListActivity.getString(R.string.seeker_record_not_shortlisted)
                    )
                }
            }
            // Both types open PersonalActivity with no extras.
            NotificationType.PosterReviewedProfile,
            NotificationType.ProfileViewed -> {
                intent = Intent(this, PersonalActivity::class.java)
            }
            else -> {}
        }
        // Null here means the type had no destination, so the tap only marks the item read.
        if (intent != null) {
            startActivity(intent)
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras; this screen reads none.
         */
        fun getIntent(context: Context) =
            Intent(context, SeekerNotificationListActivity::class.java)
    }
}
