package co.ixtenia.ixtenia.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import co.ixtenia.ixtenia.api.IxteniaFactory
import co.ixtenia.ixtenia.data.model.DataWrapper
import co.ixtenia.ixtenia.data.model.Notification
import co.ixtenia.ixtenia.data.model.NotificationCount
import co.ixtenia.ixtenia.data.model.NotificationGroup
import co.ixtenia.ixtenia.data.net.DefaultResult
import co.ixtenia.ixtenia.data.net.request.NotificationReadStatusRequest
import co.ixtenia.ixtenia.data.utility.ObserverUtil
import co.ixtenia.ixtenia.main.AppContext
import co.ixtenia.ixtenia.ui.seeker.usecases.DefaultDataAccessObservableHandler
import co.ixtenia.ixtenia.ui.viewmodel.event.LiveEvent
import co.ixtenia.ixtenia.ui.viewmodel.event.LiveState
import co.ixtenia.ixtenia.ui.viewmodel.event.MutableLiveEvent
import co.ixtenia.ixtenia.ui.viewmodel.event.MutableLiveState
import co.ixtenia.ixtenia.util.defaultSetup
import co.ixtenia.ixtenia.util.UserUtil

class NotificationViewModel(val app: Application) : AndroidViewModel(app) {

	private val userUtil = UserUtil.of(AppContext.getInstance())

	private val _notifications =
			MutableLiveState<List<Notification>>()
	val notifications: LiveState<List<Notification>> = _notifications

	private val _changeReadStatus =
			MutableLiveEvent<DataWrapper<DefaultResult>>()
	val changeReadStatus: LiveEvent<DataWrapper<DefaultResult>> = _changeReadStatus

	private val _notificationCount =
			MutableLiveState<NotificationCount>()
	val notificationCount: LiveState<NotificationCount> = _notificationCount

	fun getNotifications(type: NotificationGroup) {
		// Asks for a page of 25 notifications per call.
		mapOf(
				"user" to userUtil.userId,
				"session" to userUtil.session,
				"msg_id" to userUtil.msgId,
				"limit" to "25"
		).apply {
			val api = IxteniaFactory.getJobAPISingleton().getSeekerNotificationList(this)

			api.defaultSetup(DefaultDataAccessObservableHandler())
					.compose(ObserverUtil.Companion::setupIoChannel)
					.subscribe {
						_notifications.postValue(it)
					}
		}
	}

	/**
	 * Calling this again for the same id sends a new request each time.
	 */
	fun changeReadStatus(id: Int, read: Boolean) {
		NotificationReadStatusRequest(
				userUtil.userId,
				userUtil.session,
				id,
				read
		)
		.run {
			val api = IxteniaFactory.getJobAPISingleton().changeNotificationReadStatus(this)

			api.defaultSetup(DefaultDataAccessObservableHandler())
					.compose(ObserverUtil.Companion::setupIoChannel)
					.subscribe { data ->
						// Update this notification
						if (data.data?.err_msg.isNullOrBlank()) {
							// Only a reply with a null or blank err_msg changes the list. If no
							// list has loaded yet, the copy is null and nothing is posted.
							_notifications.value?.copy(
									data = _notifications.value?.data?.map {
										// Only the matching id is replaced; all other entries keep
										// their state.
										if (it.id == id) it.copy(read = true)
										else it
									}
							)?.also {
								_notifications.postValue(it)
							}
						}	// Otherwise the notifications list stays unchanged
						// Posted on every reply, success or error, and after any list update, so
						// observers see the refreshed list first.
						_changeReadStatus.postEvent(data)
					}
		}
	}

	fun fetchNotificationCount() {
		// Unlike the list request, this sends no msg_id.
		mapOf(
				"user" to userUtil.userId,
				"session" to userUtil.session
		).run {
			val api = IxteniaFactory.getJobAPISingleton().getUnreadNotificationCount(this)

			api.defaultSetup(DefaultDataAccessObservableHandler())
					.compose(ObserverUtil.Companion::setupIoChannel)
					.subscribe { data ->
						_notificationCount.postValue(data)
					}
		}
	}
}
