// Stand-in for ExoPlayer's SimpleExoPlayer (holds the media, play/pause and repeat state and listeners; no decoding).
package com.google.android.exoplayer2;

import android.net.Uri;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

/**
 * Decodes nothing and notifies no listeners; prepare yields READY at once, where ExoPlayer buffers
 * first.
 */
public class SimpleExoPlayer implements Player {
    public final ExoPlayerImpl player = new ExoPlayerImpl();
    public Uri uri;
    public boolean playWhenReady;
    public int repeatMode;

    public void prepare(ExtractorMediaSource mediaSource) {
        uri = mediaSource.uri;
    }

    public void setPlayWhenReady(boolean play) {
        playWhenReady = play;
    }

    public void setRepeatMode(int mode) {
        repeatMode = mode;
    }

    public void verifyApplicationThread() {
    }

    public int getPlaybackState() {
        return uri == null ? STATE_IDLE : STATE_READY;
    }

    public void release() {
        playWhenReady = false;
        uri = null;
    }
}
