/*
 * Renders a new video by keying out one color from a source clip and overlaying the clip on a
 * still image with FFmpeg, while a loading animation and a native ad are shown. onCreate creates
 * the img_temp, video_temp and video folders under the app folder and starts the ad loader. It
 * also takes videoPath and colorKey from VideopreviewActivity, then runs RenderTask. RenderTask
 * saves ImageSet_Activity.sharedBitmap as a PNG, builds the command, reads the clip length into
 * durationSeconds and queues the FFmpeg run with log, statistics and completion listeners.
 * parseProgress turns FFmpeg time stamps into a percentage of that length, and finishRunnable
 * hands outputPath to the player screen.
 */
package com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.arthenica.mobileffmpeg.AsyncFFmpegExecuteTask;
import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderImpl;
import com.google.android.gms.internal.ads.AdRequestParcelFactory;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.ClientApiBroker;
import com.google.android.gms.internal.ads.ClientApiHolder;
import com.google.android.gms.internal.ads.CreateAdLoaderBuilderTask;
import com.google.android.gms.internal.ads.InternalAdRequest;
import com.google.android.gms.internal.ads.InternalAdRequestBuilder;
import com.google.android.gms.internal.ads.UnifiedNativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.zzaeh;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.R;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;

import db.PrefKeys;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.listeners.DialogColorListener;
import app.listeners.DismissDialogListener;
import app.listeners.FfmpegProgressListener;
import app.listeners.UnifiedAdPopulator;
import app.listeners.VideoNativeAdLoader;
import app.listeners.VideoRenderCompleteListener;
import app.listeners.VideoRenderDialogListener;
import app.listeners.VideoRenderStatisticsListener;

import util.StringBuilders;

