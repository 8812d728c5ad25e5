// Stand-in for ExoPlayer's DefaultTrackSelector (nothing to select: the stand-in player decodes nothing).
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {
}
