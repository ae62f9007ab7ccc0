// Stand-in for the Sendbird SDK-internal PollChangeLogsResult: one page of poll changes
package com.sendbird.android.internal.poll

import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.poll.Poll
import com.sendbird.android.shadow.com.google.gson.JsonObject

internal class PollChangeLogsResult(
    val updatedPolls: List<Poll>,
    val deletedPollIds: List<Long>,
    val token: String?,
    val hasMore: Boolean
) {
    // The in-memory chat keeps no polls, so a page names none.
    constructor(context: SendbirdContext, json: JsonObject) :
        this(emptyList(), emptyList(), json.get("token")?.asString, json.get("has_more").asBoolean)
}
