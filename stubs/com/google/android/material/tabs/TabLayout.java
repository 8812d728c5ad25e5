// Stand-in for Material's TabLayout (a row of tab TextViews, the selected one in black, the others grey;
// tapping one selects it and tells its OnTabSelectedListener).
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    // The tabs, in order (the app reads this list as a_4).
    public final ArrayList<Tab> a_4 = new ArrayList<>();
    Tab selected;
    OnTabSelectedListener listener;

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    // A tab: d = its position.
    public class Tab {
        public int d;
        final TextView view = new TextView(getContext());

        Tab() {
            view.setGravity(Gravity.CENTER);
            view.setTextColor(new ColorStateList(new int[][] {{android.R.attr.state_selected}, {}},
                    new int[] {Color.BLACK, Color.GRAY}));
            view.setOnClickListener(v -> selectTab(this));
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }
    }

    // Selects the tab of the page the pager turned to.
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        final TabLayout tabs;

        public TabLayoutOnPageChangeListener(TabLayout tabs) {
            this.tabs = tabs;
        }

        @Override
        public void onPageSelected(int position) {
            tabs.selectTab(tabs.a_4.get(position));
        }
    }

    public Tab newTab() {
        return new Tab();
    }

    /** addTab(Tab, boolean) */
    public void a(Tab tab, boolean select) {
        tab.d = a_4.size();
        a_4.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (select) selectTab(tab);
    }

    public int getTabCount() {
        return a_4.size();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    void selectTab(Tab tab) {
        Tab old = selected;
        if (tab == old) return;
        selected = tab;
        if (old != null) old.view.setSelected(false);
        tab.view.setSelected(true);
        if (listener == null) return;
        if (old != null) listener.onTabUnselected(old);
        listener.onTabSelected(tab);
    }
}
