/*
 * Shows a list whose entries are all VideoItems. Those flagged isAd become native ad slots (view
 * type 0) and the rest become thumbnail cards (type 1) with a rotating pair of background
 * drawables. Each ad slot starts its own native ad load when bound, and the loaded ad is inflated
 * into the holder's relative layout. Tapping a thumbnail reads a counter stored under adone5 to
 * choose between an interstitial, a StartAppAd ad or going straight to VideopreviewActivity. The
 * interstitial is created and loaded in the constructor. On its branch the preview is opened later
 * by AdDismissHandler from gbitem, so gbitem must be set before that branch runs.
 */
package app.nativeads.thumbnail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderImpl;
import com.google.android.gms.internal.ads.AdRequestParcelFactory;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.ClientApiBroker;
import com.google.android.gms.internal.ads.ClientApiHolder;
import com.google.android.gms.internal.ads.CreateAdLoaderBuilderTask;
import com.google.android.gms.internal.ads.InternalAdRequest;
import com.google.android.gms.internal.ads.InternalAdRequestBuilder;
import com.google.android.gms.internal.ads.UnifiedNativeAdImpl;
import com.google.android.gms.internal.ads.UnifiedNativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.zzaeh;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideopreviewActivity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

import db.PrefKeys;

import java.util.ArrayList;

import model.VideoItem;

import util.PrefUtils;

