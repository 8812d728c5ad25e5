package common.api;

import com.google.android.gms.common.api.Status;

/**
 * Contract for any object that exposes a Status for its outcome.
 */
public interface Result {
    Status getStatus();
}
