// Stand-in for Google Mobile Ads' AdRequestParcel factory (the request goes to the loader as it is).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdRequestParcelFactory {
    public static InternalAdRequest create(Context context, InternalAdRequest request) {
        return request;
    }
}
