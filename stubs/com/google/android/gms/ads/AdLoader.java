// Stand-in for Google Mobile Ads' AdLoader (native ad loader; all in j7.d_2).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.AdLoaderBuilderImpl;

public class AdLoader extends j7.d_2 {
    public AdLoader(Context context, AdLoaderBuilderImpl loader) {
        super(context, loader);
    }
}
