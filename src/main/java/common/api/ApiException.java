/*
 * Checked exception wrapping a Status, with a message made from two of the status's fields.
 */
package common.api;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    public ApiException(Status status) {
        super(buildMessage(status));
    }

    private static String buildMessage(Status status) {
        int i = status.b;
        String str = status.c;
        if (str == null) {
            str = "";
        }
        // Produces "<b>: <c>"; for example, b = 7 with a null c gives "7: " rather than "7: null".
        return new StringBuilder(str.length() + 13).append(i).append(": ").append(str).toString();
    }
}
