// Stand-in for GMS's Scope (an OAuth scope).
package com.google.android.gms.common.api;

public class Scope {
    public final int a; // version code
    public final String b; // scope URI

    public Scope(int versionCode, String scopeUri) {
        a = versionCode;
        b = scopeUri;
    }
}
