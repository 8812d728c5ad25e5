// Stand-in for Google Mobile Ads' UnifiedNativeAd implementation (its engine a_4 and icon c).
package q8;

import android.os.RemoteException;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public abstract class a5_2 extends UnifiedNativeAd {
    public Engine a_4;
    public c3_2 c;

    public interface Engine {
        void destroy() throws RemoteException;
    }
}
