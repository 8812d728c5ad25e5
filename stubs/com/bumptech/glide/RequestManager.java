// Stand-in for Glide's RequestManager.
package com.bumptech.glide;

public class RequestManager {
    /** asDrawable() */
    public RequestBuilder i() {
        return new RequestBuilder();
    }
}
