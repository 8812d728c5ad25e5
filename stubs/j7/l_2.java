// Stand-in for Google Mobile Ads' InterstitialAd, obfuscated (never loads; a_4.b reports "no fill").
package j7;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

import q8.fi2;

public class l_2 {
    public final fi2 a_4 = new fi2(null);

    public l_2(Context context) {
    }

    public void d(String adUnitId) {
    }

    public void c(AdListener l) {
        a_4.a = l;
    }

    public boolean a() {
        return false;
    }

    public void f() {
    }
}
