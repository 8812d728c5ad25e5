/*
 * Builds a native content ad view from ad_gnativebannerlayout, fills its headline, body,
 * call-to-action and logo, then swaps it into the given LinearLayout and starts zoom_in. The text
 * fields are read from the ad's a_4 member, and a RemoteException from any read leaves that field
 * null. The context must be an Activity, because the inflater is taken from it by cast.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.internal.ads.NativeAdImageImpl;
import com.google.android.gms.internal.ads.NativeContentAdImpl;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideopreviewActivity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.R;

// Shows a loaded native content ad in the banner layout.
public class BannerAdPopulator implements NativeContentAd.OnContentAdLoadedListener {
    public final LinearLayout layout;
    public final VideopreviewActivity activity;
    public final Context context;
    public BannerAdPopulator(VideopreviewActivity v, LinearLayout l, Context c) { activity = v; layout = l; context = c; }
    @Override
    public void onContentAdLoaded(NativeContentAd a) {
        // BannerAdFailureCallback writes the same 1 under bannercount1, so the flag is set whether
        // the load succeeds or fails.
        activity.prefs.putInt("bannercount1",1); layout.setVisibility(View.VISIBLE);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        String callToAction = null;
        // Inflated with a null parent; the view is attached only by addView below.
        NativeContentAdView adView = (NativeContentAdView) inflater.inflate(R.layout.ad_gnativebannerlayout, null);
        // Each child must be registered with the NativeContentAdView before its getter can return
        // it. The casts that follow assume two TextViews and a Button in the layout.
        adView.setHeadlineView(adView.findViewById(R.id.ad_title_textview));
        adView.setBodyView(adView.findViewById(R.id.ad_describe_textview));
        adView.setCallToActionView(adView.findViewById(R.id.ad_action_button));
        adView.setLogoView(adView.findViewById(R.id.ad_icon_imageview));
        TextView headlineView = (TextView) adView.getHeadlineView();
        // The loaded ad must be a NativeContentAdImpl; any other type throws ClassCastException here.
        NativeContentAdImpl contentAd = (NativeContentAdImpl) a;
        String headline;
        try { headline = contentAd.a_4.b(); } catch (RemoteException e) { c8.a.b2("", e); headline = null; }
        headlineView.setText(headline);
        TextView bodyView = (TextView) adView.getBodyView();
        String body;
        try { body = contentAd.a_4.d(); } catch (RemoteException e) { c8.a.b2("", e); body = null; }
        bodyView.setText(body);
        Button callToActionView = (Button) adView.getCallToActionView();
        // callToAction starts as null, so a failed read leaves the button text null.
        try { callToAction = contentAd.a_4.e(); } catch (RemoteException e) { c8.a.b2("", e); }
        callToActionView.setText(callToAction);
        NativeAdImageImpl b = contentAd.logo;
        // A missing logo is set to GONE, which removes its space, not INVISIBLE.
        if (b == null) { adView.getLogoView().setVisibility(View.GONE); } else { ((ImageView) adView.getLogoView()).setImageDrawable(b.drawable); adView.getLogoView().setVisibility(View.VISIBLE); }
        // setNativeAd comes after every field is filled, so the ad is bound to the finished view.
        adView.setNativeAd(a);
        layout.removeAllViews();
        layout.addView(adView);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.zoom_in);
        layout.startAnimation(animation);
    }
}
