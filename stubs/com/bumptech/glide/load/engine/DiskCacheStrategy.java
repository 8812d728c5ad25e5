// Stand-in for Glide's DiskCacheStrategy (a_4 = ALL).
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {
    public static final DiskCacheStrategy a_4 = new DiskCacheStrategy();
}
