// Stand-in for Sendbird Chat SDK v4 messages (BaseMessage, UserMessage, AdminMessage, FileMessage)
package com.sendbird.android.message

import com.sendbird.android.user.User

// messageId grows with every message sent in the process, so it orders messages.
abstract class BaseMessage internal constructor(internal val messageId: Long, val sender: User?) {
    val createdAt = System.currentTimeMillis()
}

class UserMessage internal constructor(messageId: Long, sender: User, val message: String) : BaseMessage(messageId, sender)

class AdminMessage internal constructor(messageId: Long, val message: String) : BaseMessage(messageId, null)

class FileMessage internal constructor(
    messageId: Long,
    sender: User,
    val url: String,
    val name: String,
    val type: String
) : BaseMessage(messageId, sender)
