// Stand-in for AndroidX's PagerAdapter (page count; instantiateItem adds the page's view to the pager).
package androidx.viewpager.widget;

import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);
}
