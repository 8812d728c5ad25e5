/*
 * Exercises library classes the app uses: parcel readers for Status and Scope, exception and state
 * messages, ApiBuilder, ThemeOverlayHelper and BadgeUtils. The parcel helpers hand-write the
 * layout that StatusCreator and ScopeCreator read. Each field starts with a header int whose low
 * 16 bits hold the id and whose high 16 bits hold the byte size, or hold 0xFFFF when the size
 * follows in the next int. open writes a long header with a zero placeholder and close patches in
 * the real size, so fields can nest inside an object. ints builds a raw parcel, rewound to 0, for
 * the malformed cases.
 */
package com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster;

import static org.junit.Assert.*;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.BadParcelableException;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.collection.ArrayMap;
import app.install.InstallException;
import app.install.InstallState;
import app.theme.ThemeOverlayHelper;
import client.ClientSettings;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.material.badge.BadgeDrawable;
import common.api.*;
import internal.ApiKey;
import internal.ClientHelper;
import internal.ConnectionManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.badge.BadgeUtils;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    final Application ctx = RuntimeEnvironment.getApplication();

    // long header form: 0xFFFF, then the size in the next int
    static int open(Parcel p, int id) {
        // The zero written after the header is the size placeholder; the returned position is
        // where the payload begins.
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    static void close(Parcel p, int start) {
        int end = p.dataPosition();
        // start - 4 is the placeholder that open wrote; for example, a payload from 100 to 112
        // writes 12 there, and the position then returns to the end.
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    static Parcel ints(int... words) {
        Parcel p = Parcel.obtain();
        // Each word takes 4 bytes; rewinding lets the reader start at the header.
        for (int w : words) p.writeInt(w);
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void parcelsReadBack() {
        PendingIntent pi = PendingIntent.getActivity(ctx, 0, new Intent("go"), PendingIntent.FLAG_IMMUTABLE);
        Parcel p = Parcel.obtain();
        // 20293 marks an object header (20294 is rejected below), and the fields follow until the
        // size written by close.
        int obj = open(p, 20293);
        // Short header with size 4 and id 1000, then the int 3. Field id 9 holds an 8-byte long
        // that Status has no slot for, so the reader has to skip it.
        p.writeInt(4 << 16 | 1000); p.writeInt(3);
        p.writeInt(8 << 16 | 9); p.writeLong(-1);
        // The string and the PendingIntent use long headers because their sizes are known only
        // after writing.
        int s = open(p, 2); p.writeString("busy"); close(p, s);
        int f = open(p, 3); pi.writeToParcel(p, 0); close(p, f);
        // Field id 1 comes last, after ids 2 and 3, so the reader must match fields by id, not by
        // order.
        p.writeInt(4 << 16 | 1); p.writeInt(8);
        close(p, obj);
        p.setDataPosition(0);
        // The mapping checked here: id 1000 goes to a, id 1 to b, id 2 to c, and id 3 to d.
        Status st = (Status) new StatusCreator().createFromParcel(p);
        assertEquals(3, st.a);
        assertEquals(8, st.b);
        assertEquals("busy", st.c);
        assertEquals(pi, st.d);
        // Reading must stop exactly at the object's end, leaving no bytes unread.
        assertEquals(p.dataSize(), p.dataPosition());

        p = Parcel.obtain();
        // Short-form object header: written first as a bare id, then rewritten at position 0 once
        // the payload size (end - start) is known, with that size in the high half.
        p.writeInt(20293);
        int start = p.dataPosition();
        s = open(p, 2); p.writeString("email"); close(p, s);
        // A zero-size field with id 5, which ScopeCreator has to skip without consuming any
        // payload.
        p.writeInt(0 << 16 | 5);
        p.writeInt(4 << 16 | 1); p.writeInt(1);
        int end = p.dataPosition();
        p.setDataPosition(0);
        p.writeInt((end - start) << 16 | 20293);
        p.setDataPosition(0);
        Scope sc = (Scope) new ScopeCreator().createFromParcel(p);
        assertEquals(1, sc.a);
        assertEquals("email", sc.b);
    }

    @Test
    public void badParcelsFail() {
        Parcel[] bad = {
                ints(20294 | 4 << 16, 4 << 16 | 1), // not an object header
                ints(20293 | 12 << 16, 4 << 16 | 1, 1), // object longer than the parcel
                ints(20293 | 8 << 16, 2 << 16 | 1, 1), // int field of size 2
                ints(20293 | 4 << 16, 4 << 16 | 1, 1), // field runs past the object's end
        };
        // In the second case 12 bytes are declared but only 8 follow the header; in the fourth the
        // object claims 4 bytes while its one field needs 8.
        for (Parcel p : bad) assertThrows(BadParcelableException.class, () -> new ScopeCreator().createFromParcel(p));
    }

    @Test
    public void messages() {
        // ApiException's message is the status code, a colon and the status message; a null
        // message leaves just "7: ".
        assertEquals("7: busy", new ApiException(new Status(1, 7, "busy", null)).getMessage());
        assertEquals("7: ", new ApiException(new Status(1, 7, null, null)).getMessage());

        ConnectionResult ok = new ConnectionResult(0), down = new ConnectionResult(2);
        ArrayMap<ApiKey<?>, ConnectionResult> map = new ArrayMap<>();
        // When every queried API fails, the message starts "None of..." and lists each key with
        // its result.
        map.put(new ApiKey<>(new Api<Object>("Maps", null)), down);
        assertEquals("None of the queried APIs are available. Maps: " + down,
                new AvailabilityException(map).getMessage());
        // Once one entry succeeds, the wording changes to "Some of..." and successful entries are
        // listed too, separated by "; ".
        map.put(new ApiKey<>(new Api<Object>("Drive", null)), ok);
        assertEquals("Some of the queried APIs are unavailable. Maps: " + down + "; Drive: " + ok,
                new AvailabilityException(map).getMessage());

        Feature feature = new Feature("drive_v2", 2);
        assertEquals("Missing " + feature, new UnsupportedFeatureException(feature).getMessage());
        // InstallState prints its package, status and error code; InstallException reports only
        // its code.
        assertEquals("InstallState{packageName=pkg, status=3, errorCode=-2}", new InstallState(3, -2, "pkg").toString());
        assertEquals("Install Error: -6", new InstallException(-6).getMessage());
    }

    @Test
    public void apiBuilderBuildsSettingsAndClient() {
        Looper main = Looper.getMainLooper();
        ApiBuilder<Object> b = new ApiBuilder<>();
        b.context = ctx;
        // With only a context set, the settings carry no account and no scopes, plus the context's
        // class name and package name.
        ClientSettings cs = b.buildClientSettings().build();
        assertNull(cs.account);
        assertTrue(cs.scopes.isEmpty());
        assertEquals(ctx.getClass().getName(), cs.className);
        assertEquals(ctx.getPackageName(), cs.packageName);
        ClientHelper h = b.createClientHelper(ctx, new Handler(main));
        // createClientHelper uses ClientHelper's default builder and settings built from the same
        // context.
        assertSame(ClientHelper.DEFAULT_BUILDER, h.builder);
        assertEquals(ctx.getPackageName(), h.settings.packageName);

        Api.Client client = new Api.Client() {};
        Object[] got = new Object[5];
        b.clientBuilder = new Api<>("Games", new Api.AbstractClientBuilder<Api.Client, Object>() {
            @Override
            public Api.Client buildClient(Context c, Looper l, ClientSettings s, Object o,
                    ConnectionManager.Callbacks<Object> cb, ConnectionManager.Callbacks<Object> failed) {
                // Records what buildClient forwards, so the array check below can compare each
                // argument.
                got[0] = c; got[1] = l; got[2] = s.packageName; got[3] = cb; got[4] = failed;
                return client;
            }
        });
        ConnectionManager.Callbacks<Object> cb = new ConnectionManager.Callbacks<Object>() {
            public void onConnected(android.os.Bundle hint) {}
            public void onConnectionSuspended(int cause) {}
            public void onConnectionFailed(ConnectionResult r) {}
        };
        assertSame(client, b.buildClient(main, cb));
        // The same callbacks object is passed as both the connection callback and the failure
        // callback.
        assertArrayEquals(new Object[] {ctx, main, ctx.getPackageName(), cb, cb}, got);

        // An Api with no client builder makes buildClient fail with the message below.
        b.clientBuilder = new Api<>("Simple", null);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> b.buildClient(main, cb));
        assertEquals("This API was constructed with a SimpleClientBuilder. Use getSimpleClientBuilder", e.getMessage());
    }

    @Test
    public void themeOverlayWrapsOnce() {
        int overlay = android.R.style.ThemeOverlay_Material_Dark;
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@android:style/ThemeOverlay.Material.Dark").build();
        // The overlay attribute makes a ContextThemeWrapper around ctx that uses that style.
        Context wrapped = ThemeOverlayHelper.applyThemeOverlay(ctx, attrs, 0, 0);
        assertTrue(wrapped instanceof ContextThemeWrapper);
        assertEquals(overlay, ((ContextThemeWrapper) wrapped).getThemeResId());
        assertSame(ctx, ((ContextThemeWrapper) wrapped).getBaseContext());
        // Applying the overlay again to a context already wrapped with it returns that context
        // unchanged, so the overlay is not stacked twice.
        assertSame(wrapped, ThemeOverlayHelper.applyThemeOverlay(wrapped, attrs, 0, 0));
        // Without the attribute, the original context comes back.
        assertSame(ctx, ThemeOverlayHelper.applyThemeOverlay(ctx, Robolectric.buildAttributeSet().build(), 0, 0));

        // android:theme wins over the overlay
        AttributeSet themed = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@android:style/ThemeOverlay.Material.Dark")
                .addAttribute(android.R.attr.theme, "@android:style/Theme.Material.Light").build();
        // When android:theme is also set, the resolved background differs from the overlay-only
        // one.
        assertNotEquals(background(wrapped), background(ThemeOverlayHelper.applyThemeOverlay(ctx, themed, 0, 0)));
    }

    /**
     * Reads colorBackground from the context's theme, following references (the true argument), so
     * that two themes can be compared.
     */
    static int background(Context c) {
        TypedValue v = new TypedValue();
        c.getTheme().resolveAttribute(android.R.attr.colorBackground, v, true);
        return v.data;
    }

    @Test
    public void badgeTakesViewBoundsAndAnchors() {
        View v = new View(ctx);
        // A 40 by 20 view, scrolled by (5, 3).
        v.layout(10, 10, 50, 30);
        v.scrollTo(5, 3);
        FrameLayout frame = new FrameLayout(ctx);
        BadgeDrawable badge = new BadgeDrawable();
        BadgeUtils.attachBadge(badge, v, frame);
        // Bounds are the view's visible rect: left and top are the scroll offsets, and right and
        // bottom add the size, 5 + 40 = 45 and 3 + 20 = 23.
        assertEquals(new Rect(5, 3, 45, 23), badge.getBounds());
        // The badge keeps the anchor view in p and the frame in q.
        assertSame(v, badge.p.get());
        assertSame(frame, badge.q.get());
    }
}
