// Stand-in for ExoPlayer's DefaultExtractorsFactory (no extractors: the stand-in player decodes nothing).
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {
}
