/*
 * Abstract result holder typed by Result, declaring a callback that receives a Status.
 */
package common.api;

import com.google.android.gms.common.api.Status;

public abstract class PendingResult<R extends Result> {
    public interface StatusCallback {
        void onStatus(Status status);
    }
}
