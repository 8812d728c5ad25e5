/*
 * AdListener whose v override, given a LoadAdError, has the activity's StartApp native ad load
 * three ads with automatic bitmap download and primary image size 4. It reports the result to a
 * new HomeAdEventListener.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Home_Activity;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;

public class HomeNativeAdLoader extends AdListener {
    public final Home_Activity activity;
    public HomeNativeAdLoader(Home_Activity h) { super(); activity = h; }
    @Override
    public void v(LoadAdError e) {
        HomeAdEventListener listener = new HomeAdEventListener(activity); activity.startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(4), listener); }
}
