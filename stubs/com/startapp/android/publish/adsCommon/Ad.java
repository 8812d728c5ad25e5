// Stand-in for StartApp's Ad (base of the ad objects handed to AdEventListener).
package com.startapp.android.publish.adsCommon;

public class Ad {
}
