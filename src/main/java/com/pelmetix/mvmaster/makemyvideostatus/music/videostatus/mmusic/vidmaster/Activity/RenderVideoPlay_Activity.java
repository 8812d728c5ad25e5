/*
 * Plays a rendered video file in a loop and offers share, delete, back and add-music actions on
 * it. onCreate wires the views, two dialogs, an interstitial ad request and the click handlers;
 * onStart builds the player through initPlayer, onResume and onPause toggle playback, and onStop
 * releases it. The music button leads to a picker started with request code 101, and
 * onActivityResult then runs MergeVideoTask, which starts an asynchronous FFmpeg job that writes a
 * new mp4 joining this video with the chosen audio. The video path comes from the "videourl"
 * intent extra and is shared by the player, the delete and share handlers and the merge command.
 */
package com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.listeners.AddMusicMenuListener;
import app.listeners.FFmpegLogListener;
import app.listeners.FFmpegStatisticsListener;
import app.listeners.RenderCompleteListener;

import com.airbnb.lottie.LottieAnimationView;
import com.arthenica.mobileffmpeg.AsyncFFmpegExecuteTask;
import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.internal.ads.InternalAdRequest;
import com.google.android.gms.internal.ads.InternalAdRequestBuilder;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

import db.PrefKeys;

import audio.MusicHolder;
import audio.MusicItem;

import ib.LaunchState;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

@SuppressLint("WrongConstant")
public class RenderVideoPlay_Activity extends Activity {
    public ImageView backButton, shareButton, deleteButton, musicButton;
    public Dialog loadingDialog;
    /**
     * Only onBackPressed reads this, and no code in this class assigns it again, so the caller
     * always receives 10.
     */
    public int resultCode = 10;
    public RelativeLayout mainLayout;
    /**
     * Both the one-second runnable and the mainLayout tap handler run on the main thread, so this
     * plain int needs no synchronization.
     */
    public int idleCounter = 0;
    public RelativeLayout topLayout;
    public ProgressDialog progressDialog;
    public Dialog deleteDialog;
    /**
     * Set in onActivityResult just before MergeVideoTask is started, and read in doInBackground as
     * the second FFmpeg input.
     */
    public String musicPath;
    /**
     * Written in doInBackground on a pool thread and passed as the FFmpeg output argument.
     */
    public String mergedPath;
    /**
     * Holds the id of the most recent merge; it is written only after that merge has been
     * scheduled.
     */
    public long executionId;
    public InterstitialAd interstitialAd;
    public TextView yesButton, noButton, msgText;
    /**
     * Null until the first onStart, and onPause and onResume dereference it without a check, so
     * those callbacks rely on onStart having run first.
     */
    public SimpleExoPlayer player;
    public String videoUrl;
    public PlayerView playerView;
    public TextView tryAgainButton;
    public LinearLayout tryAgainLayout;
    public ProgressBar progressBar;

    public RenderVideoPlay_Activity() {
        new Handler();
    }

