// Stand-in for ExoPlayer's ExoPlayerImpl, the player inside SimpleExoPlayer: only its listener set is used.
package com.google.android.exoplayer2;

import java.util.concurrent.CopyOnWriteArraySet;

public class ExoPlayerImpl {
    public final CopyOnWriteArraySet<Player.EventListener> listeners = new CopyOnWriteArraySet<>();
}
