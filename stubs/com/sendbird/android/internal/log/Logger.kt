// Stand-in for the Sendbird SDK-internal Logger: writes to the Android log
package com.sendbird.android.internal.log

import android.util.Log

internal object Logger {
    private const val TAG = "Sendbird"

    fun dev(message: String) {
        Log.d(TAG, message)
    }

    fun w(t: Throwable) {
        Log.w(TAG, t)
    }

    fun w(message: String?) {
        Log.w(TAG, message.toString())
    }
}
