// Stand-in for Google Mobile Ads' UnifiedNativeAd (asset getters under obfuscated names; loaded-listener interface).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public abstract class UnifiedNativeAd {
    /** getAdvertiser() */
    public abstract String a();

    /** getBody() */
    public abstract String b();

    /** getCallToAction() */
    public abstract String c();

    /** getHeadline() */
    public abstract String d();

    /** getMediaContent() */
    public abstract Object e();

    /** getPrice() */
    public abstract String f();

    /** getStarRating() */
    public abstract Double g();

    /** getStore() */
    public abstract String h();

    public abstract VideoController getVideoController();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
