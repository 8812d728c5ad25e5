// Stand-in for Google Mobile Ads' AdLoaderBuilder and AdLoader internals (keeps the AdListener; loadAd ends in "no fill").
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class AdLoaderBuilderImpl {
    private AdListenerWrapper adListener;

    public void setUnifiedNativeAdLoadedListener(UnifiedNativeAdLoadedListenerWrapper listener) throws RemoteException {
    }

    public void setContentAdLoadedListener(ContentAdLoadedListenerWrapper listener) throws RemoteException {
    }

    /** setNativeAdOptions(zzaeh) */
    public void q3(zzaeh options) throws RemoteException {
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    /** build() */
    public AdLoaderBuilderImpl d4() throws RemoteException {
        return this;
    }

    public void loadAd(InternalAdRequest request) throws RemoteException {
        adListener.b(request);
    }
}
