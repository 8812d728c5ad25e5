// Stand-in for Google Mobile Ads' AdLoader (native ad loader; all in j7.d_2).
package com.google.android.gms.ads;

import android.content.Context;

import q8.rj2;

public class AdLoader extends j7.d_2 {
    public AdLoader(Context context, rj2 loader) {
        super(context, loader);
    }
}
