// Stand-in for ExoPlayer's Player (with its EventListener, all methods empty by default).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface Player {
    interface EventListener {
        default void E(boolean isLoading) {}
        default void F(PlaybackParameters parameters) {}
        default void e(boolean playWhenReady, int playbackState) {}
        default void t(ExoPlaybackException error) {}
        default void d() {}
        default void C(TrackGroupArray trackGroups, TrackSelectionArray selections) {}
        default void g(int repeatMode) {}
        default void s(int reason) {}
        default void f(boolean shuffleModeEnabled) {}
        default void r(Timeline timeline, Object manifest, int reason) {}
    }
}
