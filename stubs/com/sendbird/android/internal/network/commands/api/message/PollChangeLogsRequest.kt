// Stand-in for the Sendbird SDK-internal PollChangeLogsRequest
package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.internal.network.commands.ApiRequest
import com.sendbird.android.internal.utils.Either

internal class PollChangeLogsRequest(
    val isOpenChannel: Boolean,
    val channelUrl: String,
    val tokenOrTimestamp: Either<String, Long>
) : ApiRequest
