/*
 * StartApp ad listener for Home_Activity. When an ad is received, it takes the first native ad, if
 * there is one, into nativeAdDetails, sends an impression, and shows the ad's image and title in
 * the free-app views when both exist. On failure it hides nativeAdLayout and logs an error.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Home_Activity;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

/**
 * An empty ad list leaves nativeAdDetails unchanged, so an ad kept from an earlier load gets
 * another impression and is shown again.
 */
public class HomeAdEventListener implements AdEventListener { public final Home_Activity activity; public HomeAdEventListener(Home_Activity a) { activity = a; } @Override public void onReceiveAd(Ad ad) { ArrayList<NativeAdDetails> ads = activity.startAppNativeAd.getNativeAds(); if (ads.size() > 0) { activity.nativeAdDetails = ads.get(0);} if (activity.nativeAdDetails != null) { activity.nativeAdDetails.sendImpression(activity); if (activity.freeAppImage != null && activity.freeAppText != null) { activity.freeAppImage.setEnabled(true); activity.freeAppText.setEnabled(true); activity.freeAppImage.setImageBitmap(activity.nativeAdDetails.getImageBitmap()); activity.freeAppText.setText(activity.nativeAdDetails.getTitle()); } } } @Override public void onFailedToReceiveAd(Ad ad) { activity.nativeAdLayout.setVisibility(View.GONE); Log.e("MyApplication", "Error while loading Ad");} }
