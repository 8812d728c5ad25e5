// Stand-in for Google Mobile Ads' UnifiedNativeAd implementation (its engine and icon).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public abstract class UnifiedNativeAdImpl extends UnifiedNativeAd {
    public Engine engine;
    public NativeAdImageImpl icon;

    public interface Engine {
        void destroy() throws RemoteException;
    }
}
