// Stand-in for Google Mobile Ads' AdListener (ad event callbacks, obfuscated names; all empty).
package com.google.android.gms.ads;

public class AdListener {
    /** onAdLoaded() */
    public void F() {
    }

    /** onAdClosed() */
    public void m() {
    }

    /** onAdFailedToLoad(int) */
    public void s(int errorCode) {
    }

    /** onAdFailedToLoad(LoadAdError) */
    public void v(LoadAdError error) {
    }
}
