// Stand-in for ExoPlayer r2.0 core (ExoPlayer, ExoPlayerFactory, SimpleExoPlayer, ...) as ActivityVideoView calls it: a player that accepts a source and renders nothing
package com.google.android.exoplayer2

import android.content.Context
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.TrackSelector

interface ExoPlayer {
    interface EventListener {
        fun onLoadingChanged(isLoading: Boolean)
        fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int)
        fun onTimelineChanged(timeline: Timeline, manifest: Any?)
        fun onPlayerError(error: ExoPlaybackException)
        fun onPositionDiscontinuity()
    }
}

class SimpleExoPlayer internal constructor() : ExoPlayer {
    fun prepare(mediaSource: MediaSource) {}
    fun release() {}
}

object ExoPlayerFactory {
    @JvmStatic
    fun newSimpleInstance(context: Context, trackSelector: TrackSelector<*>, loadControl: LoadControl) = SimpleExoPlayer()
}

class Timeline

class ExoPlaybackException private constructor() : Exception()

interface LoadControl

class DefaultLoadControl : LoadControl
