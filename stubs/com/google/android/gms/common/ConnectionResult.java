// Stand-in for GMS's ConnectionResult (status code 0 = success).
package com.google.android.gms.common;

/**
 * Its toString omits the resolution and message that GMS prints.
 */
public class ConnectionResult {
    public final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    /** isSuccess() */
    public boolean d() {
        return statusCode == 0;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + statusCode + "}";
    }
}
