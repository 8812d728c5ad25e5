// Stand-in for Google Mobile Ads' NativeContentAdView (content ad container; stores its asset views).
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Only stores the asset views; setNativeAd does nothing here, whereas Mobile Ads binds the ad to
 * them.
 */
public class NativeContentAdView extends FrameLayout {
    private View headline, body, callToAction, logo;

    public NativeContentAdView(Context context) {
        super(context);
    }

    public NativeContentAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View v) { headline = v; }
    public void setBodyView(View v) { body = v; }
    public void setCallToActionView(View v) { callToAction = v; }
    public void setLogoView(View v) { logo = v; }
    public View getHeadlineView() { return headline; }
    public View getBodyView() { return body; }
    public View getCallToActionView() { return callToAction; }
    public View getLogoView() { return logo; }

    public void setNativeAd(NativeContentAd ad) {
    }
}
