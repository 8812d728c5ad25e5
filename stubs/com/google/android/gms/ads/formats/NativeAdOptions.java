// Stand-in for Google Mobile Ads' NativeAdOptions (its builder keeps the video options in e).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    public static class Builder {
        /** videoOptions */
        public VideoOptions e;

        /** build() */
        public NativeAdOptions a() {
            return new NativeAdOptions();
        }
    }
}
