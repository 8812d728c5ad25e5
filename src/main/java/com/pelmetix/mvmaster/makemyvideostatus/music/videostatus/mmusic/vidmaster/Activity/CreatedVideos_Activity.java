/*
 * Shows the user's created videos as two tabs over a ViewPager, with a banner AdView above them
 * whose width comes from the screen. onCreate sets up the banner request first, then adds the
 * tabs, then builds the TabPagerAdapter from the tab count, so the tabs must be in place before
 * the adapter is made. Tab taps come back through onTabSelected, which moves the pager. The
 * on-screen back arrow and the system back both leave through onBackPressed.
 */
package com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import adapters.TabPagerAdapter;

import app.listeners.AdLayoutCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.R;

import db.PrefKeys;

import java.util.ArrayList;

public class CreatedVideos_Activity extends AppCompatActivity implements
        TabLayout.OnTabSelectedListener {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;

    public ImageView backButton;

    @Override
    public void onBackPressed() {
        // Going through the dispatcher runs any registered back callbacks; when none are
        // registered, the activity's default back handling applies, which finishes this screen.
        getOnBackPressedDispatcher().onBackPressed();
        // The zoom animation is applied right after the back dispatcher runs, so it covers the transition out of this
        // screen.
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_createdvideos);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        PreferenceManager.getDefaultSharedPreferences(this);

        LinearLayout adView=findViewById(R.id.adView);

        AdView adViewnew = new AdView(CreatedVideos_Activity.this);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        // Converts the screen width from pixels to dp and truncates it: 1080 px at density 2.625
        // gives 411.43, stored as 411.
        int widthCompat = (int) (widthPixels / outMetrics.density);

        adViewnew.setAdSize(AdSize.a(/*context*/this, widthCompat));
        adViewnew.setAdUnitId(PrefKeys.bannerAdId);

        // This method never adds adViewnew to the layout itself; the callback receives both the
        // container and the new AdView.
        adViewnew.setAdListener(new AdLayoutCallback(this, adView, adViewnew, this));
        // Start loading the ad in the background.

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // Two fixed strings go into the builder's list before the request is built;
        // Home_Activity.loadAd adds the same pair.
        requestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        requestBuilder.a.d.add("382F68C1AA05CE79574E0DEF39604705");
        AdRequest adRequest = new AdRequest(requestBuilder);

        adViewnew.loadAd(adRequest);

        // findViewById returns null when the layout lacks R.id.adView, so the container is cleared
        // only when it was found.
        if (adView != null) {
            adView.removeAllViews();
        }

        RelativeLayout topLayout = findViewById(R.id.top);
        viewPager = findViewById(R.id.simpleViewPager);
        // Initializing the TabLayout
        tabLayout = findViewById(R.id.simpleTabLayout);
        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setText("My Videos");
        tabLayout.a(tab1, tabLayout.a_4.isEmpty());

        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setText("My Music Videos");
        tabLayout.a(tab2, tabLayout.a_4.isEmpty());

        // Creating TabPagerAdapter adapter
        pagerAdapter  = new TabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        // getTabCount() was read only after both tabs were set up, so the adapter's page count
        // matches the tabs shown.
        viewPager.setAdapter(pagerAdapter );

        // Set TabLayout and ViewPager
        TabLayout.TabLayoutOnPageChangeListener pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        // S starts out null, so the list is created on first use before pageChangeListener is
        // added to it.
        if (viewPager.S == null) {
            viewPager.S = new ArrayList<>();
        }
        viewPager.S.add(pageChangeListener);
        // Registering this activity routes tab taps to onTabSelected.
        tabLayout.setOnTabSelectedListener(this);

        backButton = findViewById(R.id.back);


        // The back arrow reuses onBackPressed, so it gets the same dispatcher handling and zoom
        // animation as the system back.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Moves the pager to the index held in the tab's d field, so the visible page follows the
        // tapped tab.
        viewPager.setCurrentItem(tab.d);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
