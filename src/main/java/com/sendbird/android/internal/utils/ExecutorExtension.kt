/*
 * Extension helpers that queue a task on an executor only while it still accepts work, and return
 * null instead of a Future otherwise, so a null result means the task was never queued.
 */
package com.sendbird.android.internal.utils

import com.sendbird.android.internal.log.Logger
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Logs both flags at dev level on every call, then counts the executor as usable only when it is
 * neither shut down nor terminated.
 */
internal fun ExecutorService.isEnabled(): Boolean {
    Logger.dev(
        "isEnabled $this: shutdown=$isShutdown, terminated=$isTerminated",
    )
    return !isShutdown && !isTerminated
}

internal fun <T> ExecutorService.submitIfEnabled(task: Callable<T>): Future<T>? {
    return if (isEnabled()) submit(task) else null
}

/**
 * The receiver is nullable, so a missing scheduler gives null just like a shut-down one.
 */
internal fun <T> ScheduledExecutorService?.scheduleIfEnabled(
    task: Callable<T>,
    delay: Long,
    unit: TimeUnit,
): Future<T>? {
    return if (this != null && isEnabled()) schedule(task, delay, unit) else null
}

internal fun <T> CancelableExecutorService.submitIfEnabled(task: Callable<T>): Future<T>? {
    return if (isEnabled()) submit(task) else null
}

/**
 * This follows the same null-when-disabled pattern, but unlike the plain scheduler variant, the
 * receiver must be non-null.
 */
internal fun <T> CancelableScheduledExecutorService.scheduleIfEnabled(
    task: Callable<T>,
    delay: Long,
    unit: TimeUnit,
): Future<T>? {
    return if (isEnabled()) schedule(task, delay, unit) else null
}
