/*
 * Opens a one-to-one Sendbird group channel with a job poster and emits the other member's id and
 * the channel URL as a one-shot event through chatRoomInfo. Nothing is emitted unless the Sendbird
 * connection is already open and channel creation succeeds.
 */
package co.ixtenia.ixtenia.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import co.ixtenia.ixtenia.data.model.ChatRoomInfo
import co.ixtenia.ixtenia.ui.viewmodel.event.LiveEvent
import co.ixtenia.ixtenia.ui.viewmodel.event.MutableLiveEvent
import com.sendbird.android.ConnectionState
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.params.GroupChannelCreateParams

class ChatViewModel(app: Application) : AndroidViewModel(app) {

    private val _chatRoomInfo = MutableLiveEvent<ChatRoomInfo>()
    val chatRoomInfo: LiveEvent<ChatRoomInfo> = _chatRoomInfo

    fun loadChatRoomInfo(posterEmail: String) {

        // When the connection is not OPEN the call returns without emitting anything, so the
        // caller must connect first.
        if (SendbirdChat.connectionState == ConnectionState.OPEN) {

            val params = GroupChannelCreateParams().apply {
                userIds = listOf(posterEmail)
                isDistinct = true // Set this channel distinct.
            }

            GroupChannel.createChannel(params) { channel, e ->
                if (e != null) {   //Error.
                    return@createChannel
                }

                var posterId = ""
                if (channel != null) {
                    // posterId stays empty for a null channel or a channel with a single member;
                    // otherwise the last member whose id differs, ignoring case, from the current
                    // user's id is kept.
                    if (channel.members.size > 1) {
                        for (i in 0 until channel.members.size) {
                            if (!channel.members[i].userId.equals(SendbirdChat.currentUser?.userId, ignoreCase = true)) {
                                posterId = channel.members[i].userId
                            }
                        }
                    }
                }
                _chatRoomInfo.postEvent(ChatRoomInfo(posterId, channel?.url))
            }
        }
    }
}
