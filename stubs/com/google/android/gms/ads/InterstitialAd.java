// Stand-in for Google Mobile Ads' InterstitialAd (never loads; all in j7.l_2).
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd extends j7.l_2 {
    public InterstitialAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }
}
