// Stand-in for Google Mobile Ads' OnContentAdLoadedListener wrapper.
package com.google.android.gms.internal.ads;

public class ContentAdLoadedListenerWrapper {
    public ContentAdLoadedListenerWrapper(l7.g_2.a listener) {
    }
}
