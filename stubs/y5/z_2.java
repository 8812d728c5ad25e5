// Stand-in for ExoPlayer's Player (with its EventListener a, all methods empty by default).
package y5;

import com.google.android.exoplayer2.source.TrackGroupArray;

public interface z_2 {
    interface a {
        default void E(boolean isLoading) {}
        default void F(w_2 parameters) {}
        default void e(boolean playWhenReady, int playbackState) {}
        default void t(j_2 error) {}
        default void d() {}
        default void C(TrackGroupArray trackGroups, c7.f_2 selections) {}
        default void g(int repeatMode) {}
        default void s(int reason) {}
        default void f(boolean shuffleModeEnabled) {}
        default void r(g0_2 timeline, Object manifest, int reason) {}
    }
}
