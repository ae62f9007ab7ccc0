/*
 * Fetches poll change logs for one channel, page by page, on a single background thread. Each page
 * goes to a handler after the cached messages are updated with its polls. A request starts from
 * the source token, or from the default timestamp when the token is empty, and follows tokens
 * while the server reports more. An invalid-token error (400111) invalidates the token and
 * resubmits the request, counting in retryCount; after three such retries the handler gets an
 * error. dispose shuts the worker down.
 */
package com.sendbird.android.internal.poll

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.handler.PollChangeLogsHandler
import com.sendbird.android.internal.handler.TokenDataSource
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.ApiRequest
import com.sendbird.android.internal.network.commands.api.message.PollChangeLogsRequest
import com.sendbird.android.internal.utils.CancelableExecutorService
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.TaskQueue
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.utils.NamedExecutors
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicReference

internal class PollChangeLogsPager(
    private val channel: BaseChannel,
    private val context: SendbirdContext,
    private val channelManager: ChannelManager
) {

    /**
     * Shared across submitted tasks and touched only on the single worker thread, so a resubmitted
     * retry sees the incremented value. It is reset when the limit is hit and when a task runs to
     * its end.
     */
    private var retryCount = 0
    /**
     * A single thread runs tasks in submission order, so a resubmitted retry runs after the task
     * that queued it.
     */
    private val changeLogsWorker =
        CancelableExecutorService(NamedExecutors.newSingleThreadExecutor("p-clog"))

    /**
     * The future holds the last page's token. It holds null when retries run out, when neither
     * token nor default timestamp exists, when a retry was queued, or when the channel is not a
     * GroupChannel. Errors reach the handler, not the future.
     */
    fun request(source: TokenDataSource, handler: PollChangeLogsHandler): Future<String?> {
        return if (!changeLogsWorker.isEnabled) {
            TaskQueue.dummyFuture()
        } else {
            changeLogsWorker.submit(
                Callable<String?> {
                    // Checked before any network call, so the fourth invalid-token attempt in a
                    // row reports an error and sends no request.
                    if (retryCount >= 3) {
                        Logger.dev("exceeded max retry count")
                        handler.onError(
                            SendbirdException(
                                "Invalid token error exceeded max retry count",
                                400111
                            )
                        )
                        retryCount = 0
                        return@Callable null
                    }

                    var exception: Exception? = null
                    val nextToken: AtomicReference<String?> =
                        AtomicReference(source.token)
                    var taskResultToken: String? = null
                    if (channel is GroupChannel) {
                        try {
                            if (nextToken.get().isNullOrEmpty()) {
                                Logger.dev("++ poll changelogs token=${nextToken.get()}")
                                // Without a default timestamp the task ends here: the handler is
                                // not called and retryCount is not reset.
                                val validTimestamp: Long = source.defaultTimestamp ?: return@Callable null
                                Logger.dev("++ poll changelogs default timestamp=$validTimestamp")
                                val firstPage = getPollChangeLogsBlocking(
                                    channel.channelType,
                                    channel.url,
                                    Either.Right(validTimestamp)
                                )
                                // The token is kept only while hasMore is true, so the loop below
                                // runs only if more pages remain. The returned token is still the
                                // latest, even on the last page.
                                nextToken.set(if (firstPage.hasMore) firstPage.token else null)
                                taskResultToken = firstPage.token
                                handler.onResult(
                                    firstPage.updatedPolls,
                                    firstPage.deletedPollIds,
                                    firstPage.token
                                )
                            }
                            // One page per pass. For example, token A returns B with hasMore true,
                            // then B returns C with hasMore false: two calls, two onResult calls,
                            // and the future yields C.
                            while (!nextToken.get().isNullOrEmpty()) {
                                var apiError: SendbirdException? = null
                                var result: PollChangeLogsResult? = null
                                try {
                                    result = getPollChangeLogsBlocking(
                                        channel.channelType,
                                        channel.url,
                                        Either.Left(nextToken.get()!!)
                                    )
                                } catch (e: SendbirdException) {
                                    apiError = e
                                }
                                // result stays null only when the blocking call threw a
                                // SendbirdException, so apiError is set here.
                                if (result == null) {
                                    apiError!!
                                    Logger.dev("message changelog api error with token: $apiError")
                                    // Invalid token: drop it and retry from the default timestamp
                                    if (apiError.code == 400111) {
                                        source.invalidateToken()
                                        // The resubmission queues a new task behind this one; this
                                        // task's future returns null and does not carry the
                                        // retried result.
                                        retryCount++
                                        request(source, handler)
                                        return@Callable null
                                    }
                                    // Any other API error is rethrown, caught below and passed to
                                    // onError; pages already handed to the handler stay delivered.
                                    throw apiError
                                }
                                nextToken.set(if (result.hasMore) result.token else null)
                                taskResultToken = result.token
                                handler.onResult(
                                    result.updatedPolls,
                                    result.deletedPollIds,
                                    result.token
                                )
                            }
                        } catch (e: Exception) {
                            // Also catches the rethrown API error and the negative-timestamp
                            // argument error, so no exception escapes into the future.
                            exception = e
                        }
                        if (exception != null) {
                            Logger.w(exception)
                            handler.onError(SendbirdException(exception))
                        }
                    }
                    Logger.dev("PollChangeLogs retryCount: $retryCount")
                    retryCount = 0
                    return@Callable taskResultToken
                }
            )
        }
    }

    fun dispose() {
        Logger.dev("PollChangeLogsPager dispose")
        changeLogsWorker.shutdown()
    }

    /**
     * Blocks the calling thread until the queued request's response arrives. It returns the parsed
     * page or throws on a negative timestamp or a failed response.
     */
    fun getPollChangeLogsBlocking(
        channelType: ChannelType,
        channelUrl: String,
        tokenOrTimestamp: Either<String, Long>
    ): PollChangeLogsResult {
        // Only the timestamp form is validated; a token is passed through unchecked.
        if (tokenOrTimestamp is Either.Right && tokenOrTimestamp.value < 0) {
            val ex = SendbirdInvalidArgumentsException("ts should not be a negative value.")
            Logger.w(ex.message)
            throw ex
        }
        val request: ApiRequest = PollChangeLogsRequest(
            isOpenChannel = channelType == ChannelType.OPEN,
            channelUrl,
            tokenOrTimestamp
        )
        return when (val response: Response<JsonObject> = context.requestQueue.send(request).get()) {
            is Response.Success -> {
                val jsonObject = response.value
                val prevResult = PollChangeLogsResult(context, jsonObject)
                // The cache is updated before the page is returned, so cached messages already
                // carry the new polls when the handler runs.
                channelManager.channelCacheManager.updateMessagesWithPolls(prevResult.updatedPolls)
                PollChangeLogsResult(
                    prevResult.updatedPolls,
                    prevResult.deletedPollIds,
                    prevResult.token,
                    prevResult.hasMore
                )
            }

            is Response.Failure -> throw response.e
        }
    }

}
