// Stand-in for Google Mobile Ads' NativeContentAd implementation (its assets a_4 and logo c).
package q8;

import android.os.RemoteException;

public class t3_2 extends l7.g_2 {
    public Assets a_4;
    public c3_2 c;

    public interface Assets {
        String b() throws RemoteException;

        String d() throws RemoteException;

        String e() throws RemoteException;
    }
}
