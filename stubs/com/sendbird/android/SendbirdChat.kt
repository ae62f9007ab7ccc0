// Stand-in for Sendbird Chat SDK v4 (SendbirdChat, ConnectionState): a small in-memory chat shared by the whole process
package com.sendbird.android

import android.os.Handler
import android.os.Looper
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.handler.PushTokenWithStatusHandler
import com.sendbird.android.params.InitParams
import com.sendbird.android.params.UserUpdateParams
import com.sendbird.android.push.PushTokenRegistrationStatus
import com.sendbird.android.user.Member
import com.sendbird.android.user.User

enum class ConnectionState { CONNECTING, OPEN, CLOSED }

object SendbirdChat {

    // The store is static: every user connected in this process sees the same users and channels.
    internal val users = HashMap<String, Member>()
    internal val channels = LinkedHashMap<String, GroupChannel>()
    private var sequence = 0L

    // identifier -> (id of the user connected when the handler was added, handler)
    private val channelHandlers = LinkedHashMap<String, Pair<String?, BaseChannelHandler>>()

    @JvmStatic
    var currentUser: User? = null
        private set

    @JvmStatic
    var connectionState = ConnectionState.CLOSED
        private set

    @JvmStatic
    var pendingPushToken: String? = null
        private set

    @JvmStatic
    fun init(params: InitParams, handler: InitResultHandler) {
        post { handler.onInitSucceed() }
    }

    @JvmStatic
    fun connect(userId: String, handler: ConnectHandler?) {
        connectionState = ConnectionState.CONNECTING
        val user = user(userId)
        post {
            currentUser = user
            connectionState = ConnectionState.OPEN
            handler?.onConnected(user, null)
        }
    }

    @JvmStatic
    fun disconnect(handler: DisconnectHandler?) {
        currentUser = null
        connectionState = ConnectionState.CLOSED
        post { handler?.onDisconnected() }
    }

    @JvmStatic
    fun updateCurrentUserInfo(params: UserUpdateParams, handler: CompletionHandler?) {
        val user = requireUser { handler?.onResult(it) } ?: return
        params.nickname?.let { user.nickname = it }
        params.profileImageUrl?.let { user.profileUrl = it }
        post { handler?.onResult(null) }
    }

    @JvmStatic
    fun registerPushToken(token: String, handler: PushTokenWithStatusHandler?) {
        // Without a connection the token waits, to be registered again once connected.
        pendingPushToken = if (currentUser == null) token else null
        val status = if (currentUser == null) PushTokenRegistrationStatus.PENDING else PushTokenRegistrationStatus.SUCCESS
        post { handler?.onRegistered(status, null) }
    }

    @JvmStatic
    fun addChannelHandler(identifier: String, handler: BaseChannelHandler) {
        channelHandlers[identifier] = currentUser?.userId to handler
    }

    @JvmStatic
    fun removeChannelHandler(identifier: String) {
        channelHandlers.remove(identifier)
    }

    @JvmStatic
    fun setAutoBackgroundDetection(autoBackgroundDetection: Boolean) {
        // One process and no socket: there is no connection to drop in the background.
    }

    // For tests: forgets every user, channel and handler, as a new chat application would start.
    @JvmStatic
    fun reset() {
        users.clear()
        channels.clear()
        channelHandlers.clear()
        currentUser = null
        connectionState = ConnectionState.CLOSED
        pendingPushToken = null
    }

    internal fun user(userId: String) = users.getOrPut(userId) { Member(userId) }

    internal fun nextId() = ++sequence

    internal fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    // The current user, or null after the error has been posted to onError.
    internal fun requireUser(onError: (SendbirdException) -> Unit): User? {
        if (currentUser == null) post { onError(SendbirdException("Connection must be made first.", 800101)) }
        return currentUser
    }

    // Calls, on the main thread, the handlers added by members of the channel other than exceptUserId.
    internal fun tellHandlers(channel: GroupChannel, exceptUserId: String?, call: (BaseChannelHandler) -> Unit) = post {
        val memberIds = channel.members.map { it.userId }
        channelHandlers.values.filter { (owner, _) -> owner != exceptUserId && owner in memberIds }.forEach { call(it.second) }
    }
}
