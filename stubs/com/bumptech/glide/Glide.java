// Stand-in for Glide (entry point: with(Context) gives a RequestManager).
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    /** with(Context) */
    public static RequestManager d(Context context) {
        return new RequestManager();
    }
}
