// Stand-in for Google Mobile Ads' internal AdRequest (built from InternalAdRequestBuilder).
package com.google.android.gms.internal.ads;

public class InternalAdRequest {
    public InternalAdRequest(InternalAdRequestBuilder builder) {
    }
}
