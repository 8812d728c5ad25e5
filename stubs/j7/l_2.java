// Stand-in for Google Mobile Ads' InterstitialAd, obfuscated (never loads; a_4.b reports "no fill").
package j7;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

import com.google.android.gms.internal.ads.AdListenerWrapper;

public class l_2 {
    public final AdListenerWrapper a_4 = new AdListenerWrapper(null);

    public l_2(Context context) {
    }

    public void d(String adUnitId) {
    }

    public void c(AdListener l) {
        a_4.adListener = l;
    }

    public boolean a() {
        return false;
    }

    public void f() {
    }
}