public class VideoRender_Activity extends Activity {
    public static String tempImageSuffix;
    public static String storageState;
    public File videoDir;
    public String appName;
    public File imgTempDir;
    public File tempPngFile;
    public String imagePath;
    public String colorKey;
    public File appDir;
    public File videoTempDir;
    /**
     * The clip length in whole seconds, truncated. RenderTask writes it before FFmpeg starts, and
     * parseProgress divides by it.
     */
    public long durationSeconds;
    public String videoPath;
    public LottieAnimationView loadingAnim;
    public NativeAdDetails freeAdDetails;
    public ImageView freeAppImage;
    public TextView freeAppText;
    public LinearLayout nativeAdLayout;
    public UnifiedNativeAd nativeAd;
    public long executionId;
    /**
     * Empty until RenderTask sets the timestamped .mp4 path; finishRunnable passes it to the
     * player.
     */
    public String outputPath = "";
    public Handler handler = new Handler();
    /**
     * The last percentage parseProgress produced; it is returned again for log lines that carry no
     * time stamp.
     */
    public int progress = 0;
    /**
     * Shows a toast and removes any pending posts of itself from handler. It then opens
     * RenderVideoPlay_Activity with outputPath as the "videourl" extra and ends the process with
     * System.exit(0), so nothing queued after it in this process runs.
     */
    public Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            Toast.makeText(VideoRender_Activity.this, "Video Created...", Toast.LENGTH_LONG).show();
            VideoRender_Activity.this.handler.removeCallbacks(VideoRender_Activity.this.finishRunnable);
            Intent in = new Intent(VideoRender_Activity.this, RenderVideoPlay_Activity.class);
            in.putExtra("videourl", VideoRender_Activity.this.outputPath);
            in.addFlags(1);
            VideoRender_Activity.this.startActivity(in);
            System.exit(0);
        }
    };
    public TextView percentText;
    /**
     * Matches FFmpeg's progress field, for example "time=00:01:05.50": two digits each for hours,
     * minutes and seconds, then two more for hundredths.
     */
    public String timeRegex = "\\btime=\\b\\d\\d:\\d\\d:\\d\\d.\\d\\d";
    public StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);

    /**
     * A raw AsyncTask whose parameters and result are unused. doInBackground does the file and
     * command work off the main thread, and the FFmpeg run itself goes onto a further task.
     */
    public class RenderTask extends AsyncTask {
        @Override
        public void onPreExecute() {
        }

        @Override
        @SuppressLint({"SdCardPath", "WrongConstant"})
        public Object doInBackground(Object[] params) {
            VideoRender_Activity activity = VideoRender_Activity.this;
            Bitmap bmp = ImageSet_Activity.sharedBitmap;
            activity.tempPngFile = null;
            // Always the same temp.png in img_temp, so each render overwrites the previous still
            // image.
            activity.tempPngFile = new File(activity.imgTempDir, "temp.png");
            try {
                FileOutputStream fos = new FileOutputStream(activity.tempPngFile);
                activity.imagePath = activity.tempPngFile.getAbsolutePath();
                try {
                    // PNG is lossless, so the quality value of 100 has no effect. The stream is
                    // flushed and closed before FFmpeg is started on the file.
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                // Registers the PNG with the media scanner; the null callback means nothing waits
                // for the scan to finish.
                MediaScannerConnection.scanFile(activity, new String[]{activity.tempPngFile.getAbsolutePath()}, new String[]{"image/*"}, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String timeStamp = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss").format(Calendar.getInstance().getTime());
            // Named video_dd_MM_yyyy_HH_mm_ss.mp4 inside the video folder that onCreate created,
            // so the name only changes from one second to the next.
            VideoRender_Activity.this.outputPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + VideoRender_Activity.this.getResources().getString(R.string.app_name) + "/video/video_" + timeStamp + ".mp4";
            VideoRender_Activity self = VideoRender_Activity.this;
            // FFmpeg arguments are joined with '&' and split back into an array.
            StringBuilder commandBuilder = StringBuilders.of("-i&");
            commandBuilder.append(self.imagePath);
            commandBuilder.append("&-i&");
            commandBuilder.append(self.videoPath);
            // Input 1 (the clip) is scaled to 720x1280 with a 9/16 display aspect, and colorkey
            // removes the colorKey hex color with similarity 0.2 and blend 0.1. Input 0 (the
            // image) is scaled the same way as the background, and the keyed clip is overlaid on
            // it as [o].
            commandBuilder.append("&-filter_complex&[1:v]scale=720x1280,setdar=9/16,colorkey=0x");
            commandBuilder.append(self.colorKey);
            commandBuilder.append(":0.2:0.1[ckout];[0:v]scale=720x1280,setdar=9/16[bg];[bg][ckout]overlay[o]&-map&[o]&-map&1:a&-c:v&libx264&-preset&ultrafast&");
            commandBuilder.append(self.outputPath);
            // The split yields [-i, imagePath, -i, videoPath, -filter_complex, graph, -map, [o],
            // -map, 1:a, -c:v, libx264, -preset, ultrafast, outputPath], so the output keeps the
            // clip's audio. A path that contains '&' would be split apart.
            String[] command = commandBuilder.toString().split("&");
            if (command.length != 0) {
                VideoRender_Activity host = VideoRender_Activity.this;
                Objects.requireNonNull(host);
                try {
                    // MediaPlayer.create returns null when the clip cannot be opened. The
                    // exception that follows is logged, and durationSeconds keeps its earlier
                    // value, 0 on a first run.
                    MediaPlayer mp = MediaPlayer.create(host, Uri.parse(host.videoPath));
                    // Truncates, so a 15900 ms clip gives 15 seconds.
                    host.durationSeconds = TimeUnit.MILLISECONDS.toSeconds((long) mp.getDuration());
                    mp.release();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                Log.e(" FFMPEG onStart :", "data");
                // Registered before the execution is queued, so the first log and statistics lines
                // already reach these listeners.
                Config.enableLogCallback(new FfmpegProgressListener(host));
                Config.enableStatisticsCallback(new VideoRenderStatisticsListener(host));
                Log.d("VideoRender_Activity", StringBuilders.of("Started command : ffmpeg ").append(Arrays.toString(command)).toString());
                VideoRenderCompleteListener videoRenderCompleteListener = new VideoRenderCompleteListener(host);
                // The id comes from the library's shared atomic counter, so each run in the
                // process gets a distinct value. It is stored on the activity only after the task
                // is queued.
                long executionId = FFmpeg.executionIdCounter.incrementAndGet();
                new AsyncFFmpegExecuteTask(executionId, command, videoRenderCompleteListener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                host.executionId = executionId;
                Log.e("VideoRender_Activity", StringBuilders.of("execFFmpegMergeVideo executionId-").append(host.executionId).toString());
                return null;
            }
            Toast.makeText(VideoRender_Activity.this.getApplicationContext(), "Command Empty", Toast.LENGTH_LONG).show();
            return null;
        }
    }

    // Converts the last "time=hh:mm:ss.xx" entry of an FFmpeg log line into a percentage of the video duration.
    public int parseProgress(String line) {
        int progress2 = 0;
        Matcher matcher = Pattern.compile(this.timeRegex).matcher(line);
        // Lines without "time=" return the stored progress unchanged, so other log output never
        // resets the percentage to 0.
        if (TextUtils.isEmpty(line) || !line.contains("time=")) {
            Log.e("time", "not contain time " + line);
            return this.progress;
        }
        int duration = (int) this.durationSeconds;
        // Only the last match counts. For "time=00:01:05.50" and durationSeconds 130, the time is
        // 0*3600 + 1*60 + 5.5 = 65.5 seconds, and 65.5*100/130 = 50.38, truncated to 50. The
        // result is not clamped and can pass 100. With a duration of 0 the float division gives
        // infinity, and the cast yields Integer.MAX_VALUE.
        while (matcher.find()) {
            String time = matcher.group();
            String[] split = time.substring(time.lastIndexOf('=') + 1).split(":");
            float hoursInSeconds = Float.valueOf(split[0]) * 3600.0f;
            float minutesAndHours = Float.valueOf(split[1]) * 60.0f + hoursInSeconds;
            float totalSeconds = Float.valueOf(split[2]) + minutesAndHours;
            Log.e("time", "totalSecond:" + totalSeconds);
            progress2 = (int) (totalSeconds * 100.0f / ((float) duration));
        }
        this.progress = progress2;
        return progress2;
    }

    /**
     * Sends a tap to the free-app ad only once freeAdDetails is set; otherwise it does nothing.
     */
    public void freeAppClick(View view) {
        NativeAdDetails nativeAdDetails = this.freeAdDetails;
        if (nativeAdDetails != null) {
            nativeAdDetails.sendClick(this);
        }
    }

    /**
     * Replaces the default back handling: instead of leaving, it asks for confirmation. YES goes
     * to VideoRenderDialogListener and NO to DismissDialogListener.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertController.b params = builder.P;
        params.f = "Are you sure you want to stop video rendering ?";
        VideoRenderDialogListener handler1 = new VideoRenderDialogListener(this);
        params.g = "YES";
        params.h = handler1;
        DismissDialogListener handler2 = new DismissDialogListener(this);
        params.i = "NO";
        params.j = handler2;
        AlertDialog dialog = builder.create();
        // DialogColorListener receives both this activity and the dialog, and runs when the dialog
        // is shown.
        dialog.setOnShowListener(new DialogColorListener(this, dialog));
        dialog.show();
    }

    @Override
    @SuppressLint({"SourceLockedOrientationActivity"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_rendervideo);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        this.percentText = (TextView) findViewById(R.id.txtPer);
        this.appName = getResources().getString(R.string.app_name);
        this.appDir = new File(Environment.getExternalStorageDirectory(), this.appName);
        if (!this.appDir.exists()) {
            this.appDir.mkdir();
        }
        this.nativeAdLayout = (LinearLayout) findViewById(R.id.ll_native);
        // The ad container is made visible and then hidden straight away, so it starts out hidden.
        this.nativeAdLayout.setVisibility(View.VISIBLE);
        this.freeAppImage = (ImageView) findViewById(R.id.imgFreeApp);
        this.freeAppText = (TextView) findViewById(R.id.txtFreeApp);
        LinearLayout linearLayout = this.nativeAdLayout;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.GONE);
        }
        String str = PrefKeys.nativeAdId;
        c8.a.m(this, "context cannot be null");
        ClientApiBroker adManagerService = ClientApiHolder.instance.clientApiBroker;
        AdapterCreator adapterCreator = new AdapterCreator();
        Objects.requireNonNull(adManagerService);
        // The native ad loader is built from the ads library's builder classes with the ad unit id
        // in PrefKeys.nativeAdId. Each step that throws RemoteException is logged, and the rest of
        // setup goes on.
        AdLoaderBuilderImpl adLoaderProxy = new CreateAdLoaderBuilderTask(adManagerService, this, str, adapterCreator).execute(this, false);
        // UnifiedAdPopulator receives this activity and is set as the listener for a loaded
        // unified native ad.
        UnifiedAdPopulator unifiedAdPopulator = new UnifiedAdPopulator(this);
        try {
            adLoaderProxy.setUnifiedNativeAdLoadedListener(new UnifiedNativeAdLoadedListenerWrapper(unifiedAdPopulator));
        } catch (RemoteException e) {
            c8.a.f2("Failed to add google native ad listener", e);
        }
        VideoOptions.Builder requestConfigurationBuilder = new VideoOptions.Builder();
        requestConfigurationBuilder.a = false;
        VideoOptions build2 = requestConfigurationBuilder.build();
        NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
        builder.e = build2;
        NativeAdOptions build3 = builder.a();
        try {
            adLoaderProxy.q3(new zzaeh(build3));
        } catch (RemoteException e2) {
            c8.a.f2("Failed to specify native ad options", e2);
        }
        // VideoNativeAdLoader receives this activity and is set as the loader's ad listener.
        VideoNativeAdLoader videoNativeAdLoader = new VideoNativeAdLoader(this);
        try {
            adLoaderProxy.setAdListener(new AdListenerWrapper(videoNativeAdLoader));
        } catch (RemoteException e3) {
            c8.a.f2("Failed to set AdListener.", e3);
        }
        AdLoader adLoader = null;
        try {
            AdLoader adLoader2 = new AdLoader(this, adLoaderProxy.d4());
            adLoader = adLoader2;
        } catch (RemoteException e4) {
            c8.a.b2("Failed to build AdLoader.", e4);
        }
        InternalAdRequestBuilder builder2 = new InternalAdRequestBuilder();
        builder2.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        InternalAdRequest adRequest = new InternalAdRequest(builder2);
        try {
            // A loader that failed to build above stays null and loads nothing.
            if (adLoader != null) {
                adLoader.loader.loadAd(AdRequestParcelFactory.create(adLoader.context, adRequest));
            }
        } catch (RemoteException e5) {
            c8.a.b2("Failed to load ad.", e5);
        }
        // Plays the downanim.json animation from the app's assets while rendering runs.
        this.loadingAnim = (LottieAnimationView) findViewById(R.id.lottianim);
        this.loadingAnim.setAnimation("downanim.json");
        this.loadingAnim.f(true);
        this.loadingAnim.g();
        // Each folder is made with a one-level mkdir under appDir, which was created above. The
        // video folder must exist before FFmpeg writes outputPath into it.
        this.imgTempDir = new File(this.appDir, "img_temp");
        if (!this.imgTempDir.exists()) {
            this.imgTempDir.mkdir();
        }
        this.videoTempDir = new File(this.appDir, "video_temp");
        if (!this.videoTempDir.exists()) {
            this.videoTempDir.mkdir();
        }
        this.videoDir = new File(this.appDir, "video");
        if (!this.videoDir.exists()) {
            this.videoDir.mkdir();
        }
        tempImageSuffix = "/temp.jpg";
        storageState = Environment.getExternalStorageState();
        if ("mounted".equals(storageState)) {
            new File(Environment.getExternalStorageDirectory(), tempImageSuffix);
        } else {
            new File(Environment.getExternalStorageDirectory(), tempImageSuffix);
        }
        System.gc();
        String str2 = VideopreviewActivity.videoFileName;
        // videoPath points into the app's internal files directory: filesDir/app_name/video_temp/
        // followed by VideopreviewActivity.videoFileName.
        StringBuilder pathBuilder = StringBuilders.joined(getFilesDir().getPath(), "/");
        pathBuilder.append(getResources().getString(R.string.app_name));
        pathBuilder.append("/video_temp/");
        pathBuilder.append(str2);
        this.videoPath = pathBuilder.toString();
        // colorKey is placed after 0x in the colorkey filter, so FFmpeg reads it as a hex color.
        this.colorKey = VideopreviewActivity.colorKey;
        // Runs on the thread pool executor, so onCreate returns at once and progress arrives later
        // through the FFmpeg listeners.
        new RenderTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
