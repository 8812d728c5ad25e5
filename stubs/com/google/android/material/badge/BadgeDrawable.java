// Stand-in for Material's BadgeDrawable (a badge anchored to a view; draws nothing).
package com.google.android.material.badge;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class BadgeDrawable extends Drawable {
    public WeakReference<View> p; // anchor view
    public WeakReference<FrameLayout> q; // custom badge parent

    /** updateCenterAndBounds(): the badge takes the anchor's drawing rect as its bounds. */
    public void e() {
        Rect bounds = new Rect();
        p.get().getDrawingRect(bounds);
        setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
