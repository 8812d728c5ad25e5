// Stand-in for Google Mobile Ads' create-AdLoaderBuilder task (execute gives a fresh loader builder).
package com.google.android.gms.internal.ads;

import android.content.Context;

import q8.sa_2;

public class CreateAdLoaderBuilderTask {
    public CreateAdLoaderBuilderTask(ClientApiBroker broker, Context context, String adUnitId, sa_2 adapterCreator) {
    }

    public AdLoaderBuilderImpl execute(Context context, boolean remote) {
        return new AdLoaderBuilderImpl();
    }
}
