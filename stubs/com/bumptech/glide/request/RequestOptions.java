// Stand-in for Glide's RequestOptions (chainable; the stand-in loader ignores the options).
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class RequestOptions {
    /** diskCacheStrategy(DiskCacheStrategy) */
    public RequestOptions f(DiskCacheStrategy strategy) {
        return this;
    }

    /** transform(DownsampleStrategy, Transformation) */
    public RequestOptions s(DownsampleStrategy strategy, CenterCrop transformation) {
        return this;
    }

    /** override(width, height) */
    public RequestOptions k(int width, int height) {
        return this;
    }
}
