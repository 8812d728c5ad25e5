package internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/** Holder of the connection callbacks a client reports to. */
public class ConnectionManager {
    /** Both the connection callbacks and the connection-failed listener of a client. */
    public interface Callbacks<O> {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);

        void onConnectionFailed(ConnectionResult result);
    }
}
