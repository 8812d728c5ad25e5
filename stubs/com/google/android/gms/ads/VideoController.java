// Stand-in for Google Mobile Ads' VideoController (no video content; all in j7.r_2).
package com.google.android.gms.ads;

public class VideoController extends j7.r_2 {
    public abstract static class VideoLifecycleCallbacks extends j7.r_2.a {
    }
}
