// Stand-in for Google Mobile Ads' VideoOptions (native video options; builder in j7.s_2.a).
package com.google.android.gms.ads;

public class VideoOptions extends j7.s_2 {
    public static class Builder extends j7.s_2.a {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
