// Stand-in for Google Mobile Ads' AdRequestParcel factory (the request goes to the loader as it is).
package q8;

import android.content.Context;

public class li2 {
    public static nl2 a(Context context, nl2 request) {
        return request;
    }
}
