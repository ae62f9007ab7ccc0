// Stand-in for the YouTube Android Player API as VideoViewActivity and its bindings use it: a player view that reports itself ready and renders nothing
package com.google.android.youtube.player

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

open class YouTubeBaseActivity : Activity()

enum class YouTubeInitializationResult

interface YouTubePlayer {
    fun loadVideo(videoId: String)

    interface Provider

    interface OnInitializedListener {
        fun onInitializationSuccess(provider: Provider, player: YouTubePlayer, wasRestored: Boolean)
        fun onInitializationFailure(provider: Provider, result: YouTubeInitializationResult)
    }
}

class YouTubePlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), YouTubePlayer.Provider, YouTubePlayer {

    // The view is its own player; it is reported ready on the main thread, after the caller's onCreate.
    fun initialize(developerKey: String, listener: YouTubePlayer.OnInitializedListener) {
        Handler(Looper.getMainLooper()).post { listener.onInitializationSuccess(this, this, false) }
    }

    override fun loadVideo(videoId: String) {}
}
