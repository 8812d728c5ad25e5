// Stand-in for Google Mobile Ads' NativeAdOptions (builder in l7.c_2.a).
package com.google.android.gms.ads.formats;

public class NativeAdOptions extends l7.c_2 {
    public static class Builder extends l7.c_2.a {
        @Override
        public NativeAdOptions a() {
            return new NativeAdOptions();
        }
    }
}
