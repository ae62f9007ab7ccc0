// Stand-in for Sendbird SDK-internal utils (CancelableExecutorService, CancelableScheduledExecutorService, Either, Response, TaskQueue)
package com.sendbird.android.internal.utils

import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService

internal class CancelableExecutorService(executor: ExecutorService) : ExecutorService by executor {
    val isEnabled get() = !isShutdown && !isTerminated
}

internal class CancelableScheduledExecutorService(executor: ScheduledExecutorService) : ScheduledExecutorService by executor {
    val isEnabled get() = !isShutdown && !isTerminated
}

internal sealed class Either<out L, out R> {
    class Left<out L>(val value: L) : Either<L, Nothing>()
    class Right<out R>(val value: R) : Either<Nothing, R>()
}

internal sealed class Response<out T> {
    class Success<out T>(val value: T) : Response<T>()
    class Failure(val e: SendbirdException) : Response<Nothing>()
}

internal class TaskQueue {
    companion object {
        // An already finished future with no value.
        fun <T> dummyFuture(): Future<T> = CompletableFuture.completedFuture(null)
    }
}
