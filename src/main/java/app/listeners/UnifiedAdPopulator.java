/*
 * Fills a unified native ad into VideoRender_Activity's fl_adplaceholder. It replaces the
 * activity's previous ad, inflates ad_unified, fills media, headline, body, call-to-action, icon,
 * price, store, rating and advertiser, then shows the view with zoom_in. Optional fields that are
 * null hide their view. Both ads are cast to UnifiedNativeAdImpl. Home_Activity uses the same
 * steps through HomeUnifiedAdPopulator.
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
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideoRender_Activity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.R;

public class UnifiedAdPopulator implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final VideoRender_Activity activity;
    public UnifiedAdPopulator(VideoRender_Activity a) { activity = a; }
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Calls destroy() on the ad held in nativeAd before replacing it; a RemoteException
        // there is only logged.
        if (activity.nativeAd!= null) { try { ((UnifiedNativeAdImpl)activity.nativeAd).engine.destroy(); } catch (RemoteException r) { c8.a.b2("", r); } }
        // Keeping the new ad on the activity is what lets the next load destroy it.
        activity.nativeAd = nativeAd;
        FrameLayout f = activity.findViewById(R.id.fl_adplaceholder);
        // Inflated with no parent, so nothing is attached until the final addView.
        UnifiedNativeAdView v = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        // Registration must come before the getters below. The casts assume that ad_stars is a
        // RatingBar, ad_app_icon an ImageView, ad_call_to_action a Button, and the remaining text
        // fields TextViews.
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
        // A null text field becomes INVISIBLE and keeps its space, while a null icon becomes GONE
        // and collapses.
        if (nativeAd.b() == null) { v.getBodyView().setVisibility(View.INVISIBLE); } else { v.getBodyView().setVisibility(View.VISIBLE); ((TextView)v.getBodyView()).setText(nativeAd.b()); }
        if (nativeAd.c() == null) { v.getCallToActionView().setVisibility(View.INVISIBLE); } else { v.getCallToActionView().setVisibility(View.VISIBLE); ((Button)v.getCallToActionView()).setText(nativeAd.c()); }
        if (((UnifiedNativeAdImpl)nativeAd).icon == null) v.getIconView().setVisibility(View.GONE);
        else { ((ImageView)v.getIconView()).setImageDrawable(((UnifiedNativeAdImpl)nativeAd).icon.drawable); v.getIconView().setVisibility(View.VISIBLE); }
        if (nativeAd.f() == null) { v.getPriceView().setVisibility(View.INVISIBLE); } else { v.getPriceView().setVisibility(View.VISIBLE); ((TextView)v.getPriceView()).setText(nativeAd.f()); }
        if (nativeAd.h() == null) { v.getStoreView().setVisibility(View.INVISIBLE); } else { v.getStoreView().setVisibility(View.VISIBLE); ((TextView)v.getStoreView()).setText(nativeAd.h()); }
        // The rating object is converted with floatValue for RatingBar.setRating.
        if (nativeAd.g() == null) v.getStarRatingView().setVisibility(View.INVISIBLE);
        else { ((RatingBar)v.getStarRatingView()).setRating(nativeAd.g().floatValue()); v.getStarRatingView().setVisibility(View.VISIBLE); }
        if (nativeAd.a() == null) { v.getAdvertiserView().setVisibility(View.INVISIBLE); } else { ((TextView)v.getAdvertiserView()).setText(nativeAd.a()); v.getAdvertiserView().setVisibility(View.VISIBLE); }
        // The ad is bound only after all of its views are registered and filled.
        v.setNativeAd(nativeAd);
        VideoController m = nativeAd.getVideoController();
        // A VideoAdEmptyCallback, which does nothing, is passed to m.b only when m.a() returns
        // true.
        if (m.a()) { m.b(new VideoAdEmptyCallback(activity)); }
        // Removing the old children first leaves only the newest ad view in the placeholder.
        f.removeAllViews(); f.addView(v);
        f.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoom_in));
        f.setVisibility(View.VISIBLE);
    }
}
