/*
 * Shows a template's preview and, on the use button, fetches its effect video into app-private
 * storage. The template arrives as the intent extras previmage, prevvideo, effectvid and color.
 * DownloadTask, an inner class, shares the activity's progressDialog field: it creates the dialog
 * before the download, updates it during and dismisses it after. On success it sets the static
 * videoFileName and colorKey before starting ImageSet_Activity. The native ad is requested last in
 * onCreate, once bannerLayout is set.
 */
package com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderImpl;
import com.google.android.gms.internal.ads.AdRequestParcelFactory;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.ClientApiBroker;
import com.google.android.gms.internal.ads.ClientApiHolder;
import com.google.android.gms.internal.ads.ContentAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.CreateAdLoaderBuilderTask;
import com.google.android.gms.internal.ads.InternalAdRequest;
import com.google.android.gms.internal.ads.InternalAdRequestBuilder;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.R;

import app.listeners.BannerAdFailureCallback;
import app.listeners.BannerAdPopulator;

import db.PrefKeys;
import db.PrefsHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// Template preview: shows the preview image and video, downloads the effect video, then opens ImageSet_Activity.
public class VideopreviewActivity extends Activity {
    /**
     * Set only in DownloadTask.onPostExecute after a successful download, to the saved file's
     * name, just before ImageSet_Activity is started; a failed download leaves the earlier value
     * in place.
     */
    public static String videoFileName;
    /**
     * The color extra with one leading "#", "0x" or "0X" removed: "#FF0000" becomes "FF0000",
     * "0xff00ff" becomes "ff00ff", and "FF0000" stays as it is.
     */
    public static String colorKey;
    public PrefsHelper prefs;
    public LinearLayout bannerLayout;
    /**
     * Replaced by a new dialog each time a DownloadTask runs, so it always refers to the latest
     * download's dialog.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videopreview);
        prefs = new PrefsHelper(this);
        Intent intent = getIntent();
        ImageView previewImage = (ImageView) findViewById(R.id.preview_image);
        RequestBuilder requestBuilder = Glide.d(this).i();
        requestBuilder.G = intent.getStringExtra("previmage");
        requestBuilder.J = true;
        requestBuilder.z(previewImage);
        VideoView videoView = (VideoView) findViewById(R.id.preview_video);
        // The image covers the video until the video is ready; playback errors just leave the image.
        videoView.setOnPreparedListener(mp -> { mp.setLooping(true); previewImage.setVisibility(View.GONE); });
        // Returning true marks the error as handled, so VideoView shows no error dialog of its own
        // and no completion callback follows.
        videoView.setOnErrorListener((mp, what, extra) -> true);
        videoView.setVideoURI(Uri.parse(intent.getStringExtra("prevvideo")));
        // VideoView holds this start request until the media is prepared, so it can be called
        // right after the URI is set.
        videoView.start();
        // Every click runs a new DownloadTask with the effectvid and color extras; while a
        // download runs, the non-cancelable progress dialog covers this button.
        findViewById(R.id.preview_use).setOnClickListener(v -> new DownloadTask(intent.getStringExtra("effectvid"), intent.getStringExtra("color")).execute());
        bannerLayout = (LinearLayout) findViewById(R.id.preview_banner);
        // Called after bannerLayout is found because the ad populator is given that layout;
        // calling it earlier would hand it null.
        loadBanner();
    }

    // Native content ad, built like VideoRender_Activity's unified-ad loader.
    public void loadBanner() {
        c8.a.m(this, "context cannot be null");
        ClientApiBroker adManagerService = ClientApiHolder.instance.clientApiBroker;
        // The ad unit id is PrefKeys.nativeAdId, which holds whatever the splash settings reply
        // stored there.
        AdLoaderBuilderImpl adLoaderProxy = new CreateAdLoaderBuilderTask(adManagerService, this, PrefKeys.nativeAdId, new AdapterCreator()).execute(this, false);
        try {
            // Each registration has its own try, so a RemoteException from one still lets the next
            // one and the load go ahead.
            adLoaderProxy.setContentAdLoadedListener(new ContentAdLoadedListenerWrapper(new BannerAdPopulator(this, bannerLayout, this)));
        } catch (RemoteException e) {
            c8.a.f2("Failed to add google native ad listener", e);
        }
        try {
            adLoaderProxy.setAdListener(new AdListenerWrapper(new BannerAdFailureCallback(this)));
        } catch (RemoteException e) {
            c8.a.f2("Failed to set AdListener.", e);
        }
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(this, adLoaderProxy.d4());
        } catch (RemoteException e) {
            c8.a.b2("Failed to build AdLoader.", e);
        }
        try {
            // The request comes from an InternalAdRequestBuilder with nothing set on it.
            adLoader.loader.loadAd(AdRequestParcelFactory.create(adLoader.context, new InternalAdRequest(new InternalAdRequestBuilder())));
        } catch (RemoteException e) {
            c8.a.b2("Failed to load ad.", e);
        }
    }

    // Downloads the effect video to <files dir>/<app_name>/video_temp/<last path segment>.
    public class DownloadTask extends AsyncTask<Void, Integer, Boolean> {
        /**
         * The effect video's URL; color is kept only to pass on after the download succeeds.
         */
        public final String url;
        public final String color;
        public final File file;

        public DownloadTask(String url, String color) {
            this.url = url;
            this.color = color;
            // Computed on the UI thread when the task is made. Uri.getLastPathSegment drops any
            // query, so ".../fx/rain.mp4?v=2" saves as video_temp/rain.mp4, and downloading the
            // same URL again overwrites that file.
            file = new File(getFilesDir() + "/" + getString(R.string.app_name) + "/video_temp/" + Uri.parse(url).getLastPathSegment());
        }

        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(VideopreviewActivity.this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage(getString(R.string.downloading));
            // A maximum of 100 makes the bar show the percentages sent by doInBackground.
            progressDialog.setMax(100);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Boolean doInBackground(Void... params) {
            // The result of mkdirs is not checked; if the folder can't be made, FileOutputStream
            // throws and the task returns false.
            file.getParentFile().mkdirs();
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // This is -1 when the server sends no usable length; then no progress is published
                // and the bar stays at 0.
                long total = connection.getContentLength();
                // Try-with-resources closes both streams on success or failure, so the partial
                // file is closed before onPostExecute deletes it.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Uses long math so done * 100 can't overflow on large files: 500000 of
                        // 2000000 bytes gives 500000 * 100 / 2000000 = 25.
                        if (total > 0) publishProgress((int) (done * 100 / total));
                    }
                }
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            // Runs on the UI thread with the single percentage, 0 to 100, passed to
            // publishProgress.
            progressDialog.setProgress(values[0]);
        }

        @Override
        public void onPostExecute(Boolean ok) {
            // Dismissed before either branch, so the dialog never outlives the task.
            progressDialog.dismiss();
            if (!ok) {
                // Removes a partial or empty file, so nothing half-written stays under video_temp.
                file.delete();
                Toast.makeText(VideopreviewActivity.this, R.string.preview_download_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            // Both statics are written before startActivity so they hold this template's values
            // when ImageSet_Activity opens; this activity is not finished and stays underneath.
            videoFileName = file.getName();
            colorKey = color.replaceFirst("^(#|0[xX])", "");
            startActivity(new Intent(VideopreviewActivity.this, ImageSet_Activity.class));
        }
    }
}
