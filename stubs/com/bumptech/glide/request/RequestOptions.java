// Stand-in for Glide's RequestOptions (chainable; the stand-in loader ignores the options).
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Each setter ignores its arguments and returns this; Glide records them.
 */
public class RequestOptions {
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public RequestOptions transform(DownsampleStrategy strategy, CenterCrop transformation) {
        return this;
    }

    public RequestOptions override(int width, int height) {
        return this;
    }
}
