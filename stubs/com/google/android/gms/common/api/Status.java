// Stand-in for GMS's Status (the outcome of an API call).
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public class Status {
    public final int a; // version code
    public final int b; // status code
    public final String c; // status message
    public final PendingIntent d; // resolution

    public Status(int versionCode, int statusCode, String message, PendingIntent resolution) {
        a = versionCode;
        b = statusCode;
        c = message;
        d = resolution;
    }
}
