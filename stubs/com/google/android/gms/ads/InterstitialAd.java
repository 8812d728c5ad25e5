// Stand-in for Google Mobile Ads' InterstitialAd (never loads; a_4.b reports "no fill").
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.AdListenerWrapper;

public class InterstitialAd {
    public final AdListenerWrapper a_4 = new AdListenerWrapper(null);

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** setAdListener(AdListener) */
    public void c(AdListener l) {
        a_4.adListener = l;
    }

    /** isLoaded() */
    public boolean a() {
        return false;
    }

    /** show() */
    public void f() {
    }
}
