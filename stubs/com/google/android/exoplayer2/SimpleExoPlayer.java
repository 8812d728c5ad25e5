// Stand-in for ExoPlayer's SimpleExoPlayer (holds the media, play/pause and repeat state and listeners; no decoding).
package com.google.android.exoplayer2;

import android.net.Uri;

import java.util.concurrent.CopyOnWriteArraySet;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

public class SimpleExoPlayer implements Player {
    // Stand-in for ExoPlayerImpl: only its listener set h is used.
    public static class Impl {
        public final CopyOnWriteArraySet<Player.EventListener> h = new CopyOnWriteArraySet<>();
    }

    public final Impl c = new Impl();
    public Uri uri;
    public boolean playWhenReady;
    public int repeatMode;

    // prepare
    public void k(ExtractorMediaSource mediaSource) {
        uri = mediaSource.uri;
    }

    // setPlayWhenReady
    public void P(boolean play) {
        playWhenReady = play;
    }

    // setRepeatMode
    public void W(int mode) {
        repeatMode = mode;
    }

    // verifyApplicationThread
    public void s() {
    }

    // getPlaybackState: 1 idle, 3 ready
    public int O() {
        return uri == null ? 1 : 3;
    }

    // release
    public void l() {
        playWhenReady = false;
        uri = null;
    }
}
