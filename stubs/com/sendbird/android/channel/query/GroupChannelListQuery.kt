// Stand-in for Sendbird Chat SDK v4 GroupChannelListQuery: pages through the current user's channels, latest activity first
package com.sendbird.android.channel.query

import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelsCallbackHandler

class GroupChannelListQuery internal constructor(private val includeEmpty: Boolean) {

    var isLoading = false
        private set

    var hasNext = true
        private set

    private var channels: List<GroupChannel>? = null
    private var offset = 0

    fun next(handler: GroupChannelsCallbackHandler) {
        val user = SendbirdChat.requireUser { handler.onResult(null, it) } ?: return
        val all = channels ?: SendbirdChat.channels.values
            .filter { it.isListedFor(user.userId, includeEmpty) }
            .sortedByDescending { it.lastActivity }
            .also { channels = it }
        // Pages hold a fixed 20 channels here, with no limit taken from the params. The list is
        // also captured on the first call, so channels that change later are not seen.
        val page = all.drop(offset).take(LIMIT)
        offset += page.size
        hasNext = offset < all.size
        isLoading = true
        SendbirdChat.post {
            isLoading = false
            handler.onResult(page, null)
        }
    }

    private companion object {
        const val LIMIT = 20
    }
}
