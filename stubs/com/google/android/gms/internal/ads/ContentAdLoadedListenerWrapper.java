// Stand-in for Google Mobile Ads' OnContentAdLoadedListener wrapper.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.NativeContentAd;

public class ContentAdLoadedListenerWrapper {
    public ContentAdLoadedListenerWrapper(NativeContentAd.OnContentAdLoadedListener listener) {
    }
}
