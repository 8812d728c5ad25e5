/*
 * Robolectric tests of CreatedVideos_Activity's two tabs, which list <app_name>/video and
 * <app_name>/videomusic on external storage. setUp fills both folders with empty files whose
 * modification times are set back from T0, so the order is known. A notes.txt is included and the
 * tests expect it not to be listed. The tests check newest-first order, that tab and pager stay in
 * step, that two activities keep separate tab state, and that tapping a row opens
 * RenderVideoPlay_Activity, with an OK result reloading the list.
 */
package com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.CreatedVideos_Activity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.RenderVideoPlay_Activity;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {
    /**
     * A fixed base time keeps the order the same on every run; each file's age in seconds is
     * subtracted from it.
     */
    static final long T0 = 1_700_000_000_000L;
    File[] dirs = new File[2];
    CreatedVideos_Activity act;
    TabLayout tabs;
    ViewPager pager;

    @Before
    public void setUp() throws Exception {
        File root = new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
        dirs[0] = new File(root, "video");
        dirs[1] = new File(root, "videomusic");
        // Ages 30, 10 and 20 seconds make b newest, then c, then a; notes.txt is expected not to
        // appear in the list.
        file(0, "a.mp4", 30); file(0, "b.mp4", 10); file(0, "c.mp4", 20); file(0, "notes.txt", 5);
        file(1, "x.mp4", 40); file(1, "y.mp4", 15);
        act = Robolectric.buildActivity(CreatedVideos_Activity.class).setup().get();
        tabs = act.findViewById(R.id.simpleTabLayout);
        pager = act.findViewById(R.id.simpleViewPager);
    }

    File file(int dir, String name, int age) throws Exception {
        File f = new File(dirs[dir], name);
        dirs[dir].mkdirs();
        f.createNewFile();
        // For example, age 10 gives T0 - 10000 ms. The age 1 used later makes a file newer than
        // every other one.
        f.setLastModified(T0 - age * 1000L);
        return f;
    }

    List<View> rows() {
        List<View> out = new ArrayList<>();
        // Reads the pager's first child view as a list whose rows each hold item views, and
        // flattens them in row order.
        ViewGroup list = (ViewGroup) pager.getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) out.add(row.getChildAt(j));
        }
        return out;
    }

    List<String> names() {
        List<String> out = new ArrayList<>();
        for (View v : rows()) out.add(((TextView) v.findViewById(R.id.video_name)).getText().toString());
        return out;
    }

    boolean selected(int tab) {
        // True only when exactly this tab of the two is selected.
        return tabs.getChildAt(tab).isSelected() && !tabs.getChildAt(1 - tab).isSelected();
    }

    @Test
    public void tabsListNewestFirstAndFollowPager() {
        // Runs any work posted to the main looper, such as list loading, before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, tabs.getChildCount());
        assertEquals("My Videos", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("My Music Videos", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertTrue(selected(0));
        assertEquals(Arrays.asList("b.mp4", "c.mp4", "a.mp4"), names());
        // The test expects nothing to be placed in the ad container.
        assertEquals(0, ((ViewGroup) act.findViewById(R.id.adView)).getChildCount());

        // Selection works both ways: tapping a tab moves the pager, and setting the pager's page
        // selects the matching tab.
        tabs.getChildAt(1).performClick();
        assertTrue(selected(1));
        assertEquals(Arrays.asList("y.mp4", "x.mp4"), names());
        pager.setCurrentItem(0);
        assertTrue(selected(0));
        assertEquals(Arrays.asList("b.mp4", "c.mp4", "a.mp4"), names());

        act.findViewById(R.id.back).performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void tabsTurnTheirOwnScreensPager() {
        // A second activity keeps its first tab selected after a tab changes in the first
        // activity, so tab state is kept per activity.
        TabLayout other = Robolectric.buildActivity(CreatedVideos_Activity.class).setup().get().findViewById(R.id.simpleTabLayout);
        tabs.getChildAt(1).performClick();
        assertEquals(Arrays.asList("y.mp4", "x.mp4"), names());
        assertTrue(other.getChildAt(0).isSelected());
    }

    @Test
    public void tapPlaysVideoAndResultReloads() throws Exception {
        // For each page, the name of the second row, which is index 1 of [b, c, a] and [y, x], and
        // a new file to add afterwards.
        String[][] want = {{"c.mp4", "new.mp4"}, {"x.mp4", "new2.mp4"}};
        for (int page = 0; page < 2; page++) {
            tabs.getChildAt(page).performClick();
            rows().get(1).performClick();
            ShadowActivity.IntentForResult started = shadowOf(act).getNextStartedActivityForResult();
            assertEquals(RenderVideoPlay_Activity.class.getName(), started.intent.getComponent().getClassName());
            assertEquals(new File(dirs[page], want[page][0]).getAbsolutePath(), started.intent.getStringExtra("videourl"));
            // The mask keeps the low 16 bits, where request code 10 sits even if a fragment
            // started the activity.
            assertEquals(10, started.requestCode & 0xffff);

            file(page, want[page][1], 1);
            // The new file is not shown before the result arrives, so the list does not reload on
            // its own.
            assertFalse(names().contains(want[page][1]));
            shadowOf(act).receiveResult(started.intent, Activity.RESULT_OK, null);
            shadowOf(Looper.getMainLooper()).idle();
            // After RESULT_OK and an idle looper the list is rebuilt, and the new file, only one
            // second old, comes first.
            assertEquals(want[page][1], names().get(0));
        }
    }
}
