// Stand-in for ExoPlayer r2.0 extractor factories (ExtractorsFactory, DefaultExtractorsFactory)
package com.google.android.exoplayer2.extractor

interface ExtractorsFactory

class DefaultExtractorsFactory : ExtractorsFactory
