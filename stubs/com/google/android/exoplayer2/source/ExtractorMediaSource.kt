// Stand-in for ExoPlayer r2.0 media sources (MediaSource, ExtractorMediaSource)
package com.google.android.exoplayer2.source

import android.net.Uri
import android.os.Handler
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.upstream.DataSource

interface MediaSource

/**
 * Every constructor argument is dropped here, so nothing is loaded, unlike ExoPlayer's source,
 * which reads the uri through its factories.
 */
class ExtractorMediaSource(
    uri: Uri,
    dataSourceFactory: DataSource.Factory,
    extractorsFactory: ExtractorsFactory,
    eventHandler: Handler?,
    eventListener: EventListener?
) : MediaSource {
    interface EventListener
}
