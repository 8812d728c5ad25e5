/*
 * Lists every song in the device's external audio library. loadAudioFile decodes sourcePath on a
 * background thread and draws its waveform, and two draggable markers bound a span. startPos and
 * endPos are stored in waveform frames, which are also pixels; refreshMarkers clamps them and
 * mirrors them into the markers and text fields. playFrom plays the span with MediaPlayer while a
 * 100 ms tick stops it at the end, and saveSelection hands the span to AudioSaveThread. Frames are
 * converted to milliseconds only for playback and saving.
 */
package com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AdShowClickListener;
import app.listeners.AddMusicApplyListener;
import app.listeners.AddMusicBackHandler;
import app.listeners.AddMusicTextWatcher;
import app.listeners.AudioSaveThread;
import app.listeners.BackClickListener;
import app.listeners.FinishDialogListener;
import app.listeners.MusicItemClickListener;
import app.listeners.SeekBackClickListener;
import app.listeners.SeekForwardClickListener;

import audio.MarkerView;
import audio.MusicItem;
import audio.SoundFile;
import audio.WaveformView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.internal.ads.InternalAdRequest;
import com.google.android.gms.internal.ads.InternalAdRequestBuilder;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.R;

import db.PrefKeys;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Add music: pick a song, choose a span on its waveform, play it and save it as the chosen music.
public class Addmusic_Activity extends Activity implements MarkerView.Listener {
    public static boolean tag;
    /**
     * Static, so it reflects the latest load by any instance; it is false while a load runs and
     * stays false after one fails.
     */
    public static boolean soundFileLoaded;
    public InterstitialAd adManager;
    public Dialog loadingDialog;
    public ProgressDialog progressDialog;
    /**
     * Bound to the main looper, so the background loader can post view updates through it and
     * playTick runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<MusicItem> musicList = new ArrayList<>();
    public MusicItem selectedMusic;
    public String sourcePath;
    public SoundFile soundFile;
    public WaveformView waveform;
    public MarkerView startMarker, endMarker;
    public EditText startText, endText;
    /**
     * Waveform frames; after refreshMarkers they satisfy 0 ≤ startPos ≤ endPos ≤
     * waveform.maxPos().
     */
    public int startPos, endPos;
    public boolean autoPlay, isPlaying;
    public MediaPlayer mediaPlayer;
    /**
     * Milliseconds into the song, derived from the frame positions when playback starts.
     */
    public int playStartPos, playEndPos;

