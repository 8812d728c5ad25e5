// Stand-in for Google Mobile Ads' NativeAd.Image implementation (the image drawable).
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public class NativeAdImageImpl {
    public Drawable drawable;
}
