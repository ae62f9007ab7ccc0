// Stand-in for Sendbird Chat SDK v4 exceptions (SendbirdException, SendbirdInvalidArgumentsException)
package com.sendbird.android.exception

open class SendbirdException(message: String?, val code: Int, cause: Throwable? = null) : Exception(message, cause) {
    constructor(e: Exception) : this(e.message, (e as? SendbirdException)?.code ?: 0, e)
}

class SendbirdInvalidArgumentsException(message: String) : SendbirdException(message, 800110)
