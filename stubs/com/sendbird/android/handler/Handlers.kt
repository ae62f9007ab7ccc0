// Stand-in for Sendbird Chat SDK v4 handlers (result callbacks and channel event handlers)
package com.sendbird.android.handler

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.UserMessage
import com.sendbird.android.push.PushTokenRegistrationStatus
import com.sendbird.android.user.User

interface InitResultHandler {
    fun onMigrationStarted()
    fun onInitFailed(e: SendbirdException)
    fun onInitSucceed()
}

fun interface ConnectHandler {
    fun onConnected(user: User?, e: SendbirdException?)
}

fun interface DisconnectHandler {
    fun onDisconnected()
}

fun interface CompletionHandler {
    fun onResult(e: SendbirdException?)
}

fun interface GroupChannelCallbackHandler {
    fun onResult(channel: GroupChannel?, e: SendbirdException?)
}

fun interface GroupChannelsCallbackHandler {
    fun onResult(channels: List<@JvmSuppressWildcards GroupChannel>?, e: SendbirdException?)
}

fun interface UserMessageHandler {
    fun onResult(message: UserMessage?, e: SendbirdException?)
}

fun interface FileMessageHandler {
    fun onResult(message: FileMessage?, e: SendbirdException?)
}

fun interface BaseMessagesHandler {
    fun onResult(messages: List<@JvmSuppressWildcards BaseMessage>?, e: SendbirdException?)
}

fun interface PushTokenWithStatusHandler {
    fun onRegistered(status: PushTokenRegistrationStatus, e: SendbirdException?)
}

/**
 * Only onMessageReceived is declared here, while the SDK's handler has many more channel
 * callbacks.
 */
abstract class BaseChannelHandler {
    abstract fun onMessageReceived(channel: BaseChannel, message: BaseMessage)
}

abstract class GroupChannelHandler : BaseChannelHandler() {
    open fun onReadStatusUpdated(channel: GroupChannel) {}
    open fun onTypingStatusUpdated(channel: GroupChannel) {}
    open fun onUserJoined(channel: GroupChannel, user: User) {}
    open fun onUserLeft(channel: GroupChannel, user: User) {}
}
