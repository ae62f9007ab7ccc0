// Stand-in for ExoPlayer r2.0 track selection (TrackSelector, MappingTrackSelector, DefaultTrackSelector, AdaptiveVideoTrackSelection, ...)
package com.google.android.exoplayer2.trackselection

import android.os.Handler
import com.google.android.exoplayer2.upstream.BandwidthMeter

abstract class TrackSelector<T> {
    interface EventListener<T> {
        fun onTrackSelectionsChanged(trackSelections: TrackSelections<out T>)
    }
}

class TrackSelections<T> private constructor()

abstract class MappingTrackSelector : TrackSelector<MappingTrackSelector.MappedTrackInfo>() {
    class MappedTrackInfo private constructor()
}

/**
 * Both arguments are ignored and no tracks are ever selected here, unlike ExoPlayer's selector,
 * which picks adaptive video tracks with the factory.
 */
class DefaultTrackSelector(eventHandler: Handler, adaptiveVideoTrackSelectionFactory: TrackSelection.Factory) : MappingTrackSelector()

interface TrackSelection {
    interface Factory
}

class AdaptiveVideoTrackSelection private constructor() : TrackSelection {
    class Factory(bandwidthMeter: BandwidthMeter) : TrackSelection.Factory
}
