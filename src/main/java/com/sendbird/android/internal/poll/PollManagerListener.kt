/*
 * Callback for a vote acknowledgement on a poll in a group channel.
 */
package com.sendbird.android.internal.poll

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.poll.PollVoteEvent

internal interface PollManagerListener {

    fun onVoteAckArrived(channel: GroupChannel, event: PollVoteEvent)
}
