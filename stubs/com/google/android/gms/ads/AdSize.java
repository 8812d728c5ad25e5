// Stand-in for Google Mobile Ads' AdSize (banner size; carries nothing here).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static AdSize a(Context context, int widthDp) {
        return new AdSize();
    }
}
