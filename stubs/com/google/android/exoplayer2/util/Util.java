// Stand-in for ExoPlayer's Util (only getUserAgent).
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;

/**
 * Omits ExoPlayer's app and library versions.
 */
public class Util {
    public static String getUserAgent(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib";
    }
}
