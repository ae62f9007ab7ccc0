// Stand-in for the Sendbird SDK-internal ChannelManager as the internal poll files call it
package com.sendbird.android.internal.channel

import com.sendbird.android.poll.Poll

internal class ChannelManager {
    val channelCacheManager = ChannelCacheManager()
}

internal class ChannelCacheManager {
    fun updateMessagesWithPolls(polls: List<Poll>) {
        // Messages of the in-memory chat carry no polls: there is nothing to update.
    }
}
