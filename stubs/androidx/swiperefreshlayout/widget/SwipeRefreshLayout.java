// Stand-in for AndroidX's SwipeRefreshLayout (a FrameLayout; a downward drag sets refreshing and calls onRefresh).
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    boolean refreshing;
    OnRefreshListener listener;
    float downY = Float.MAX_VALUE;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    // Sees every event of the gesture, whichever child takes it; 64 dp down triggers one refresh, and the
    // children get the rest of that gesture cancelled (a pull is no tap).
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (downY == Float.MAX_VALUE) {
            ev.setAction(MotionEvent.ACTION_CANCEL);
        } else if (!refreshing && ev.getY() - downY > 64 * getResources().getDisplayMetrics().density) {
            downY = Float.MAX_VALUE;
            refreshing = true;
            if (listener != null) listener.onRefresh();
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }
        super.dispatchTouchEvent(ev);
        return true;
    }
}
