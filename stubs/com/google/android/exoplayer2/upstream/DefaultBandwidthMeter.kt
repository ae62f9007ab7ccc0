// Stand-in for ExoPlayer r2.0 upstream types (BandwidthMeter, TransferListener, DataSource, DefaultDataSourceFactory)
package com.google.android.exoplayer2.upstream

import android.content.Context

interface BandwidthMeter

interface TransferListener

class DefaultBandwidthMeter : BandwidthMeter, TransferListener

interface DataSource {
    interface Factory
}

class DefaultDataSourceFactory(context: Context, userAgent: String, listener: TransferListener?) : DataSource.Factory
