/*
 * When a unified native ad loads, destroys the ad Home_Activity held before and stores the new
 * one. It then inflates ad_unified, fills its media, text, icon, price, store, rating and
 * advertiser views, and places it in fl_adplaceholder with zoom_in. Optional fields that are null
 * hide their view. Both the new and the old ad are cast to UnifiedNativeAdImpl. UnifiedAdPopulator
 * repeats this flow for VideoRender_Activity.
 */
package app.listeners;

import android.os.RemoteException;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.internal.ads.UnifiedNativeAdImpl;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Home_Activity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.R;

public class HomeUnifiedAdPopulator implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Home_Activity activity;
    public HomeUnifiedAdPopulator(Home_Activity h) { activity = h; }
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The ad held in nativeAd gets destroy() before it is replaced; a RemoteException
        // there is only logged.
        if (activity.nativeAd!= null) { try { ((UnifiedNativeAdImpl)activity.nativeAd).engine.destroy(); } catch (RemoteException e) { c8.a.b2("", e); } }
        // Storing the new ad on the activity lets the next load destroy it in turn.
        activity.nativeAd = nativeAd;
        FrameLayout f = activity.findViewById(R.id.fl_adplaceholder);
        // Inflated without a parent; it joins fl_adplaceholder only at the end.
        UnifiedNativeAdView v = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        // Each child must be registered before its getter below returns it. The later casts assume
        // that ad_stars is a RatingBar, ad_app_icon an ImageView, ad_call_to_action a Button, and
        // the other text fields TextViews.
        v.setMediaView((MediaView) v.findViewById(R.id.ad_media));
        v.setHeadlineView(v.findViewById(R.id.ad_headline));
        v.setBodyView(v.findViewById(R.id.ad_body));
        v.setCallToActionView(v.findViewById(R.id.ad_call_to_action));
        v.setIconView(v.findViewById(R.id.ad_app_icon));
        v.setPriceView(v.findViewById(R.id.ad_price));
        v.setStarRatingView(v.findViewById(R.id.ad_stars));
        v.setStoreView(v.findViewById(R.id.ad_store));
        v.setAdvertiserView(v.findViewById(R.id.ad_advertiser));
        ((TextView)v.getHeadlineView()).setText(nativeAd.d());
        v.getMediaView().setMediaContent(nativeAd.e());
        // Missing text fields become INVISIBLE, which keeps their space, while a missing icon
        // becomes GONE, which removes it.
        if (nativeAd.b() == null) { v.getBodyView().setVisibility(View.INVISIBLE); } else { v.getBodyView().setVisibility(View.VISIBLE); ((TextView)v.getBodyView()).setText(nativeAd.b()); }
        if (nativeAd.c() == null) { v.getCallToActionView().setVisibility(View.INVISIBLE); } else { v.getCallToActionView().setVisibility(View.VISIBLE); ((Button)v.getCallToActionView()).setText(nativeAd.c()); }
        if (((UnifiedNativeAdImpl)nativeAd).icon == null) v.getIconView().setVisibility(View.GONE);
        else { ((ImageView)v.getIconView()).setImageDrawable(((UnifiedNativeAdImpl)nativeAd).icon.drawable); v.getIconView().setVisibility(View.VISIBLE); }
        if (nativeAd.f() == null) { v.getPriceView().setVisibility(View.INVISIBLE); } else { v.getPriceView().setVisibility(View.VISIBLE); ((TextView)v.getPriceView()).setText(nativeAd.f()); }
        if (nativeAd.h() == null) { v.getStoreView().setVisibility(View.INVISIBLE); } else { v.getStoreView().setVisibility(View.VISIBLE); ((TextView)v.getStoreView()).setText(nativeAd.h()); }
        // The rating is converted with floatValue because RatingBar takes a float.
        if (nativeAd.g() == null) v.getStarRatingView().setVisibility(View.INVISIBLE);
        else { ((RatingBar)v.getStarRatingView()).setRating(nativeAd.g().floatValue()); v.getStarRatingView().setVisibility(View.VISIBLE); }
        if (nativeAd.a() == null) { v.getAdvertiserView().setVisibility(View.INVISIBLE); } else { ((TextView)v.getAdvertiserView()).setText(nativeAd.a()); v.getAdvertiserView().setVisibility(View.VISIBLE); }
        // Binding happens only after every view is registered and filled.
        v.setNativeAd(nativeAd);
        VideoController m = nativeAd.getVideoController();
        if (m.a()) { m.b(new HomeAdEmptyCallback(activity)); }
        // Clearing the placeholder first leaves only the newest ad view inside it.
        f.removeAllViews(); f.addView(v);
        f.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoom_in));
        f.setVisibility(View.VISIBLE);
    }
}
