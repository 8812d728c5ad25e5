// Stand-in for Google Mobile Ads' OnUnifiedNativeAdLoadedListener wrapper.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class UnifiedNativeAdLoadedListenerWrapper {
    public UnifiedNativeAdLoadedListenerWrapper(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }
}
