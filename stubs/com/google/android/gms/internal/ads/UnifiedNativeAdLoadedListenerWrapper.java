// Stand-in for Google Mobile Ads' OnUnifiedNativeAdLoadedListener wrapper (takes either listener flavour).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class UnifiedNativeAdLoadedListenerWrapper {
    public UnifiedNativeAdLoadedListenerWrapper(l7.i_2.a listener) {
    }

    public UnifiedNativeAdLoadedListenerWrapper(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }
}
