// Stand-in for Google Mobile Ads' NativeAdOptionsParcel (the native ad options as sent to the loader).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class zzaeh {
    public zzaeh(NativeAdOptions options) {
    }
}
