// Stand-in for Google Mobile Ads' BaseAdView (banner view; every load ends in "no fill").
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.AdListenerWrapper;

/**
 * Discards size and unit id; loadAd skips Mobile Ads' check that both are set.
 */
public class BaseAdView extends FrameLayout {
    private final AdListenerWrapper listener = new AdListenerWrapper(null);

    public BaseAdView(Context context) {
        super(context);
    }

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener l) {
        listener.adListener = l;
    }

    public void loadAd(AdRequest request) {
        listener.b(null);
    }
}
