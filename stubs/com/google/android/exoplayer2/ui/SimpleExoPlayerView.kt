// Stand-in for ExoPlayer r2.0 views (SimpleExoPlayerView, PlaybackControlView): views that hold a player and draw no video
package com.google.android.exoplayer2.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.exoplayer2.SimpleExoPlayer

class SimpleExoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var player: SimpleExoPlayer? = null
    var controllerVisibilityListener: PlaybackControlView.VisibilityListener? = null
}

class PlaybackControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface VisibilityListener {
        fun onVisibilityChange(visibility: Int)
    }
}
