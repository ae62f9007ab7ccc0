// Stand-in for Sendbird Chat SDK v4 PreviousMessageListQuery: pages back through a channel's stored messages
package com.sendbird.android.message.query

import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.BaseMessagesHandler

class PreviousMessageListQuery internal constructor(
    private val channel: GroupChannel,
    private val limit: Int,
    private val reverse: Boolean
) {

    var isLoading = false
        private set

    var hasMore = true
        private set

    // Each page holds the messages just older than this message id.
    private var before = Long.MAX_VALUE

    fun load(handler: BaseMessagesHandler) {
        val older = channel.messages.filter { it.messageId < before }
        val page = older.takeLast(limit)
        before = page.firstOrNull()?.messageId ?: before
        hasMore = older.size > limit
        isLoading = true
        SendbirdChat.post {
            isLoading = false
            handler.onResult(if (reverse) page.reversed() else page, null)
        }
    }
}
