// Stand-in for Google Mobile Ads' mediation AdapterCreator (no members used).
package com.google.android.gms.internal.ads;

public class AdapterCreator {
}
