/*
 * Robolectric tests of trimming a song: SoundFile decoding of WAV and MP3, cut writing a frame
 * span to WAV, and Addmusic_Activity's pick, trim, save and back flows. The audio comes from real
 * tone files made by ffmpeg, so ffmpeg must be on the PATH. The song list and the save's insert go
 * through the Media provider registered under the authority "media". The static song and inserted
 * fields link the test to that provider, because Robolectric creates the provider instance itself.
 */
package com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import audio.MusicHolder;
import audio.SoundFile;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Addmusic_Activity;
import java.io.File;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AddMusicTest {
    /**
     * Gives each test a fresh folder and deletes it afterwards.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Static because Robolectric, not the test, creates the Media instance; setUp assigns it
     * before the activity queries.
     */
    static File song;
    static ContentValues inserted;
    File wav;
    Addmusic_Activity a;

    // MediaStore stand-in: one song in the list, remembers what the save inserts.
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Ignores the query and always returns the same single row. Its 1500 ms duration matches
         * the generated tone.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"title", "_data", "duration"});
            c.addRow(new Object[]{"Tone", song.getPath(), 1500L});
            return c;
        }
        /**
         * Keeps the inserted values for assertions and answers with id 7, which pickTrimAndSave
         * expects in the result intent.
         */
        public Uri insert(Uri u, ContentValues v) { inserted = v; return ContentUris.withAppendedId(u, 7); }
        public String getType(Uri u) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    // A 1.5 s 44.1 kHz sine tone made by ffmpeg: 66150 samples = 65 frames of 1024.
    File tone(String name, int channels) throws Exception {
        File f = new File(tmp.getRoot(), name);
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=duration=1.5",
                "-ac", "" + channels, f.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        return f;
    }

    @Before
    public void setUp() throws Exception {
        // The listed song and the decoded file are the same stereo WAV.
        song = wav = tone("t.wav", 2);
        MusicHolder.current = null;
        Robolectric.setupContentProvider(Media.class, "media");
        // Registers the tone's 1500 ms duration and zero preparation delay with ShadowMediaPlayer
        // for that path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(wav.getPath()), new ShadowMediaPlayer.MediaInfo(1500, 0));
        a = Robolectric.buildActivity(Addmusic_Activity.class).setup().get();
    }

    @Test
    public void loadsWavAndMp3AndCancels() throws Exception {
        // The second argument is called during loading; returning true lets the load go on.
        SoundFile w = SoundFile.load(wav.getPath(), f -> true);
        // 66150 samples / 1024 is about 64.6, so the partial last frame counts and there are 65.
        assertEquals(65, w.getNumFrames());
        assertEquals(2, w.getChannels());
        SoundFile m = SoundFile.load(tone("t.mp3", 1).getPath(), f -> true);
        assertEquals(65, m.getNumFrames());
        assertEquals(44100, m.getSampleRate());
        // A callback that returns false stops the load, and load returns null.
        assertNull(SoundFile.load(wav.getPath(), f -> false));
    }

    @Test
    public void cutWritesSpanAndClipsAtEnd() throws Exception {
        SoundFile w = SoundFile.load(wav.getPath(), f -> true);
        File out = new File(tmp.getRoot(), "cut.wav");
        w.cut(out, 10, 20);
        // 44-byte header + 20 frames × 1024 samples × 2 channels × 2 bytes = 81964 bytes.
        assertEquals(44 + 20 * 1024 * 2 * 2, out.length());
        assertEquals(20, SoundFile.load(out.getPath(), f -> true).getNumFrames());
        w.cut(out, 60, 20); // only 66150 - 60 * 1024 = 4710 samples are left
        // 44 + 4710 × 2 × 2 = 18884 bytes; the cut stops at the end instead of failing.
        assertEquals(44 + 4710 * 2 * 2, out.length());
        // 4710 samples are 4.6 frames, which rounds up to 5 as in the load.
        assertEquals(5, SoundFile.load(out.getPath(), f -> true).getNumFrames());
    }

    void type(int id, String text) {
        EditText e = a.findViewById(id);
        e.requestFocus();
        e.setText(text);
    }

    @Test
    public void pickTrimAndSave() throws Exception {
        // The list's first child is a row whose first child is the title TextView for the
        // provider's single song.
        TextView row = (TextView) ((ViewGroup) ((ViewGroup) a.findViewById(R.id.addmusic_list)).getChildAt(0)).getChildAt(0);
        assertEquals("Tone", row.getText().toString());
        row.performClick();
        // Loading runs asynchronously; the wait ends once the activity's static soundFileLoaded
        // flag is set.
        Waits.until(() -> Addmusic_Activity.soundFileLoaded);
        assertTrue(a.isPlaying);
        // After loading, the end marker sits on the last frame, 65.
        assertEquals(65, a.endPos);
        type(R.id.addmusic_start_text, "0.5");
        type(R.id.addmusic_end_text, "0.5");
        assertEquals(22, a.startPos); // round(0.5 * 44100 / 1024)
        // The end time also maps to frame 22, so the span is empty.
        assertEquals(22, a.endPos);
        a.findViewById(R.id.addmusic_save).performClick(); // an empty span is too small to keep
        // Ends the wait whichever way the save goes: the activity finishes, or a dialog other than
        // its progress dialog appears.
        Waits.until(() -> a.isFinishing() || ShadowAlertDialog.getLatestAlertDialog() != a.progressDialog);
        assertEquals(a.getString(R.string.too_small_error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertFalse(a.isFinishing());
        type(R.id.addmusic_end_text, "1.2");
        // round(1.2 × 44100 / 1024) = round(51.7) = 52.
        assertEquals(52, a.endPos);
        // The markers' translations equal their frame positions, 52 and 22.
        assertEquals(52f, a.endMarker.getTranslationX(), 0);
        assertEquals(22f, a.startMarker.getTranslationX(), 0);
        a.findViewById(R.id.addmusic_save).performClick();
        Waits.until(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The trimmed file goes to external storage under <app_name>/music as the title plus
        // "_cut.wav".
        File cut = new File(Environment.getExternalStorageDirectory(), a.getString(R.string.app_name) + "/music/Tone_cut.wav");
        assertEquals(cut.getPath(), MusicHolder.current.path);
        // 52 - 22 = 30 frames, so 44 + 30 × 1024 × 2 × 2 = 122924 bytes.
        assertEquals(44 + 30 * 1024 * 2 * 2, cut.length());
        assertEquals(cut.getPath(), inserted.getAsString("_data"));
        assertEquals(7, ContentUris.parseId(shadowOf(a).getResultIntent().getData()));
    }

    @Test
    public void saveWithoutSongThenBack() {
        // No song has been picked, so saving only shows a toast and the activity stays open.
        a.findViewById(R.id.addmusic_save).performClick();
        assertEquals(a.getString(R.string.addmusic_no_song), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // Back finishes with RESULT_CANCELED and no data, and MusicHolder.current stays null.
        a.findViewById(R.id.addmusic_back).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        assertNull(shadowOf(a).getResultIntent());
        assertNull(MusicHolder.current);
    }
}
