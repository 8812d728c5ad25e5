// Stand-in for ExoPlayer's DefaultRenderersFactory (no renderers: the stand-in player decodes nothing).
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
