// Stand-in for Material's TabLayout (a row of tab TextViews, the selected one in black, the others grey;
// tapping one selects it and tells the d_2 listener).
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
    public final ArrayList<g_2> a_4 = new ArrayList<>();
    g_2 selected;
    d_2 listener;

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // OnTabSelectedListener: k = selected, g = unselected, i = reselected.
    public interface d_2 {
        void k(g_2 tab);

        void g(g_2 tab);

        void i(g_2 tab);
    }

    // A tab: d = its position.
    public class g_2 {
        public int d;
        final TextView view = new TextView(getContext());

        g_2() {
            view.setGravity(Gravity.CENTER);
            view.setTextColor(new ColorStateList(new int[][] {{android.R.attr.state_selected}, {}},
                    new int[] {Color.BLACK, Color.GRAY}));
            view.setOnClickListener(v -> selectTab(this));
        }

        public g_2 a(CharSequence text) {
            view.setText(text);
            return this;
        }
    }

    // Selects the tab of the page the pager turned to.
    public static class h_2 implements ViewPager.OnPageChangeListener {
        final TabLayout tabs;

        public h_2(TabLayout tabs) {
            this.tabs = tabs;
        }

        @Override
        public void onPageSelected(int position) {
            tabs.selectTab(tabs.a_4.get(position));
        }
    }

    public g_2 h() {
        return new g_2();
    }

    public void a(g_2 tab, boolean select) {
        tab.d = a_4.size();
        a_4.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (select) selectTab(tab);
    }

    public int getTabCount() {
        return a_4.size();
    }

    public void setOnTabSelectedListener(d_2 listener) {
        this.listener = listener;
    }

    void selectTab(g_2 tab) {
        g_2 old = selected;
        if (tab == old) return;
        selected = tab;
        if (old != null) old.view.setSelected(false);
        tab.view.setSelected(true);
        if (listener == null) return;
        if (old != null) listener.g(old);
        listener.k(tab);
    }
}
