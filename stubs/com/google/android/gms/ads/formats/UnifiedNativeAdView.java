// Stand-in for Google Mobile Ads' UnifiedNativeAdView (unified ad container; stores its asset views).
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Only stores the asset views; setNativeAd ignores the ad, whereas Mobile Ads registers it with
 * those views for impression and click tracking.
 */
public class UnifiedNativeAdView extends FrameLayout {
    private MediaView media;
    private View headline, body, callToAction, icon, price, starRating, store, advertiser;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView v) { media = v; }
    public void setHeadlineView(View v) { headline = v; }
    public void setBodyView(View v) { body = v; }
    public void setCallToActionView(View v) { callToAction = v; }
    public void setIconView(View v) { icon = v; }
    public void setPriceView(View v) { price = v; }
    public void setStarRatingView(View v) { starRating = v; }
    public void setStoreView(View v) { store = v; }
    public void setAdvertiserView(View v) { advertiser = v; }
    public MediaView getMediaView() { return media; }
    public View getHeadlineView() { return headline; }
    public View getBodyView() { return body; }
    public View getCallToActionView() { return callToAction; }
    public View getIconView() { return icon; }
    public View getPriceView() { return price; }
    public View getStarRatingView() { return starRating; }
    public View getStoreView() { return store; }
    public View getAdvertiserView() { return advertiser; }

    public void setNativeAd(UnifiedNativeAd ad) {
    }
}
