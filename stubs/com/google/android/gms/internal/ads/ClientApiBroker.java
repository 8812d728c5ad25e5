// Stand-in for Google Mobile Ads' ClientApi broker (no members used).
package com.google.android.gms.internal.ads;

public class ClientApiBroker {
}
