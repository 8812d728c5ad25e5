// Stand-in for ExoPlayer's Player (with its EventListener, all methods empty by default).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Declares only four constants and the listener, with ExoPlayer's values; ExoPlayer's Player also
 * declares the playback methods.
 */
public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int REPEAT_MODE_ALL = 2;

    interface EventListener {
        default void onLoadingChanged(boolean isLoading) {}
        default void onPlaybackParametersChanged(PlaybackParameters parameters) {}
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}
        default void onPlayerError(ExoPlaybackException error) {}
        default void onSeekProcessed() {}
        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray selections) {}
        default void onRepeatModeChanged(int repeatMode) {}
        default void onPositionDiscontinuity(int reason) {}
        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}
        default void onTimelineChanged(Timeline timeline, Object manifest, int reason) {}
    }
}
