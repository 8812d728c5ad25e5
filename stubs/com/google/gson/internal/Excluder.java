// Stand-in for Gson's Excluder (the default, which excludes nothing here).
package com.google.gson.internal;

public final class Excluder {
    public static final Excluder DEFAULT = new Excluder();
}
