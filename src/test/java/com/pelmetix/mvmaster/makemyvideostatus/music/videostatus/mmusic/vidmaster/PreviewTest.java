/*
 * Tests VideopreviewActivity's "use" button, which downloads an effect video into the app's
 * video_temp folder and hands it on to ImageSet_Activity through the statics videoFileName and
 * colorKey. setUp starts StandInServer and loads the first entry of videos.json, with {{base}}
 * replaced by the standin.url property. It also clears both statics, so a failed download can be
 * seen leaving them null.
 */
package com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.ImageSet_Activity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideopreviewActivity;
import java.io.File;
import java.nio.file.Files;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    static final String BASE = System.getProperty("standin.url");
    final File data = new File(System.getProperty("standin.data"));
    JSONObject item;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        item = new JSONArray(new String(Files.readAllBytes(new File(data, "videos.json").toPath()), "UTF-8")
                .replace("{{base}}", BASE)).getJSONObject(0);
        VideopreviewActivity.videoFileName = VideopreviewActivity.colorKey = null;
    }

    // Starts the preview as VideoThumbnailAdapter.openPreview does, taps "use" and waits for the download to end.
    VideopreviewActivity use(String effect) throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), VideopreviewActivity.class);
        // Copies the four extras the preview reads; the putExtra on the next line replaces
        // effectvid with the URL under test.
        for (String k : new String[] {"prevvideo", "previmage", "effectvid", "color"}) in.putExtra(k, item.getString(k));
        VideopreviewActivity a = Robolectric.buildActivity(VideopreviewActivity.class, in.putExtra("effectvid", effect)).setup().get();
        a.findViewById(R.id.preview_use).performClick();
        // The progress dialog stays up until the download ends, whether it succeeded or not.
        Waits.until(() -> !a.progressDialog.isShowing());
        return a;
    }

    File temp(VideopreviewActivity a, String name) {
        // Downloads land in filesDir/<app name>/video_temp, the folder RenderTest reads the effect
        // from.
        return new File(a.getFilesDir(), a.getString(R.string.app_name) + "/video_temp/" + name);
    }

    @Test
    public void useDownloadsEffectAndOpensImageSet() throws Exception {
        VideopreviewActivity a = use(item.getString("effectvid"));
        // A successful use raises bannercount1 from 0 to 1 and hides the banner.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(a).getInt("bannercount1", 0));
        assertEquals(View.GONE, a.bannerLayout.getVisibility());
        assertEquals(ImageSet_Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The stored name is the URL's last path segment, and the saved file matches the fixture
        // byte for byte.
        String name = Uri.parse(item.getString("effectvid")).getLastPathSegment();
        assertEquals(name, VideopreviewActivity.videoFileName);
        assertArrayEquals(Files.readAllBytes(new File(data, "media/" + name).toPath()), Files.readAllBytes(temp(a, name).toPath()));
        assertEquals(item.getString("color"), VideopreviewActivity.colorKey);
        assertTrue(VideopreviewActivity.colorKey.matches("[0-9a-fA-F]+"));
    }

    @Test
    public void failedDownloadSaysSoAndOpensNothing() throws Exception {
        // No file exists behind this URL, so the download has to fail.
        VideopreviewActivity a = use(BASE + "media/missing_effect.mp4");
        assertEquals(a.getString(R.string.preview_download_failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        assertNull(VideopreviewActivity.videoFileName);
        assertNull(VideopreviewActivity.colorKey);
        // No partial file is left behind in video_temp.
        assertFalse(temp(a, "missing_effect.mp4").exists());
    }
}
