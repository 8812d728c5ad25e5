/*
 * Puts the stored ad view into a LinearLayout and reveals it with the zoom_in animation when its F
 * override runs. Its v override ignores the LoadAdError it receives. The layout, ad view and
 * context are fixed at construction.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.CreatedVideos_Activity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.R;

public class AdLayoutCallback extends AdListener {
    public final LinearLayout layout;
    public final BaseAdView adView;
    public final Context context;

    /**
     * The CreatedVideos_Activity argument is accepted but not stored.
     */
    public AdLayoutCallback(CreatedVideos_Activity cr, LinearLayout l, BaseAdView a, Context context1) {
        super();
        layout = l;
        adView = a;
        context = context1;
    }

    @Override
    public void F() {
        // Clearing first leaves the ad view as the layout's only child; re-adding a view that
        // still has a parent throws IllegalStateException.
        if (layout != null) { layout.removeAllViews(); }
        layout.addView(adView);
        Animation a = AnimationUtils.loadAnimation(context, R.anim.zoom_in);
        // Unlike startAnimation, setAnimation only attaches the animation, which then runs when
        // the layout is next drawn.
        layout.setAnimation(a);
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void v(LoadAdError e) { }
}
