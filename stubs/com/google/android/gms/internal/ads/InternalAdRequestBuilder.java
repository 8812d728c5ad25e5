// Stand-in for Google Mobile Ads' internal AdRequest builder (d holds the test-device ids).
package com.google.android.gms.internal.ads;

import java.util.HashSet;
import java.util.Set;

public class InternalAdRequestBuilder {
    public final Set<String> d = new HashSet<>();
}
