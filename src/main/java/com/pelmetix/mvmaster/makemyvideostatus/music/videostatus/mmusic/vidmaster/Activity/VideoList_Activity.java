/*
 * Fetches a list of videos from a remote API and shows them in a two-column grid with ad
 * placeholders mixed in, and sets up the app's folders on external storage. onCreate configures
 * the window, a download dialog that cannot be cancelled, and a native ad request. It then creates
 * appFolder and its video_temp child, wires the retry text and pull-to-refresh through listener
 * classes, and starts the first load. loadVideos rebuilds the shared Retrofit client, checks
 * ApiService, builds its proxy and enqueues a multipart form request. Its callback hides the
 * spinners, shuffles the returned list and passes it through insertAds into a new
 * VideoThumbnailAdapter. adToggle is kept on the activity, so the ad alternation carries over from
 * one load to the next.
 */
package com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.nativeads.thumbnail.VideoThumbnailAdapter;

import api.ApiClient;
import api.ApiService;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.internal.Excluder;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.R;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Random;

import app.listeners.LoadVideosClickListener;
import app.listeners.VideoListAdListener;
import app.listeners.VideoListRefreshListener;

import model.VideoItem;
import model.VideoResponse;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Platform;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.ServiceProxyHandler;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressLint({"WrongConstant"})
public class VideoList_Activity extends Activity {
    // Public static and assigned in onCreate; tempFolder is always the video_temp child of
    // appFolder.
    public static File appFolder = null;
    public static File tempFolder = null;
    public String appName;
    public ImageView backButton;
    public Dialog downloadDialog;
    // This class never assigns it, so it stays null until set from outside; freeAppClick checks it
    // before sending a click.
    public NativeAdDetails freeAppAd;
    public ImageView freeAppImage;
    public TextView freeAppText;
    public RecyclerView videoRecycler;
    public RelativeLayout noVideoLayout;
    public ApiService apiService;
    // Created with this activity as its context when the instance is constructed; onCreate asks it
    // for three ads.
    public StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);

    public VideoThumbnailAdapter videoAdapter;
    // Replaced by the response's list on each successful load and then shuffled in place, so it
    // never holds ad placeholders.
    public ArrayList<VideoItem> videoList = new ArrayList();
    public ProgressDialog progressDialog;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;
    // Kept between insertAds calls: if one load last inserted "fbad", the next load's first ad is
    // "gad".
    public boolean adToggle;

    // Inserts an ad placeholder after every fifth video, alternating between the two ad types.
    public ArrayList<Object> insertAds(ArrayList<VideoItem> videoList2) {
        ArrayList<Object> arrayList = new ArrayList<>();
        int itemCtr = 0;
        for (int i = 0; i < videoList2.size(); i = i) {
            arrayList.add(videoList2.get(i));
            // itemCtr counts the videos since the last ad and reaches 4 on the fifth one, so an ad
            // follows and the count resets. Example with adToggle false and 12 videos: v0..v4,
            // fbad, v5..v9, gad, v10, v11, which is 14 entries with no trailing ad. An empty list
            // gives an empty result and leaves adToggle unchanged.
            if (itemCtr == 4) {
                if (!this.adToggle) {
                    arrayList.add(new VideoItem(true, "fbad"));
                    this.adToggle = true;
                } else {
                    arrayList.add(new VideoItem(true, "gad"));
                    this.adToggle = false;
                }
                itemCtr = 0;
            } else {
                itemCtr++;
            }
            i++;
        }
        return arrayList;
    }

    // Loads the video list and shows it in a two-column grid. isRefresh picks which indicator
    // spins: the swipe-refresh circle for a pull-to-refresh, or the centered progress bar for the
    // first load.
    public void loadVideos(boolean isRefresh) {
        Retrofit retrofit;
        if (isRefresh) {
            this.progressBar.setVisibility(View.GONE);
            this.swipeRefresh.setRefreshing(true);
        } else {
            this.swipeRefresh.setRefreshing(false);
            this.progressBar.setVisibility(View.VISIBLE);
        }
        // The form asks for entries 1 through 10000 for this app's package name, so a single
        // request fetches the whole list and no paging happens here.
        MultipartBody.Builder p = new MultipartBody.Builder();
        p.setType(MultipartBody.FORM);
        p.addFormDataPart("packagename", getPackageName());
        p.addFormDataPart("startvalue", "1");
        p.addFormDataPart("endvalue", "10000");
        MultipartBody body = p.build();
        Retrofit retrofit2 = ApiClient.retrofit;
        // A new Retrofit is built on every load and written back to the static ApiClient.retrofit,
        // replacing the client any other code held there.
        try {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // BODY level makes the interceptor log full request and response bodies, including the
            // form fields above.
            logging.level = HttpLoggingInterceptor.Level.BODY;
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(ApiClient.baseUrl);
            Gson gson = new Gson(Excluder.DEFAULT, FieldNamingPolicy.IDENTITY, Collections.emptyMap(), false, false, false, true, false,
                    false, false, LongSerializationPolicy.DEFAULT, null, 2, 2, Collections.emptyList(), Collections.emptyList(),
                    Collections.emptyList());
            GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
            builder.converterFactories.add(converterFactory);
            OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
            builder2.interceptors.add(logging);
            // The OkHttp client with the logging interceptor becomes the call factory, so every
            // call made through this Retrofit is logged.
            builder.callFactory = new OkHttpClient(builder2);
            Retrofit build = builder.build();
            ApiClient.retrofit = build;
            retrofit = build;
        } catch (Exception e) {
            e.printStackTrace();
            retrofit = null;
        }
        // If any build step threw, retrofit is null and this throws a NullPointerException out of
        // loadVideos. No request is sent, and the indicator started above keeps showing.
        Objects.requireNonNull(retrofit);
        // Validates the API interface before creating its proxy.
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over ApiService and every interface it extends, rejecting any that
        // declares type parameters; the message also names ApiService when the offender is a
        // super-interface.
        ArrayDeque<Class<?>> check = new ArrayDeque<>(1);
        check.add(ApiService.class);
        while (!check.isEmpty()) {
            Class<?> candidate = (Class) check.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                sb.append(candidate.getName());
                if (candidate != ApiService.class) {
                    sb.append(" which is an interface of ");
                    sb.append(ApiService.class.getName());
                }
                throw new IllegalArgumentException(sb.toString());
            }
            Collections.addAll(check, candidate.getInterfaces());
        }
        // When validateEagerly is set, each declared method is passed to loadServiceMethod up front.
        // Static methods are skipped, and so are default methods when platform.hasJava8Types holds.
        if (retrofit.validateEagerly) {
            Platform platform = Platform.PLATFORM;
            Method[] methods = ApiService.class.getDeclaredMethods();
            for (Method m : methods) {
                if (!((platform.hasJava8Types && m.isDefault()) || Modifier.isStatic(m.getModifiers()))) {
                    retrofit.loadServiceMethod(m);
                }
            }
        }
        // Every ApiService call goes through this dynamic proxy to the ServiceProxyHandler.
        this.apiService = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class}, new ServiceProxyHandler(retrofit, ApiService.class));
        // Enqueued asynchronously, so loadVideos returns before any reply. Retrofit's Android
        // platform delivers these callbacks on the main thread by default, and the view updates
        // below depend on that.
        this.apiService.getVideos(body).enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                if (isRefresh) {
                    VideoList_Activity.this.progressBar.setVisibility(View.GONE);
                    VideoList_Activity.this.swipeRefresh.setRefreshing(false);
                } else {
                    VideoList_Activity.this.progressBar.setVisibility(View.GONE);
                }
                try {
                    // This class never creates progressDialog, so the null check keeps the dismiss
                    // from failing when no dialog was assigned elsewhere.
                    if (VideoList_Activity.this.progressDialog != null) {
                        VideoList_Activity.this.progressDialog.dismiss();
                    }
                    // A reply with an error status has no body; reading it throws here, inside the
                    // try, and the retry layout stays shown.
                    VideoResponse videoResponse = response.body;
                    VideoList_Activity.this.videoList = videoResponse.videos;
                    VideoList_Activity.this.noVideoLayout.setVisibility(View.GONE);
                    // A new layout manager and adapter are set on every successful load, so a
                    // refresh rebuilds the grid instead of updating the old adapter.
                    GridLayoutManager gl = new GridLayoutManager(VideoList_Activity.this, 2);
                    VideoList_Activity.this.videoRecycler.setLayoutManager(gl);
                    // Seeded with the current time, so each load shows the videos in a different
                    // order; ads are inserted only afterwards, into a separate list.
                    Collections.shuffle(VideoList_Activity.this.videoList, new Random(System.currentTimeMillis()));
                    VideoList_Activity.this.videoAdapter = new VideoThumbnailAdapter(VideoList_Activity.this, VideoList_Activity.this.insertAds(VideoList_Activity.this.videoList));
                    VideoList_Activity.this.videoRecycler.setAdapter(VideoList_Activity.this.videoAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable th) {
                // A failed load stops whichever indicator loadVideos started.
                VideoList_Activity.this.progressBar.setVisibility(View.GONE);
                VideoList_Activity.this.swipeRefresh.setRefreshing(false);
                if (VideoList_Activity.this.progressDialog != null) {
                    VideoList_Activity.this.progressDialog.dismiss();
                }
                Toast.makeText(VideoList_Activity.this, "Please Check Your Internet!!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Forwards a tap to the free-app ad once freeAppAd is set; while it is null the tap does
    // nothing.
    public void freeAppClick(View view) {
        NativeAdDetails nativeAdDetails = this.freeAppAd;
        if (nativeAdDetails != null) {
            nativeAdDetails.sendClick(this);
        }
    }

    // Runs the default back handling, then applies the zoom transition and finishes the activity.
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen, screen kept on and portrait only, all applied right after the content view
        // is set.
        setContentView((int) R.layout.activity_videolist);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        SeekBar progress = (SeekBar) findViewById(R.id.progressSeek);
        this.appName = getResources().getString(R.string.app_name);
        // The download dialog is built once here, and the free-app ad views are looked up inside
        // it. Neither the back key nor an outside tap can dismiss it, so whatever shows it must
        // also close it.
        this.downloadDialog = new Dialog(this);
        this.downloadDialog.getWindow();
        this.downloadDialog.requestWindowFeature(1);
        this.downloadDialog.setContentView((int) R.layout.dialog_downloadsheet);
        this.freeAppImage = (ImageView) this.downloadDialog.findViewById(R.id.imgFreeApp);
        this.freeAppText = (TextView) this.downloadDialog.findViewById(R.id.txtFreeApp);
        this.downloadDialog.setCanceledOnTouchOutside(false);
        this.downloadDialog.setCancelable(false);
        // Requests three native ads with their images downloaded automatically;
        // VideoListAdListener receives this activity for the results.
        this.startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(4), new VideoListAdListener(this));
        SeekBar seekBar = (SeekBar) this.downloadDialog.findViewById(R.id.progressSeek);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window dialogWindow = this.downloadDialog.getWindow();
        Objects.requireNonNull(dialogWindow);
        lp.copyFrom(dialogWindow.getAttributes());
        lp.width = -1;
        lp.height = -2;
        this.downloadDialog.getWindow().setAttributes(lp);
        // File.mkdir creates only one level, so appFolder must exist before tempFolder is made
        // inside it. A mkdir that returns false is not checked.
        appFolder = new File(Environment.getExternalStorageDirectory(), this.appName);
        if (!appFolder.exists()) {
            appFolder.mkdir();
        }
        tempFolder = new File(appFolder, "video_temp");
        if (!tempFolder.exists()) {
            tempFolder.mkdir();
        }
        RelativeLayout header = (RelativeLayout) findViewById(R.id.topBar);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        this.backButton = (ImageView) findViewById(R.id.back);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoList_Activity.this.onBackPressed();
            }
        });
        ArrayList<VideoItem> arrayList = new ArrayList<>();
        // Any failure while finding views or wiring listeners is logged, and the list stays
        // unloaded because loadVideos runs last inside the same try.
        try {
            this.swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
            this.videoRecycler = (RecyclerView) findViewById(R.id.videorecycler);
            this.noVideoLayout = (RelativeLayout) findViewById(R.id.no_video);
            ((TextView) findViewById(R.id.tvretry)).setOnClickListener(new LoadVideosClickListener(this));
            this.swipeRefresh.setOnRefreshListener(new VideoListRefreshListener(this));
            // The first load shows the centered progress bar rather than the swipe circle.
            loadVideos(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
