// Stand-in for Google Mobile Ads' NativeAdOptionsParcel (the native ad options as sent to the loader).
package com.google.android.gms.internal.ads;

public class zzaeh {
    public zzaeh(l7.c_2 options) {
    }
}
