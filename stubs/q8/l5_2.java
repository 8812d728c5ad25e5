// Stand-in for Google Mobile Ads' OnUnifiedNativeAdLoadedListener wrapper (takes either listener flavour).
package q8;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class l5_2 {
    public l5_2(l7.i_2.a listener) {
    }

    public l5_2(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }
}
