// Stand-in for Google Mobile Ads' UnifiedNativeAd (named face of l7.i_2).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public abstract class UnifiedNativeAd extends l7.i_2 {
    @Override
    public abstract VideoController i();

    public interface OnUnifiedNativeAdLoadedListener {
        void k(UnifiedNativeAd ad);
    }
}
