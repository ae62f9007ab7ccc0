// Stand-in for the Sendbird SDK-internal SendbirdContext and its request queue, answered from the in-memory chat
package com.sendbird.android.internal.main

import com.sendbird.android.internal.network.commands.ApiRequest
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.shadow.com.google.gson.JsonObject
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

internal class SendbirdContext {
    val requestQueue = RequestQueue()
}

internal class RequestQueue {
    // The only request is a poll changelog; the in-memory chat keeps no polls, so each answer is one empty, last page.
    fun send(request: ApiRequest): Future<Response<JsonObject>> =
        CompletableFuture.completedFuture(Response.Success(JsonObject().apply { addProperty("has_more", false) }))
}
