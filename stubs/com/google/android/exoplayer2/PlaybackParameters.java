// Stand-in for ExoPlayer's PlaybackParameters (parameter type only).
package com.google.android.exoplayer2;

public class PlaybackParameters {
}
