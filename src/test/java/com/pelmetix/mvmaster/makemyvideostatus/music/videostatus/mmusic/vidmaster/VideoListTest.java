package com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import api.ApiClient;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideoList_Activity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideopreviewActivity;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import model.VideoItem;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;
import util.PrefUtils;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    /**
     * Read once when the class initialises, before any test changes it, so restore and the retry
     * test can return to the real server address.
     */
    static final String BASE = ApiClient.baseUrl;
    final JSONObject byName = new JSONObject();
    VideoList_Activity a;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        JSONArray all = new JSONArray(new String(Files.readAllBytes(Paths.get(System.getProperty("standin.data"),
                "videos.json"))).replace("{{base}}", System.getProperty("standin.url")));
        for (int i = 0; i < all.length(); i++) byName.put(all.getJSONObject(i).getString("name"), all.getJSONObject(i));
    }

    @After
    public void restore() {
        ApiClient.baseUrl = BASE;
    }

    VideoList_Activity start() {
        return a = Robolectric.buildActivity(VideoList_Activity.class).setup().get();
    }

    void loaded() throws Exception {
        Waits.until(() -> a.videoRecycler.getChildCount() > 0 && !a.swipeRefresh.isRefreshing());
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertEquals(View.GONE, a.noVideoLayout.getVisibility());
    }

    View cell(int i) {
        // With the two-column grid, the recycler's children are rows of two, so item i sits in row
        // i/2 at position i%2. For example, item 5 is the second cell of row 2.
        return ((ViewGroup) a.videoRecycler.getChildAt(i / 2)).getChildAt(i % 2);
    }

    JSONObject template(int i) throws Exception {
        // Maps a cell back to its template JSON through the name shown in its tvvidname view.
        return byName.getJSONObject(((TextView) cell(i).findViewById(R.id.tvvidname)).getText().toString());
    }

    @Test
    public void loadFillsTwoColumnGridWithAdAndThumbnails() throws Exception {
        start();
        loaded();
        assertEquals(4, a.videoRecycler.getChildCount());
        // Seven items in rows of 2, 2, 2 and 1: six distinct templates plus one ad card at item 5.
        int[] perRow = {2, 2, 2, 1};
        for (int r = 0; r < 4; r++) assertEquals(perRow[r], ((ViewGroup) a.videoRecycler.getChildAt(r)).getChildCount());
        assertTrue(cell(5) instanceof CardView);
        JSONObject seen = new JSONObject();
        for (int i : new int[]{0, 1, 2, 3, 4, 6}) {
            assertFalse(cell(i) instanceof CardView);
            seen.put(template(i).getString("name"), i);
        }
        assertEquals(6, seen.length());
        // Thumbnails arrive after the rows do, so this waits until every template cell's image has
        // a drawable before pixels are checked.
        Waits.until(() -> {
            for (int i : new int[]{0, 1, 2, 3, 4, 6})
                if (((ImageView) cell(i).findViewById(R.id.img_gif)).getDrawable() == null) return false;
            return true;
        });
        for (int i : new int[]{0, 6}) {
            Bitmap b = ((BitmapDrawable) ((ImageView) cell(i).findViewById(R.id.img_gif)).getDrawable()).getBitmap();
            assertEquals(180, b.getWidth());
            assertEquals(320, b.getHeight());
            // The thumbnail's pixel at (4, 4) must match the template's colour, with a tolerance
            // of 8 on each channel.
            int want = Color.parseColor("#" + template(i).getString("color")), got = b.getPixel(4, 4);
            assertEquals(Color.red(want), Color.red(got), 8);
            assertEquals(Color.green(want), Color.green(got), 8);
            assertEquals(Color.blue(want), Color.blue(got), 8);
        }
    }

    @Test
    public void failedLoadShowsRetryWhichReloads() throws Exception {
        // Binding port 0 and then closing the socket gives a local port with nothing listening, so
        // the list request fails to connect.
        try (ServerSocket s = new ServerSocket(0)) {
            ApiClient.baseUrl = "http://localhost:" + s.getLocalPort() + "/";
        }
        start();
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Please Check Your Internet!!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertFalse(a.swipeRefresh.isRefreshing());
        assertEquals(View.VISIBLE, a.noVideoLayout.getVisibility());
        View retry = a.findViewById(R.id.tvretry);
        assertTrue(retry.isShown());
        assertEquals(0, a.videoRecycler.getChildCount());
        ApiClient.baseUrl = BASE;
        retry.performClick();
        // A retry shows the progress dialog and the progress bar, not the swipe indicator. The
        // dialog is dismissed once loading ends.
        Dialog d = ShadowDialog.getLatestDialog();
        assertSame(a.progressDialog, d);
        assertTrue(d.isShowing());
        assertEquals(View.VISIBLE, a.progressBar.getVisibility());
        assertFalse(a.swipeRefresh.isRefreshing());
        loaded();
        assertFalse(d.isShowing());
        assertEquals(4, a.videoRecycler.getChildCount());
    }

    @Test
    public void errorStatusLeavesRetryShown() throws Exception {
        // The test expects the list request under media/ to end in an error status. The screen
        // then hides the progress bar and keeps retry shown with no rows.
        ApiClient.baseUrl = BASE + "media/";
        start();
        Waits.until(() -> a.progressBar.getVisibility() == View.GONE);
        assertTrue(a.findViewById(R.id.tvretry).isShown());
        assertEquals(0, a.videoRecycler.getChildCount());
    }

    /**
     * A y of 0 sends ACTION_DOWN at (50, 50); any other value moves the pointer y pixels down from
     * there, so drag(0) must come first.
     */
    void drag(float y) {
        long t = SystemClock.uptimeMillis();
        int act = y == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
        a.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(t, t, act, 50, 50 + y, 0));
    }

    @Test
    public void pullToRefreshReloadsWithSwipeIndicator() throws Exception {
        start();
        loaded();
        Object first = a.videoAdapter;
        assertEquals("fbad", ((VideoItem) a.videoAdapter.items.get(5)).name);
        drag(0);
        drag(10);
        assertFalse(a.swipeRefresh.isRefreshing());
        // Ten pixels is too short to trigger a refresh. 300 dp, converted to pixels by the display
        // density, starts one.
        drag(300 * a.getResources().getDisplayMetrics().density);
        assertTrue(a.swipeRefresh.isRefreshing());
        assertEquals(View.GONE, a.progressBar.getVisibility());
        loaded();
        assertNotSame(first, a.videoAdapter);
        // Item 5 reads fbad on the first load and gad after the refresh, which shows that the list
        // really was fetched again.
        assertEquals("gad", ((VideoItem) a.videoAdapter.items.get(5)).name);
    }

    @Test
    public void tapsCycleCounterAndOpenPreview() throws Exception {
        start();
        loaded();
        // The counter starts at 0 and the first four taps take it to 1, 2, -1 and then 0.
        PrefUtils.putInt(a, "adone5", 0);
        int[] after = {1, 2, -1, 0};
        for (int i = 0; i < 4; i++) {
            cell(i).findViewById(R.id.img_gif).performClick();
            assertEquals(after[i], PrefUtils.getInt(a, "adone5"));
            // Each tap opens the preview with the template's four fields passed as string extras.
            Intent in = shadowOf(a).getNextStartedActivity();
            assertEquals(VideopreviewActivity.class.getName(), in.getComponent().getClassName());
            JSONObject t = template(i);
            for (String k : new String[]{"prevvideo", "previmage", "effectvid", "color"})
                assertEquals(t.getString(k), in.getStringExtra(k));
        }
    }
}
