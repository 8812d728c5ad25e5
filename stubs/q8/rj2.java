// Stand-in for Google Mobile Ads' AdLoaderBuilder and AdLoader internals (keeps the listeners; V0 ends in "no fill").
package q8;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaeh;

public class rj2 {
    private l5_2 a;
    private q5_2 b;
    private zzaeh c;
    private fi2 d;

    public void e5(l5_2 listener) throws RemoteException {
        a = listener;
    }

    public void h2(q5_2 listener) throws RemoteException {
        b = listener;
    }

    public void q3(zzaeh options) throws RemoteException {
        c = options;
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
