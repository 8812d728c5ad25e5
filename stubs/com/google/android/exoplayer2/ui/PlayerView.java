// Stand-in for ExoPlayer's PlayerView (a FrameLayout holding the player; no controller).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import y5.z_2;

public class PlayerView extends FrameLayout {
    private z_2 player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(z_2 player) {
        this.player = player;
    }

    public z_2 getPlayer() {
        return player;
    }

    // hideController: there is no controller.
    public void d() {
    }
}
