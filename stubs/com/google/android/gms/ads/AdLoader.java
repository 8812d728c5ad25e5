// Stand-in for Google Mobile Ads' AdLoader (native ad loader; holds the context and the internal loader).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.AdLoaderBuilderImpl;

public class AdLoader {
    public final Context context;
    public final AdLoaderBuilderImpl loader;

    public AdLoader(Context context, AdLoaderBuilderImpl loader) {
        this.context = context;
        this.loader = loader;
    }
}
