// Stand-in for Google Mobile Ads' AdLoaderBuilder and AdLoader internals (keeps the AdListener; V0 ends in "no fill").
package q8;

import android.os.RemoteException;

public class rj2 {
    private fi2 d;

    public void e5(l5_2 listener) throws RemoteException {
    }

    public void h2(q5_2 listener) throws RemoteException {
    }

    public void q3(com.google.android.gms.internal.ads.zzaeh options) throws RemoteException {
    }

    public void w0(fi2 listener) throws RemoteException {
        d = listener;
    }

    public rj2 d4() throws RemoteException {
        return this;
    }

    public void V0(nl2 request) throws RemoteException {
        d.b(request);
    }
}
