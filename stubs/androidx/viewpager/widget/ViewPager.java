// Stand-in for AndroidX's ViewPager (shows the current page's view; S = page change listeners).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Shows one page's view with no swiping; an out-of-range setCurrentItem is ignored here, where
 * ViewPager clamps it.
 */
public class ViewPager extends FrameLayout {
    public List<OnPageChangeListener> S;
    PagerAdapter adapter;
    int current;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        show(0);
    }

    public void setCurrentItem(int item) {
        if (item == current || item < 0 || item >= adapter.getCount()) return;
        show(item);
        if (S != null) for (OnPageChangeListener l : S) l.onPageSelected(item);
    }

    void show(int item) {
        current = item;
        removeAllViews();
        adapter.instantiateItem(this, item);
    }
}