public class VideoThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Every element is cast to VideoItem in getItemViewType and onBindViewHolder, so any other
     * type throws ClassCastException; a null list counts as empty.
     */
    public ArrayList<Object> items;
    public Context context;

    /**
     * Thumbnail rows use this type and ad rows use 0, so it must stay nonzero for
     * onCreateViewHolder and onBindViewHolder to tell them apart.
     */
    public int videoViewType=1;

    /**
     * Reloaded from the adone5 preference at the start of every tap, so the stored value, not this
     * field, carries the count between taps.
     */
    public int clickCount=0;
    /**
     * Created in the constructor; loadInterstitial uses it without a null check, while the click
     * handler checks for null and falls back to StartAppAd.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set to the tapped item on every thumbnail tap; on the interstitial branches onClick doesn't
     * open the preview, and AdDismissHandler opens this item instead.
     */
    public VideoItem gbitem;

    public VideoThumbnailAdapter(Context context, ArrayList<Object> arrayList) {

        this.context = context;
        this.items = arrayList;

        PreferenceManager.getDefaultSharedPreferences(context);

        interstitialAd = new InterstitialAd(context);
        // Any exception from setup or loading is only printed; the adapter still works, and taps
        // fall back to StartAppAd while the interstitial is null or its a() check is false.
        try {
            interstitialAd.setAdUnitId(PrefKeys.interstitialAdId);
            interstitialAd.c(new AdDismissHandler(this));
            loadInterstitial();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * nativeAd keeps the ad currently shown in this holder, so the loaded listener can destroy it
     * when a newer ad replaces it on rebind.
     */
    public static class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout adContainer;
        public RelativeLayout adRelativeLayout;
        public UnifiedNativeAd nativeAd;

        public NativeAdViewHolder(View inflate) {
            super(inflate);
            TextView tvLabel = (TextView) inflate.findViewById(R.id.tvLabel);
            adRelativeLayout = (RelativeLayout) inflate.findViewById(R.id.mRelativeFBAdmob);
            adContainer = (LinearLayout) inflate.findViewById(R.id.native_ad_container);
            CardView cardView = (CardView) inflate.findViewById(R.id.adcard);
        }
    }
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageGif;
        public ImageView mainBorder;
        public TextView nameText;
        public VideoViewHolder(View view) {
            super(view);
            imageGif = view.findViewById(R.id.img_gif);
            mainBorder = view.findViewById(R.id.mainborder);
            nameText = view.findViewById(R.id.tvvidname);
        }
    }

    @Override
    public int getItemCount() {
        ArrayList<Object> arrayList = this.items;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int i) {

        // isAd rows map to 0 and all others to videoViewType, which are the only two types
        // onCreateViewHolder builds.
        if (((VideoItem) this.items.get(i)).isAd) {
            return 0;
        }
        return this.videoViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int itemViewType = getItemViewType(i);
        if (itemViewType == this.videoViewType) {
            final VideoItem item = (VideoItem) this.items.get(i);

            // Caches both the source and the transformed image on disk; CENTER_OUTSIDE
            // downsampling plus CenterCrop fills a fixed 480x853 box, about 9:16 portrait, and
            // crops whatever overflows.
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            RequestOptions requestOptions2 = requestOptions.transform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop()).override(480, 853);

            VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;

            RequestBuilder requestBuilder = Glide.d(this.context).i();
            requestBuilder.G = item.getThumbnail();
            requestBuilder.J = true;
            requestBuilder.a(requestOptions2).z(videoViewHolder.imageGif);

            videoViewHolder.nameText.setText(item.getName());


            // backgroundIndex is advanced before use and wraps at the last index, so starting from
            // 0 the rows get 1, 2, ..., 9, 0, 1. It is one counter for the whole adapter, so
            // colors follow bind order and a row rebound while scrolling may get a different pair.
            if (backgroundIndex == gradientBackgrounds.length-1){
                backgroundIndex = 0;
            }else {
                backgroundIndex = backgroundIndex+1;
            }

            // The wrap bound comes from gradientBackgrounds, so nameBackgrounds must be at least
            // as long; both hold 10 entries, paired by index.
            videoViewHolder.nameText.setBackgroundResource(nameBackgrounds[backgroundIndex]);
            videoViewHolder.mainBorder.setBackgroundResource(gradientBackgrounds[backgroundIndex]);

            // item is captured per bind, so each card opens its own entry even after its holder is
            // reused for another position.
            videoViewHolder.imageGif.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    gbitem = item;
                    // The stored counter decides whether an ad is shown before the preview opens
                    clickCount = PrefUtils.getInt(context, "adone5");
                    // Starting from a stored 0, taps cycle 0 to 1 with an ad, 1 to 2 without, 2 to
                    // -1 with an ad, and -1 to 0 without, so an ad is tried on every second tap.
                    if (clickCount == 0) {
                        if (interstitialAd == null || !interstitialAd.a()) {
                            StartAppAd.showAd(context);
                            clickCount++;
                            PrefUtils.putInt(context, "adone5", clickCount);
                            openPreview(item);
                        } else {
                            // This branch doesn't open the preview; after f() that is left to
                            // AdDismissHandler's m, which opens gbitem.
                            interstitialAd.f();
                            clickCount++;
                            PrefUtils.putInt(context, "adone5", clickCount);
                        }
                    } else if (clickCount == 2) {
                        if (interstitialAd == null || !interstitialAd.a()) {
                            if (PrefUtils.getInt(context, "adone5") > 2) {
                                PrefUtils.putInt(context, "adone5", -1);
                            }
                            StartAppAd.showAd(context);
                            // Storing -1 sends the next tap to the else branch, which raises it to
                            // 0, so the tap after that takes the first ad branch again.
                            PrefUtils.putInt(context, "adone5", -1);
                            openPreview(item);
                        } else {
                            interstitialAd.f();
                            PrefUtils.putInt(context, "adone5", -1);
                        }
                    } else {
                        if (PrefUtils.getInt(context, "adone5") > 2) {
                            PrefUtils.putInt(context, "adone5", -1);
                        }
                        // clickCount still holds the value read at the start of the tap, so a
                        // stored 1 becomes 2 and a stored -1 becomes 0.
                        clickCount++;
                        PrefUtils.putInt(context, "adone5", clickCount);
                        openPreview(item);
                    }
                }
            });

        } else if (itemViewType == 0) {
            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) viewHolder;
            VideoItem nativeAdItem = (VideoItem) this.items.get(i);
            // Ad content goes into the relative layout, not native_ad_container; its children
            // change only when the loaded listener runs, so until then it keeps whatever it held,
            // possibly an ad from an earlier bind.
            nativeAdViewHolder.adContainer.setVisibility(View.GONE);

                try {
                    nativeAdViewHolder.adRelativeLayout.setVisibility(View.VISIBLE);
                    // Each bind starts a new request, so scrolling an ad row out and back requests
                    // another ad for it.
                    loadNativeAd(nativeAdViewHolder);
                } catch (Exception e) {
                    nativeAdViewHolder.adRelativeLayout.setVisibility(View.GONE);
                    e.printStackTrace();
                }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Returns null for any type other than videoViewType and 0, which getItemViewType does not
        // produce.
        if (i == this.videoViewType) {
            return new VideoViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_vidthumbnails, viewGroup, false));
        }
        if (i == 0) {
            return new NativeAdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_native_ad, viewGroup, false));
        }
        return null;
    }
    /**
     * Static, so every adapter shares these arrays; entries pair by index with nameBackgrounds.
     */
    public static int[] gradientBackgrounds = {
            R.drawable.grad1,
            R.drawable.grad2,
            R.drawable.grad3,
            R.drawable.grad4,
            R.drawable.grad5,
            R.drawable.grad6,
            R.drawable.grad7,
            R.drawable.grad8,
            R.drawable.grad9,
            R.drawable.grad10,
    };
    public static int[] nameBackgrounds = {
            R.drawable.vidnamebg1,
            R.drawable.vidnamebg2,
            R.drawable.vidnamebg3,
            R.drawable.vidnamebg4,
            R.drawable.vidnamebg5,
            R.drawable.vidnamebg6,
            R.drawable.vidnamebg7,
            R.drawable.vidnamebg8,
            R.drawable.vidnamebg9,
            R.drawable.vidnamebg10,
    };
    /**
     * Index of the last used background pair; it is advanced before use, so the first bound row
     * gets pair 1, not 0.
     */
    public int backgroundIndex=0;
    // Builds the native ad loader by hand and loads an ad into the holder
    public void loadNativeAd(final VideoThumbnailAdapter.NativeAdViewHolder nativeAdViewHolder) {
        // The outer catch prints any Exception from this method, so none reaches
        // onBindViewHolder's catch and the relative layout stays visible.
        try {
            Context context = this.context;
            String adUnitId = PrefKeys.nativeAdId;
            c8.a.m(context, "context cannot be null");
            // The loader builder is made for the PrefKeys.nativeAdId unit through the client
            // broker in ClientApiHolder, and each listener and option below is added to it before
            // it is built.
            ClientApiBroker client = ClientApiHolder.instance.clientApiBroker;
            AdapterCreator adapterCreator = new AdapterCreator();
            AdLoaderBuilderImpl loaderBuilder = new CreateAdLoaderBuilderTask(client, context, adUnitId, adapterCreator).execute(context, false);
            // The listener keeps a reference to this holder, so a holder rebound before the ad
            // arrives still receives it, and each completed request replaces what the previous one
            // added.
            UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                    // Inflated with a null parent, so the root's XML layout params are not
                    // applied; addView later gives it the relative layout's default wrap-content
                    // params.
                    UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) ((LayoutInflater) VideoThumbnailAdapter.this.context.getSystemService("layout_inflater")).inflate(R.layout.ad_gnativegridlayout, null);
                    VideoThumbnailAdapter.this.populateUnifiedNativeAdView(nativeAd, unifiedNativeAdView);
                    // Destroys and clears the previous ad so a reused holder never ends up with two
                    // ad views or keeps a replaced ad alive; a RemoteException there is only logged.
                    if (nativeAdViewHolder.nativeAd != null) { try { ((UnifiedNativeAdImpl) nativeAdViewHolder.nativeAd).engine.destroy(); } catch (RemoteException e) { c8.a.b2("", e); } }
                    nativeAdViewHolder.nativeAd = nativeAd;
                    nativeAdViewHolder.adRelativeLayout.removeAllViews();
                    nativeAdViewHolder.adRelativeLayout.addView(unifiedNativeAdView);
                }
            };
            // Each registration below catches its own RemoteException and only logs it, so a
            // failed step is skipped and the loader is still built and used.
            try {
                loaderBuilder.setUnifiedNativeAdLoadedListener(new UnifiedNativeAdLoadedListenerWrapper(loadedListener));
            } catch (RemoteException e) {
                c8.a.f2("Failed to add google native ad listener", e);
            }
            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            videoOptionsBuilder.a = true;
            optionsBuilder.e = videoOptionsBuilder.build();
            NativeAdOptions nativeAdOptions = optionsBuilder.a();
            try {
                loaderBuilder.q3(new zzaeh(nativeAdOptions));
            } catch (RemoteException e) {
                c8.a.f2("Failed to specify native ad options", e);
            }
            AdListener adListener = new AdListener() {
                @Override
                public void s(int i) {
                }
            };
            try {
                loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                c8.a.f2("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            // On failure adLoader stays null, the loadAd call below then throws
            // NullPointerException, and only the outer catch handles it.
            try {
                adLoader = new AdLoader(context, loaderBuilder.d4());
            } catch (RemoteException e) {
                c8.a.b2("Failed to build AdLoader.", e);
                adLoader = null;
            }
            InternalAdRequestBuilder requestBuilder = new InternalAdRequestBuilder();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            InternalAdRequest request = new InternalAdRequest(requestBuilder);
            try {
                adLoader.loader.loadAd(AdRequestParcelFactory.create(adLoader.context, request));
            } catch (RemoteException e) {
                c8.a.b2("Failed to load ad.", e);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }



    /**
     * Registers all asset views first, then fills or hides them from the ad, and calls setNativeAd
     * only at the end, as the Google Mobile Ads SDK expects the asset views to be set before it.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        try {
            unifiedNativeAdView.setMediaView((MediaView) unifiedNativeAdView.findViewById(R.id.ad_media));
            unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
            unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
            unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
            unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
            ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.d());
            ((TextView) unifiedNativeAdView.getHeadlineView()).setSelected(true);
            // A missing body or call-to-action is set INVISIBLE and keeps its space. A missing
            // icon is set GONE and collapses.
            if (nativeAd.b() == null) {
                unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.b());
                ((TextView) unifiedNativeAdView.getBodyView()).setSelected(true);
            }
            if (nativeAd.c() == null) {
                unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.c());
            }
            // Reads the icon through UnifiedNativeAdImpl. Any other UnifiedNativeAd type fails this cast, and the
            // catch below takes it.
            if (((UnifiedNativeAdImpl) nativeAd).icon == null) {
                unifiedNativeAdView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(((UnifiedNativeAdImpl) nativeAd).icon.drawable);
                unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
            // setNativeAd runs after every asset view is registered and filled; a VideoEndCallback
            // goes to the controller only when its a() check passes.
            unifiedNativeAdView.setNativeAd(nativeAd);
            VideoController videoController = nativeAd.getVideoController();
            if (videoController.a()) {
                videoController.b(new VideoEndCallback(this));
            }
        }
        catch (Exception e){
            // A failure is only printed and can leave the view partly filled; the loaded listener
            // still adds it to the holder.
            e.printStackTrace();
        }
    }

    public void openPreview(VideoItem videoItem2) {
        // The cast happens before startActivity, so the adapter must be built with an Activity
        // context or every preview tap throws ClassCastException without starting anything.
        Activity activity = (Activity) this.context;
        Intent intent = new Intent(this.context, VideopreviewActivity.class);

        intent.putExtra("prevvideo", videoItem2.getPreviewVideo());
        intent.putExtra("previmage", videoItem2.getPreviewImage());
        intent.putExtra("effectvid", videoItem2.getEffectVideo());
        intent.putExtra("color", videoItem2.getColor());
        this.context.startActivity(intent);
        // overridePendingTransition has to come right after startActivity for Android to apply the
        // zoom animations to this launch.
        activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);

    }
    /**
     * Called from the constructor and from AdDismissHandler's m, so a new request follows each
     * time m fires; interstitialAd must already exist, since there is no null check.
     */
    public final void loadInterstitial() {
        InternalAdRequestBuilder builder = new InternalAdRequestBuilder();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        builder.d.add("382F68C1AA05CE79574E0DEF39604705");
        interstitialAd.a_4.b(new InternalAdRequest(builder));
    }


}
