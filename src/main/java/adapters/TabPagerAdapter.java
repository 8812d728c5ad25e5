/*
 * Supplies the pages of a fragment pager: each request builds a new fragment, and the page count
 * is whatever tabCount the caller passed in.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ui.gallery.VideoFragment;
import ui.gallery.VideoMusicFragment;

/**
 * The My Creations pages: 0 = "My Videos" (VideoFragment), 1 = "My Music Videos" (VideoMusicFragment).
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    public final int tabCount;

    public TabPagerAdapter(FragmentManager fm, int tabCount) {
        super(fm);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 gives VideoMusicFragment, so a tabCount above 2 repeats that
        // page.
        return position == 0 ? new VideoFragment() : new VideoMusicFragment();
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
