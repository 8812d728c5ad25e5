/*
 * Attaches a BadgeDrawable to an anchor view and a frame layout. The badge takes the view's
 * drawing rectangle as its bounds and keeps both views only through weak references. It then calls
 * e() and invalidates itself to redraw.
 */
package ui.badge;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeDrawable;

import java.lang.ref.WeakReference;

public class BadgeUtils {

    public BadgeUtils() {
    }

    public static void attachBadge(BadgeDrawable badgeDrawable, View view, FrameLayout frameLayout) {
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        badgeDrawable.setBounds(rect);
        // Weak references let the views be garbage-collected even while the badge is still alive.
        badgeDrawable.p = new WeakReference(view);
        badgeDrawable.q = new WeakReference(frameLayout);
        badgeDrawable.e();
        badgeDrawable.invalidateSelf();
    }

}
