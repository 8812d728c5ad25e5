// Stand-in for Google Mobile Ads' AdListener wrapper (b reports "no fill" to the listener on the main thread).
package q8;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

public class fi2 {
    public AdListener a;

    public fi2(AdListener listener) {
        a = listener;
    }

    public void b(nl2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            a.s(3);
            a.v(new j7.m_2());
        });
    }
}
