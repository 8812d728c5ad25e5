// Stand-in for Google Mobile Ads' NativeContentAd (with its loaded-listener interface).
package com.google.android.gms.ads.formats;

public abstract class NativeContentAd {
    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
