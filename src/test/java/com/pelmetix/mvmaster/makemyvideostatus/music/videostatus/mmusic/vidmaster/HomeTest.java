/*
 * Drives Home_Activity under Robolectric and checks where each home button leads, plus the storage
 * permission request, the exit dialog and the 48-hour reminder. setUp clears
 * InAppUpdateManager.instance, grants both storage permissions so the default activity never asks
 * for them, and then builds a fresh activity for each test. The click helpers press a view and
 * return the next started activity from the shadow, or null when nothing started, so tests can
 * check both a target and the absence of one. LaunchState.fromCreatedVideos and
 * PrefKeys.privacyPolicyUrl are statics the activity reads, so tests set them before clicking.
 */
package com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import androidx.browser.customtabs.CustomTabsIntent;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.*;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Utils.ReminderBrodcast;
import db.PrefKeys;
import ib.LaunchState;
import java.time.Instant;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import updater.InAppUpdateManager;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * 48 hours in milliseconds: 48 * 3600 * 1000 = 172,800,000.
     */
    private static final long H48 = 48L * 3600 * 1000;
    private Home_Activity home;
    private String store;
    /**
     * Wall-clock time taken just before the activity is built; it is the lower bound for the
     * reminder alarm's trigger time.
     */
    private long before;

    @Before
    public void setUp() {
        InAppUpdateManager.instance = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        before = Instant.now().toEpochMilli();
        home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        store = "details?id=" + home.getPackageName();
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so each call sees only what this
     * click started; null means nothing started.
     */
    private Intent click(android.view.View v) {
        v.performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private Intent click(int id) {
        return click(home.findViewById(id));
    }

    private static String target(Intent i) {
        return i.getComponent().getClassName();
    }

    @Test
    public void startAndMyCreationSetLaunchFlag() {
        // Preset to true so the check after the start button shows that the click clears it.
        LaunchState.fromCreatedVideos = true;
        assertEquals(VideoList_Activity.class.getName(), target(click(R.id.btn_start)));
        assertFalse(LaunchState.fromCreatedVideos);
        assertEquals(CreatedVideos_Activity.class.getName(), target(click(R.id.myCreation)));
        assertTrue(LaunchState.fromCreatedVideos);
    }

    @Test
    public void deniedStorageIsAskedOnceNotAgainAtOnce() {
        // Only the write permission is denied, so the fresh activity built next asks for storage
        // on create.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Home_Activity h = Robolectric.buildActivity(Home_Activity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(h).getLastRequestedPermission();
        // The activity uses request code 100, and the result below is sent back with the same
        // code.
        assertEquals(100, asked.requestCode);
        // Answering with one grant and one denial must not trigger an immediate new request: the
        // last request stays the very same object.
        h.onRequestPermissionsResult(100, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertSame(asked, shadowOf(h).getLastRequestedPermission());
    }

    @Test
    public void shareOffersStoreLink() {
        Intent chooser = click(R.id.btn_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // The shared text is exactly the web store URL with this package's id.
        assertEquals("https://play.google.com/store/apps/" + store, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyOpensUrlAsCustomTabOnlyWhenSet() {
        // The activity reads this static at click time, so setting it here is enough.
        PrefKeys.privacyPolicyUrl = "https://example.org/privacy";
        Intent view = click(R.id.btn_privacy);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(PrefKeys.privacyPolicyUrl), view.getData());
        Bundle x = view.getExtras();
        assertTrue(x.containsKey(CustomTabsIntent.EXTRA_SESSION));
        // Session, toolbar colour, instant apps, default share state and a close icon are the
        // custom tab options the activity sets; changing its builder calls changes these extras.
        assertEquals(0xFF2D2C34, x.getInt(CustomTabsIntent.EXTRA_TOOLBAR_COLOR));
        assertTrue(x.getBoolean(CustomTabsIntent.EXTRA_ENABLE_INSTANT_APPS));
        assertEquals(CustomTabsIntent.SHARE_STATE_DEFAULT, x.getInt(CustomTabsIntent.EXTRA_SHARE_STATE, -1));
        assertNotNull(x.getParcelable(CustomTabsIntent.EXTRA_CLOSE_BUTTON_ICON));
        // With an empty URL the click starts no activity at all.
        PrefKeys.privacyPolicyUrl = "";
        assertNull(click(R.id.btn_privacy));
    }

    @Test
    public void rateOpensMarketElseWebStore() {
        assertEquals(Uri.parse("market://" + store), click(R.id.btn_rate).getData());
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/" + store));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(home.getApplication()).checkActivities(true);
        assertEquals(web.getData(), click(R.id.btn_rate).getData());
    }

    @Test
    public void exitDialogButtons() {
        // Back shows the exit dialog instead of finishing the activity.
        home.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(Uri.parse("market://" + store), click(d.findViewById(R.id.rate_us)).getData());
        // "No" dismisses the dialog, starts nothing and leaves the activity running.
        assertNull(click(d.findViewById(R.id.btnno)));
        assertFalse(d.isShowing());
        assertFalse(home.isFinishing());
        click(d.findViewById(R.id.btnexit));
        assertTrue(home.isFinishing());
    }

    @Test
    public void reminderIn48hPostsNotificationOpeningSplash() {
        // A second launch runs the reminder setup again; the count staying at one shows that a
        // repeat launch does not add a second alarm.
        Robolectric.buildActivity(Home_Activity.class).setup();
        ShadowAlarmManager alarms = shadowOf(home.getSystemService(AlarmManager.class));
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The trigger must be 48 hours after some moment between before and now; for example,
        // before = 1,000 gives at least 172,801,000.
        assertTrue(alarm.getTriggerAtMs() >= before + H48 && alarm.getTriggerAtMs() <= Instant.now().toEpochMilli() + H48);
        // The alarm's PendingIntent targets ReminderBrodcast.
        assertEquals(ReminderBrodcast.class.getName(), target(shadowOf(alarm.operation).getSavedIntent()));
        alarms.fireAlarm(alarm);
        // Firing only queues the broadcast; idling the main looper delivers it so that the
        // notification gets posted.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager nm = home.getSystemService(NotificationManager.class);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals(home.getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE));
        // The notification's channel must already be registered with the manager.
        assertNotNull(nm.getNotificationChannel(n.getChannelId()));
        // Tapping the notification opens Splesh_Activity.
        assertEquals(Splesh_Activity.class.getName(), target(shadowOf(n.contentIntent).getSavedIntent()));
    }
}
