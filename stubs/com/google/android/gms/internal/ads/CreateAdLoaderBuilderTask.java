// Stand-in for Google Mobile Ads' create-AdLoaderBuilder task (execute gives a fresh loader builder).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class CreateAdLoaderBuilderTask {
    public CreateAdLoaderBuilderTask(ClientApiBroker broker, Context context, String adUnitId, AdapterCreator adapterCreator) {
    }

    public AdLoaderBuilderImpl execute(Context context, boolean remote) {
        return new AdLoaderBuilderImpl();
    }
}
