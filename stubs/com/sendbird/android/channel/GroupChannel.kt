// Stand-in for Sendbird Chat SDK v4 channels (BaseChannel, GroupChannel, ChannelType): group channels kept in the in-memory chat
package com.sendbird.android.channel

import android.net.Uri
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.handler.GroupChannelCallbackHandler
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.UserMessage
import com.sendbird.android.message.query.PreviousMessageListQuery
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.params.PreviousMessageListQueryParams
import com.sendbird.android.user.Member
import com.sendbird.android.user.User

enum class ChannelType { OPEN, GROUP }

abstract class BaseChannel internal constructor(val url: String, val name: String) {
    abstract val channelType: ChannelType
}

class GroupChannel private constructor(
    private val createdId: Long,
    name: String,
    private val isDistinct: Boolean,
    members: List<Member>,
    url: String?
) : BaseChannel(url ?: "sendbird_group_channel_$createdId", name) {

    override val channelType get() = ChannelType.GROUP

    private val memberList = ArrayList(members)
    internal val messages = ArrayList<BaseMessage>()
    // user id -> id of the last message that user has read
    private val readUpTo = HashMap<String, Long>()
    private val typing = LinkedHashSet<User>()
    private val hiddenFor = HashSet<String>()

    private val me get() = SendbirdChat.currentUser?.userId

    val members: List<Member> get() = memberList.toList()

    val memberCount get() = memberList.size

    val lastMessage: BaseMessage? get() = messages.lastOrNull()

    // Messages from others that the current user has not read.
    val unreadMessageCount get() = messages.count { it.messageId > (readUpTo[me] ?: 0) && it.sender?.userId != me }

    val typingUsers: List<User> get() = typing.filter { it.userId != me }

    val isTyping get() = typingUsers.isNotEmpty()

    // Members other than the sender who have not read the message yet.
    fun getUnreadMemberCount(message: BaseMessage) =
        memberList.count { it.userId != message.sender?.userId && (readUpTo[it.userId] ?: 0) < message.messageId }

    fun markAsRead(handler: CompletionHandler?) {
        val user = SendbirdChat.requireUser { handler?.onResult(it) } ?: return
        readUpTo[user.userId] = lastMessage?.messageId ?: 0
        SendbirdChat.post { handler?.onResult(null) }
        SendbirdChat.tellHandlers(this, user.userId) { (it as? GroupChannelHandler)?.onReadStatusUpdated(this) }
    }

    /**
     * No connected user is checked here, where the SDK fails the call without a connection.
     */
    fun invite(userIds: List<String>, handler: CompletionHandler?) {
        val joined = userIds.filter { id -> memberList.none { it.userId == id } }.map { SendbirdChat.user(it) }
        memberList.addAll(joined)
        SendbirdChat.post { handler?.onResult(null) }
        for (user in joined) SendbirdChat.tellHandlers(this, null) { (it as? GroupChannelHandler)?.onUserJoined(this, user) }
    }

    // Hidden from the current user's channel list until the next message arrives.
    fun hide(handler: CompletionHandler?) {
        val user = SendbirdChat.requireUser { handler?.onResult(it) } ?: return
        hiddenFor.add(user.userId)
        SendbirdChat.post { handler?.onResult(null) }
    }

    fun startTyping() = setTyping(true)

    fun endTyping() = setTyping(false)

    private fun setTyping(on: Boolean) {
        val user = SendbirdChat.currentUser ?: return
        if (if (on) typing.add(user) else typing.remove(user)) {
            SendbirdChat.tellHandlers(this, user.userId) { (it as? GroupChannelHandler)?.onTypingStatusUpdated(this) }
        }
    }

    /**
     * This returns nothing, while the SDK returns the pending message at once. Here the handler
     * gets the sent message later on the main looper.
     */
    fun sendUserMessage(message: String, handler: UserMessageHandler?) {
        val user = SendbirdChat.requireUser { handler?.onResult(null, it) } ?: return
        val sent = UserMessage(SendbirdChat.nextId(), user, message)
        add(sent) { handler?.onResult(sent, null) }
    }

    /**
     * A params.file is required, so a message with only a url throws. The message gets the local
     * file's uri instead of an uploaded url, and nothing is returned, unlike the SDK.
     */
    fun sendFileMessage(params: FileMessageCreateParams, handler: FileMessageHandler?) {
        val user = SendbirdChat.requireUser { handler?.onResult(null, it) } ?: return
        val file = params.file!!
        val sent = FileMessage(SendbirdChat.nextId(), user, Uri.fromFile(file).toString(), params.fileName ?: file.name, params.mimeType ?: "")
        add(sent) { handler?.onResult(sent, null) }
    }

    private fun add(message: BaseMessage, sent: () -> Unit) {
        messages.add(message)
        hiddenFor.clear()
        SendbirdChat.post(sent)
        SendbirdChat.tellHandlers(this, message.sender?.userId) { it.onMessageReceived(this, message) }
    }

    fun createPreviousMessageListQuery(params: PreviousMessageListQueryParams) =
        PreviousMessageListQuery(this, params.limit, params.reverse)

    internal fun isListedFor(userId: String, includeEmpty: Boolean) =
        memberList.any { it.userId == userId } && userId !in hiddenFor && (includeEmpty || messages.isNotEmpty())

    internal val lastActivity get() = lastMessage?.messageId ?: createdId

    companion object {
        @JvmStatic
        fun getChannel(channelUrl: String, handler: GroupChannelCallbackHandler) {
            val channel = SendbirdChat.channels[channelUrl]
            SendbirdChat.post {
                if (channel != null) handler.onResult(channel, null)
                else handler.onResult(null, SendbirdException("Channel not found: $channelUrl", 400201))
            }
        }

        // The current user is always a member. A distinct channel with the same members is found again.
        @JvmStatic
        fun createChannel(params: GroupChannelCreateParams, handler: GroupChannelCallbackHandler) {
            val user = SendbirdChat.requireUser { handler.onResult(null, it) } ?: return
            val channel = createOnServer(listOf(user.userId) + params.userIds, params.isDistinct, params.name, null)
            SendbirdChat.post { handler.onResult(channel, null) }
        }

        // What the app's server does through the chat's server API: makes the channel of these users (under the
        // given url, if any) unless that url or, for a distinct channel, the same members already have one.
        @JvmStatic
        @Synchronized
        fun createOnServer(userIds: List<String>, isDistinct: Boolean, name: String?, url: String?): GroupChannel {
            val ids = LinkedHashSet(userIds)
            return url?.let { SendbirdChat.channels[it] } ?: SendbirdChat.channels.values.firstOrNull {
                isDistinct && it.isDistinct && it.memberList.map { m -> m.userId }.toSet() == ids
            } ?: GroupChannel(
                SendbirdChat.nextId(),
                name.takeUnless { it.isNullOrEmpty() } ?: "Group Channel",
                isDistinct,
                ids.map { SendbirdChat.user(it) },
                url
            ).also { SendbirdChat.channels[it.url] = it }
        }

        @JvmStatic
        fun createMyGroupChannelListQuery(params: GroupChannelListQueryParams) = GroupChannelListQuery(params.includeEmpty)
    }
}
