// Stand-in for Glide's DownsampleStrategy (only CENTER_OUTSIDE).
package com.bumptech.glide.load.resource.bitmap;

public class DownsampleStrategy {
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy();
}
