// Stand-in for Google Mobile Ads' AdListener (ad event callbacks, obfuscated names; all empty).
package com.google.android.gms.ads;

public class AdListener {
    public void F() {
    }

    public void m() {
    }

    public void s(int errorCode) {
    }

    public void v(j7.m_2 error) {
    }
}
