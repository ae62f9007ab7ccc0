// Stand-in for the Sendbird SDK-internal PollChangeLogsHandler and TokenDataSource
package com.sendbird.android.internal.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.poll.Poll

internal interface PollChangeLogsHandler {
    fun onResult(updatedPolls: List<Poll>, deletedPollIds: List<Long>, token: String?)
    fun onError(e: SendbirdException)
}

internal interface TokenDataSource {
    val token: String?
    val defaultTimestamp: Long?
    fun invalidateToken()
}
