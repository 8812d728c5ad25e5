// Stand-in for StartApp's NativeAdPreferences (fluent request settings; nothing is requested here).
package com.startapp.android.publish.ads.nativead;

public class NativeAdPreferences {
    public NativeAdPreferences setAdsNumber(int n) {
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean auto) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int size) {
        return this;
    }
}
