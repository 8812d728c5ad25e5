// Stand-in for Google Mobile Ads' LoadAdError (passed to AdListener.v; carries nothing here).
package com.google.android.gms.ads;

public class LoadAdError {
}
