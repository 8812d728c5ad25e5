// Stand-in for Glide's DownsampleStrategy (c = CENTER_OUTSIDE).
package com.bumptech.glide.load.resource.bitmap;

public class DownsampleStrategy {
    public static final DownsampleStrategy c = new DownsampleStrategy();
}
