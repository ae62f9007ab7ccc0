// Stand-in for ExoPlayer r2.0 Util.getUserAgent
package com.google.android.exoplayer2.util

import android.content.Context
import android.os.Build

object Util {
    /**
     * The app's version name is left out, where ExoPlayer puts it after the application name.
     */
    @JvmStatic
    fun getUserAgent(context: Context, applicationName: String) =
        "$applicationName (Linux;Android ${Build.VERSION.RELEASE}) ExoPlayerLib/2.0"
}
