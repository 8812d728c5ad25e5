// Stand-in for Google Mobile Ads' AdRequest (its builder holds the internal request builder).
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.InternalAdRequestBuilder;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public final InternalAdRequestBuilder a = new InternalAdRequestBuilder();
    }
}
