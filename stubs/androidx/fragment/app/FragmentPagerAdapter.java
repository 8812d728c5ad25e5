// Stand-in for AndroidX's FragmentPagerAdapter (creates each page's fragment and view once, then reuses them).
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    final FragmentManager fm;
    final HashMap<Integer, Fragment> pages = new HashMap<>();

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fm = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment f = pages.get(position);
        if (f == null) {
            pages.put(position, f = getItem(position));
            f.fm = fm;
            fm.fragments.add(f);
            // Runs onCreate and onCreateView at once, whereas AndroidX defers them to a fragment
            // transaction.
            f.E(null);
            f.view = f.onCreateView(LayoutInflater.from(container.getContext()), container, null);
        }
        container.addView(f.view);
        return f;
    }
}
