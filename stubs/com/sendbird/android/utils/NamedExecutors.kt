// Stand-in for Sendbird Chat SDK v4 NamedExecutors: executors whose threads carry a name
package com.sendbird.android.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object NamedExecutors {
    @JvmStatic
    fun newSingleThreadExecutor(name: String): ExecutorService = Executors.newSingleThreadExecutor { Thread(it, name) }
}
