// Stand-in for Google Mobile Ads' AdListener wrapper (b, the ad load, reports "no fill" to the listener on the main thread).
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdListenerWrapper {
    public AdListener adListener;

    public AdListenerWrapper(AdListener listener) {
        adListener = listener;
    }

    /** loadAd(InternalAdRequest) */
    public void b(InternalAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            adListener.s(3);
            adListener.v(new LoadAdError());
        });
    }
}
