// Stand-in for ExoPlayer's DefaultDataSourceFactory (nothing is read: the stand-in player decodes nothing).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory {
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
