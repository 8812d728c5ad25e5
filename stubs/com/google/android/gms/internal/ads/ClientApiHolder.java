// Stand-in for Google Mobile Ads' client-API singleton holder (instance.clientApiBroker is the ClientApi broker).
package com.google.android.gms.internal.ads;

public class ClientApiHolder {
    public static final ClientApiHolder instance = new ClientApiHolder();
    public final ClientApiBroker clientApiBroker = new ClientApiBroker();
}
