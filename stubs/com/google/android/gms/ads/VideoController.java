// Stand-in for Google Mobile Ads' VideoController (the ads here never have video).
package com.google.android.gms.ads;

public class VideoController {
    /** hasVideoContent() */
    public boolean a() {
        return false;
    }

    /** setVideoLifecycleCallbacks(VideoLifecycleCallbacks) */
    public void b(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        /** onVideoEnd() */
        public void a() {
        }
    }
}