    /**
     * Builds a new player for videoUrl and attaches it to playerView. Both onStart and the retry
     * button call this, so each call replaces the player field; the callers release the old one.
     */
    @SuppressLint("WrongConstant")
    public final void initPlayer() {
        // The field is replaced before prepare, so the listener below and the lifecycle methods
        // all act on this new instance.
        SimpleExoPlayer newPlayer = ExoPlayerFactory.newSimpleInstance(this, new DefaultRenderersFactory(getApplicationContext()), new DefaultTrackSelector());
        this.player = newPlayer;
        this.playerView.setPlayer(newPlayer);
        // The same videoUrl is opened as a File by the delete and share handlers, so it is
        // expected to be a local path; the two null arguments mean no handler or listener receives
        // media source events.
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.parse(this.videoUrl),
                new DefaultDataSourceFactory(this, Util.getUserAgent(this, "MyVideoMakerApplication")),
                new DefaultExtractorsFactory(),
                null, null);
        this.player.prepare(mediaSource);
        this.player.setPlayWhenReady(true);
        // REPEAT_MODE_ALL loops the single clip until it is paused or the player is released.
        this.player.setRepeatMode(Player.REPEAT_MODE_ALL);
        this.playerView.d();
        Player.EventListener listener = new Player.EventListener() {
            @Override
            public void onLoadingChanged(boolean z) {
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters parameters) {
            }

            // Any other state hides the bar with INVISIBLE, not GONE, so the layout does not
            // shift.
            @Override
            public void onPlayerStateChanged(boolean z, int i) {
                // State 2 is buffering: show the progress bar only then
                (i == 2 ? RenderVideoPlay_Activity.this.progressBar : RenderVideoPlay_Activity.this.progressBar)
                        .setVisibility(i == Player.STATE_BUFFERING ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // The retry layout appears only when the error message contains "Unable to
                // connect"; a null error, a null message or any other message is ignored here.
                if (!(error == null || error.getMessage() == null || !error.getMessage().contains("Unable to connect"))) {
                    RenderVideoPlay_Activity.this.playerView.d();
                    RenderVideoPlay_Activity.this.tryAgainLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSeekProcessed() {
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray selections) {
            }

            @Override
            public void onRepeatModeChanged(int i) {
            }

            @Override
            public void onPositionDiscontinuity(int i) {
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean z) {
            }

            @Override
            public void onTimelineChanged(Timeline timeline, Object obj, int i) {
            }
        };
        // The thread check runs before the listener is added to the inner player's listener set,
        // and this class never removes it; each player built by initPlayer gets its own listener
        // instance.
        this.player.verifyApplicationThread();
        this.player.player.listeners.add(listener);
    }

    /**
     * Request code 101 matches the startActivityForResult call in the music button handler, and -1
     * is RESULT_OK. The chosen track is read from the static MusicHolder.current, not from the
     * result intent.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 101 && i2 == -1) {
            try {
                // MusicHolder.current can be null when the picker returns without a choice; then
                // no merge starts.
                MusicItem musicItem = MusicHolder.current;
                if (musicItem != null) {
                    Log.e("musicpath", musicItem.path);
                    this.musicPath = musicItem.path;
                    // THREAD_POOL_EXECUTOR runs the task on the shared pool instead of the default
                    // serial AsyncTask queue.
                    new MergeVideoTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }
            } catch (Exception e) {
                // An exception here is only printed, and the screen stays as it was.
                e.printStackTrace();
            }
        }
    }

    /**
     * When opened from the created-videos list, result code 10 is returned to the caller.
     * Otherwise Home_Activity is started with FLAG_ACTIVITY_CLEAR_TOP and this screen
     * finishes.
     */
    @Override
    public void onBackPressed() {
        // The same static flag also hides the music button in onCreate and picks the screen that
        // follows a delete.
        if (LaunchState.fromCreatedVideos) {
            setResult(this.resultCode, new Intent());
            super.onBackPressed();
            return;
        }
        Intent intent = new Intent(this, Home_Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_rendervideoplay);
        // The window is fullscreen and kept awake while the video plays, and the orientation is
        // locked to portrait.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        PreferenceManager.getDefaultSharedPreferences(this);
        // This transparent, non-cancelable dialog is shown for 1000 ms in the music handler before
        // the interstitial call.
        this.loadingDialog = new Dialog(this);
        this.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.loadingDialog.setContentView(R.layout.dialog_adloading);
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.setCanceledOnTouchOutside(false);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.loadingDialog.findViewById(R.id.lottianim);
        lottieAnimationView.setAnimation("loading.json");
        lottieAnimationView.f(true);
        lottieAnimationView.g();
        // The ad setup sits in a try block, so a failure is only printed and the rest of onCreate
        // still runs.
        this.interstitialAd = new InterstitialAd(this);
        try {
            // PrefKeys.interstitialAdId is filled by the splash screen's config fetch; if that
            // fetch did not set it, the value PrefKeys already holds is used.
            this.interstitialAd.setAdUnitId(PrefKeys.interstitialAdId);
            this.interstitialAd.c(new AddMusicMenuListener(this));
            InternalAdRequestBuilder requestBuilder = new InternalAdRequestBuilder();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            requestBuilder.d.add("382F68C1AA05CE79574E0DEF39604705");
            InternalAdRequest adRequest = new InternalAdRequest(requestBuilder);
            this.interstitialAd.a_4.b(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int tryAgainId = R.id.btn_try_again;
        AspectRatioFrameLayout aspectRatioFrameLayout = findViewById(R.id.layout_aspect_view);
        this.playerView = findViewById(R.id.exo_player_video_detail);
        this.progressBar = findViewById(R.id.progressBar_exoplayer);
        ImageView pauseView = findViewById(R.id.iv_pause_video);
        ImageView playView = findViewById(R.id.iv_play_video);
        TextView connectionProblemText = findViewById(R.id.tv_connection_prob);
        TextView tryAgainText = findViewById(tryAgainId);
        this.tryAgainButton = tryAgainText;
        LinearLayout linearLayout = findViewById(R.id.try_againlayy);
        this.tryAgainLayout = linearLayout;
        // The retry button hides the retry layout (GONE), shows the spinner, releases the failed
        // player and rebuilds it from videoUrl.
        tryAgainText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RenderVideoPlay_Activity.this.tryAgainLayout.setVisibility(View.GONE);
                RenderVideoPlay_Activity.this.progressBar.setVisibility(View.VISIBLE);
                // initPlayer overwrites the player field without releasing it, so the failed
                // player must be released first.
                RenderVideoPlay_Activity.this.player.release();
                RenderVideoPlay_Activity.this.initPlayer();
            }
        });
        this.shareButton = (ImageView) findViewById(R.id.btn_share);
        ImageView deleteView = (ImageView) findViewById(R.id.btn_delete);
        this.deleteButton = deleteView;
        this.backButton = (ImageView) findViewById(R.id.back);
        ImageView musicView = (ImageView) findViewById(R.id.btn_music);
        this.musicButton = musicView;
        // When the screen is opened from the created-videos list, the music button is hidden, so
        // merging is offered only from the other entry path.
        musicView.setVisibility(LaunchState.fromCreatedVideos ? View.GONE : View.VISIBLE);
        this.topLayout = (RelativeLayout) findViewById(R.id.rel_top);
        this.mainLayout = (RelativeLayout) findViewById(R.id.rel_main);
        // This is null when the extra is missing, and onStart reads the extra again in that case.
        this.videoUrl = getIntent().getStringExtra("videourl");
        // Created during onCreate on the main thread, so this Handler posts to the main looper.
        final Handler handler = new Handler();
        // This runnable reposts itself every 1000 ms and increments idleCounter each time, until
        // the activity is destroyed. Taps on mainLayout reset the counter to 0.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RenderVideoPlay_Activity activity = RenderVideoPlay_Activity.this;
                // Without this check the runnable would keep reposting itself and holding the
                // activity after it finishes.
                if (activity.isDestroyed()) {
                    return;
                }
                if (++activity.idleCounter > 2) {
                    activity.topLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.topLayout.setVisibility(View.VISIBLE);
                }
                handler.postDelayed(this, 1000);
            }
        }, 1000);
        this.deleteDialog = new Dialog(this);
        this.deleteDialog.getWindow();
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView, or
        // the window throws.
        this.deleteDialog.requestWindowFeature(1);
        this.deleteDialog.setContentView(R.layout.dialog_delete);
        this.deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click already runs on the UI thread, so runOnUiThread executes the runnable
                // at once; the isShowing check stops a second tap from showing the dialog twice.
                RenderVideoPlay_Activity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (RenderVideoPlay_Activity.this.deleteDialog != null && !RenderVideoPlay_Activity.this.deleteDialog.isShowing()) {
                            RenderVideoPlay_Activity.this.deleteDialog.show();
                        }
                    }
                });
            }
        });
        this.yesButton = (TextView) this.deleteDialog.findViewById(R.id.btn_yes);
        this.noButton = (TextView) this.deleteDialog.findViewById(R.id.btn_no);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The existing attributes are copied first, so only the width (-1, MATCH_PARENT) and the
        // height (-2, WRAP_CONTENT) change.
        layoutParams.copyFrom(this.deleteDialog.getWindow().getAttributes());
        layoutParams.width = -1;
        layoutParams.height = -2;
        this.deleteDialog.getWindow().setAttributes(layoutParams);
        this.msgText = (TextView) this.deleteDialog.findViewById(R.id.txt_msg);
        this.msgText.setText("Are you sure to \n delete this video?");
        this.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The return value of delete is not checked, so navigation goes ahead even if the
                // file stays.
                File file = new File(RenderVideoPlay_Activity.this.videoUrl);
                if (file.exists()) {
                    file.delete();
                }
                RenderVideoPlay_Activity.this.deleteDialog.dismiss();
                if (LaunchState.fromCreatedVideos) {
                    // On this path a new list screen is started without flags and without
                    // setResult, instead of returning to the caller.
                    RenderVideoPlay_Activity.this.startActivity(new Intent(RenderVideoPlay_Activity.this, CreatedVideos_Activity.class));
                    RenderVideoPlay_Activity.this.finish();
                    return;
                }
                Intent intent = new Intent(RenderVideoPlay_Activity.this, Home_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                RenderVideoPlay_Activity.this.startActivity(intent);
                RenderVideoPlay_Activity.this.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                RenderVideoPlay_Activity.this.finish();
            }
        });
        this.noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RenderVideoPlay_Activity.this.deleteDialog.dismiss();
            }
        });
        this.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RenderVideoPlay_Activity.this.idleCounter = 0;
            }
        });
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RenderVideoPlay_Activity.this.onBackPressed();
            }
        });
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.EMAIL", new String[0]);
                intent.putExtra("android.intent.extra.SUBJECT", RenderVideoPlay_Activity.this.getString(R.string.app_name));
                File file = new File(RenderVideoPlay_Activity.this.videoUrl);
                // The authority is the package name plus ".provider", and the Uri built for this
                // file is attached as EXTRA_STREAM.
                Uri uri = FileProvider.a(RenderVideoPlay_Activity.this.getApplicationContext(), RenderVideoPlay_Activity.this.getApplicationContext().getPackageName() + ".provider").b(file);
                StringBuilder sb = new StringBuilder();
                sb.append("Get ");
                sb.append(RenderVideoPlay_Activity.this.getString(R.string.app_name));
                sb.append(" application from here http://play.google.com/store/apps/details?id=");
                sb.append(RenderVideoPlay_Activity.this.getPackageName());
                intent.putExtra("android.intent.extra.TEXT", sb.toString());
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
                // provider Uri.
                intent.addFlags(1);
                intent.setType("video/*");
                intent.putExtra("android.intent.extra.STREAM", uri);
                RenderVideoPlay_Activity.this.startActivity(Intent.createChooser(intent, "share image"));
            }
        });
        this.musicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When interstitialAd is null or its a() check is false, the picker opens at once
                // with request code 101 and a StartAppAd ad is shown; in the other branch this
                // handler does not start the picker itself.
                if (RenderVideoPlay_Activity.this.interstitialAd == null || !RenderVideoPlay_Activity.this.interstitialAd.a()) {
                    RenderVideoPlay_Activity.this.startActivityForResult(new Intent(RenderVideoPlay_Activity.this, Addmusic_Activity.class), 101);
                    StartAppAd.showAd(RenderVideoPlay_Activity.this.getApplicationContext());
                    return;
                }
                // The loading dialog covers the 1000 ms delay, and after it f() is called on the
                // interstitial.
                RenderVideoPlay_Activity.this.loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RenderVideoPlay_Activity.this.loadingDialog.dismiss();
                        RenderVideoPlay_Activity.this.interstitialAd.f();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused but the player is kept, so onResume continues from the same position.
        this.player.setPlayWhenReady(false);
        this.player.getPlaybackState();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.player.setPlayWhenReady(true);
        this.player.getPlaybackState();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This fills videoUrl only if onCreate could not read the extra and the intent carries
        // extras.
        if (this.videoUrl == null && getIntent().getExtras() != null) {
            this.videoUrl = getIntent().getStringExtra("videourl");
        }
        initPlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStart builds a fresh player with a new media source, so playback starts again from
        // position 0 after the activity stops and starts.
        this.player.release();
    }

    /**
     * onPreExecute shows a blocking progress dialog on the UI thread, and doInBackground only
     * builds the paths and schedules a second FFmpeg task, then returns at once. The encoding runs
     * in that second task, whose completion goes to RenderCompleteListener; this class never
     * dismisses the dialog.
     */
    public class MergeVideoTask extends AsyncTask<Void, Void, Void> {

        @Override
        @SuppressLint("SdCardPath")
        public Void doInBackground(Void... voids) {
            // The name holds day, month, year, hour, minute and second joined by underscores, so
            // two merges started within the same second would get the same output path.
            String timestamp = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss").format(Calendar.getInstance().getTime());
            String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            String appName = RenderVideoPlay_Activity.this.getResources().getString(R.string.app_name);
            StringBuilder sb = new StringBuilder();
            sb.append(absolutePath);
            sb.append("/");
            sb.append(appName);
            File file = new File(sb.toString(), "videomusic");
            if (!file.exists()) {
                // mkdir creates only the last directory level, so the app-name folder above it
                // must already exist for this to succeed.
                file.mkdir();
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append(Environment.getExternalStorageDirectory().getAbsolutePath());
            sb2.append("/");
            sb2.append(RenderVideoPlay_Activity.this.getResources().getString(R.string.app_name));
            sb2.append("/videomusic/video_");
            sb2.append(timestamp);
            sb2.append(".mp4");
            RenderVideoPlay_Activity.this.mergedPath = sb2.toString();
            // Each path is one argument as it is, whatever characters it holds. The video stream
            // is copied unchanged, the first video track of input 0 and the first audio track of
            // input 1 are mapped, audio is encoded to AAC at 192k, and -shortest ends the output
            // with the shorter input.
            String[] command = {"-i", RenderVideoPlay_Activity.this.videoUrl,
                    "-i", RenderVideoPlay_Activity.this.musicPath,
                    "-c:v", "copy", "-map", "0:v:0", "-map", "1:a:0", "-c:a", "aac", "-b:a", "192k", "-shortest",
                    RenderVideoPlay_Activity.this.mergedPath};
            if (command.length != 0) {
                RenderVideoPlay_Activity activity = RenderVideoPlay_Activity.this;
                // Both callbacks are registered on Config before the job is scheduled, so they are
                // in place for its first output.
                Config.enableLogCallback(new FFmpegLogListener(activity));
                Config.enableStatisticsCallback(new FFmpegStatisticsListener(activity));
                Log.d("RenderVideoPlay", "Started command : ffmpeg " + Arrays.toString(command));
                RenderCompleteListener completeListener = new RenderCompleteListener(activity);
                // Start the merge asynchronously under a new execution id
                long newExecutionId = FFmpeg.executionIdCounter.incrementAndGet();
                new AsyncFFmpegExecuteTask(newExecutionId, command, completeListener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                activity.executionId = newExecutionId;
                Log.e("RenderVideoPlay", "execFFmpegMergeVideo executionId-" + activity.executionId);
            } else {
                Toast toast = Toast.makeText(RenderVideoPlay_Activity.this.getApplicationContext(), "Command Empty", Toast.LENGTH_LONG);
                toast.show();
            }
            return null;
        }

        @Override
        public void onPreExecute() {
            // The dialog cannot be cancelled, so the user cannot leave it while the merge runs.
            RenderVideoPlay_Activity.this.progressDialog = new ProgressDialog(RenderVideoPlay_Activity.this);
            RenderVideoPlay_Activity.this.progressDialog.setMessage("Processing Video....");
            RenderVideoPlay_Activity.this.progressDialog.setCancelable(false);
            RenderVideoPlay_Activity.this.progressDialog.show();
        }
    }
}
