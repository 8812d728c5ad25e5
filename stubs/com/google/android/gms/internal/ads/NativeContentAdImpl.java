// Stand-in for Google Mobile Ads' NativeContentAd implementation (its assets a_4 and logo).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.formats.NativeContentAd;

public class NativeContentAdImpl extends NativeContentAd {
    public Assets a_4;
    public NativeAdImageImpl logo;

    public interface Assets {
        /** getHeadline() */
        String b() throws RemoteException;

        /** getBody() */
        String d() throws RemoteException;

        /** getCallToAction() */
        String e() throws RemoteException;
    }
}
