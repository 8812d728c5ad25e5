// Stand-in for Google Mobile Ads' VideoOptions (native video options; its builder keeps startMuted in a).
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        /** startMuted */
        public boolean a;

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
