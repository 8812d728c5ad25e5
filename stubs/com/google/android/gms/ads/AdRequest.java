// Stand-in for Google Mobile Ads' AdRequest (its builder holds the internal request builder).
package com.google.android.gms.ads;

import q8.ml2;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public final ml2 a = new ml2();
    }
}