    // Stops playback at playEndPos.
    private final Runnable playTick = new Runnable() {
        @Override
        public void run() {
            // A stop does not remove the queued tick, so this check is what makes a stale tick do
            // nothing.
            if (!isPlaying) {
                return;
            }
            if (mediaPlayer.getCurrentPosition() >= playEndPos) {
                playFrom(-1);
            } else {
                // Polled every 100 ms, so playback can run up to about 100 ms past playEndPos.
                handler.postDelayed(this, 100);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addmusic);
        waveform = findViewById(R.id.addmusic_waveform);
        startMarker = findViewById(R.id.addmusic_start_marker);
        endMarker = findViewById(R.id.addmusic_end_marker);
        startMarker.listener = this;
        endMarker.listener = this;
        startText = findViewById(R.id.addmusic_start_text);
        endText = findViewById(R.id.addmusic_end_text);
        AddMusicTextWatcher watcher = new AddMusicTextWatcher(this);
        startText.addTextChangedListener(watcher);
        endText.addTextChangedListener(watcher);
        findViewById(R.id.addmusic_back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.addmusic_save).setOnClickListener(new AdShowClickListener(this));
        findViewById(R.id.addmusic_play).setOnClickListener(new AddMusicApplyListener(this));
        findViewById(R.id.addmusic_seek_back).setOnClickListener(new SeekBackClickListener(this));
        findViewById(R.id.addmusic_seek_forward).setOnClickListener(new SeekForwardClickListener(this));
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.dialog_adloading);
        loadingDialog.setCancelable(false);
        adManager = new InterstitialAd(this);
        adManager.setAdUnitId(PrefKeys.interstitialAdId);
        adManager.c(new AddMusicBackHandler(this));
        adManager.a_4.b(new InternalAdRequest(new InternalAdRequestBuilder()));

        // The projection order (title, data, duration) matches the column indexes 0, 1 and 2 read
        // below, and rows are sorted by title.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{
                MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION},
                null, null, MediaStore.Audio.Media.TITLE);
        // A null cursor leaves the song list empty rather than failing.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                MusicItem item = new MusicItem();
                item.title = cursor.getString(0);
                item.path = cursor.getString(1);
                item.duration = cursor.getLong(2);
                musicList.add(item);
            }
            cursor.close();
        }
        RecyclerView list = findViewById(R.id.addmusic_list);
        // A grid with a span count of 1 lays the songs out in a single column.
        list.setLayoutManager(new GridLayoutManager(this, 1));
        list.setAdapter(new MusicAdapter(this));
        // Before any file is loaded maxPos is 0, so both positions clamp to 0 and the fields show
        // "0.00".
        refreshMarkers();
    }

    // Loads sourcePath off the main thread, then shows it with a span of up to 15 s selected.
    public void loadAudioFile() {
        soundFileLoaded = false;
        progressDialog.setMessage(getString(R.string.addmusic_loading));
        progressDialog.show();
        // Copied into a final local so the thread decodes the path chosen at call time even if
        // sourcePath changes later.
        final String path = sourcePath;
        new Thread() {
            @Override
            public void run() {
                SoundFile loaded = null;
                try {
                    // The callback returns false once the activity is finishing, which makes load
                    // return null; an exception also leaves null, and both cases show the bad-song
                    // toast.
                    loaded = SoundFile.load(path, fraction -> !isFinishing());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final SoundFile result = loaded;
                // Views may only be touched on the main thread, so the result is posted back
                // through the handler.
                handler.post(() -> {
                    progressDialog.dismiss();
                    if (result == null) {
                        Toast.makeText(Addmusic_Activity.this, R.string.addmusic_bad_song, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    soundFile = result;
                    soundFileLoaded = true;
                    waveform.setSoundFile(result);
                    startPos = 0;
                    // At 44100 Hz the span is 646 frames; a song shorter than 15 s is selected
                    // whole.
                    endPos = Math.min(waveform.secondsToPosition(15), waveform.maxPos());
                    refreshMarkers();
                    if (autoPlay) {
                        playFrom(startPos);
                    }
                });
            }
        }.start();
    }

    // Keeps the span inside the song, places the markers and shows the span in seconds.
    public void refreshMarkers() {
        // The start is clamped first so the end can be kept at or after it; e.g. with maxPos 500,
        // start 520 and end 480 both become 500.
        startPos = Math.max(0, Math.min(startPos, waveform.maxPos()));
        endPos = Math.max(startPos, Math.min(endPos, waveform.maxPos()));
        // One frame per pixel, so a marker's on-screen X is its position minus the scroll offset.
        startMarker.setTranslationX(startPos - waveform.offset);
        endMarker.setTranslationX(endPos - waveform.offset);
        showSeconds(startText, startPos);
        showSeconds(endText, endPos);
    }

    // The field being typed in is left alone; an unchanged text is not set again (no watcher loop).
    private void showSeconds(EditText field, int position) {
        // Locale.US keeps '.' as the decimal separator; 646 frames at 44100 Hz shows "15.00".
        String text = String.format(Locale.US, "%.2f", waveform.positionToSeconds(position));
        if (!field.hasFocus() && !text.equals(field.getText().toString())) {
            field.setText(text);
        }
    }

    @Override
    public void onMarkerMove(MarkerView marker, float dx) {
        if (marker == startMarker) {
            // Each event moves by whole frames, so a drag of under half a pixel per event does not
            // move the marker.
            startPos += Math.round(dx);
        } else {
            // Any marker other than startMarker is treated as the end marker.
            endPos += Math.round(dx);
        }
        refreshMarkers();
    }

    // Scrolls the waveform so that the marker's position is in view.
    public void onMarkerFocus(MarkerView marker) {
        int position = marker == startMarker ? startPos : endPos;
        int width = waveform.getWidth();
        // Scrolls only when the position is off-screen, then centres it; e.g. width 400, offset 0
        // and position 1000 give offset 800.
        if (position < waveform.offset || position >= waveform.offset + width) {
            waveform.setOffset(Math.max(0, position - width / 2));
        }
        refreshMarkers();
    }

    // -1, or any call while playing, stops; otherwise plays sourcePath from startPosition to endPos.
    public void playFrom(int startPosition) {
        // Works as a toggle: calling it while playing stops playback, whatever the argument.
        if (isPlaying || startPosition == -1) {
            isPlaying = false;
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            return;
        }
        try {
            // Frame positions become milliseconds for seekTo and for the comparison in playTick.
            playStartPos = (int) (waveform.positionToSeconds(startPosition) * 1000);
            playEndPos = (int) (waveform.positionToSeconds(endPos) * 1000);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(sourcePath);
            mediaPlayer.prepare();
            // Reaching the end of the file also goes through the stop path, which releases the
            // player.
            mediaPlayer.setOnCompletionListener(mp -> playFrom(-1));
            mediaPlayer.seekTo(playStartPos);
            mediaPlayer.start();
            isPlaying = true;
            // Posted immediately, so the first end-of-span check runs right after start.
            handler.post(playTick);
        } catch (Exception e) {
            e.printStackTrace();
            // isPlaying is still false here, so this call releases any player created before the
            // failure.
            playFrom(-1);
        }
    }

    // Cuts the span into <external>/<app_name>/music/<title>_cut.wav on AudioSaveThread.
    public void saveSelection() {
        if (soundFile == null) {
            Toast.makeText(this, R.string.addmusic_no_song, Toast.LENGTH_SHORT).show();
            return;
        }
        // Stops any playback before the span is written.
        playFrom(-1);
        File dir = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name) + "/music");
        dir.mkdirs();
        // Every character other than letters, digits, '_', '.' or '-' becomes '_', e.g. "My Song!"
        // gives "My_Song__cut.wav". selectedMusic must be set by this point.
        String name = selectedMusic.title.replaceAll("[^\\w.-]", "_") + "_cut.wav";
        progressDialog.setMessage(getString(R.string.addmusic_saving));
        progressDialog.show();
        // Positions are frames; the duration goes to MediaStore in ms.
        new AudioSaveThread(this, new File(dir, name).getPath(), startPos, endPos,
                (int) (waveform.positionToSeconds(endPos - startPos) * 1000), selectedMusic.title).start();
    }

    public void onFatalError(CharSequence message) {
        // A non-cancellable alert whose only button is handled by FinishDialogListener.
        new AlertDialog.Builder(this).setTitle(R.string.alert_title_failure).setMessage(message)
                .setPositiveButton(R.string.alert_ok_button, new FinishDialogListener(this))
                .setCancelable(false).show();
    }

    @Override
    public void onDestroy() {
        // Releases any MediaPlayer before the activity is torn down.
        playFrom(-1);
        super.onDestroy();
    }

    // One row per song; the selected row is highlighted.
    public static class MusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Keyed by adapter position; binding reads it to choose each row's background.
         */
        public final SparseBooleanArray selectedItems = new SparseBooleanArray();
        public final Addmusic_Activity activity;
        public int lastSelected = -1;

        public MusicAdapter(Addmusic_Activity activity) {
            this.activity = activity;
        }

        @Override
        public int getItemCount() {
            return activity.musicList.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass is created.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_music, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast requires the root of item_music to be a TextView.
            TextView row = (TextView) holder.itemView;
            row.setText(activity.musicList.get(position).title);
            // Unselected rows get 0 (transparent), so a recycled row drops a highlight left over
            // from an earlier binding.
            row.setBackgroundColor(selectedItems.get(position) ? 0xFFFFE0B2 : 0);
            row.setOnClickListener(new MusicItemClickListener(this, position));
        }
    }
}
