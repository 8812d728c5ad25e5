// Stand-in for StartApp's StartAppAd (showing an ad and the splash switch do nothing).
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public static void showAd(Context context) {
    }

    public static void disableSplash() {
    }
}
