/*
 * Base screen with a toolbar and two tabbed pages, a SpeedFragment and a HistoryFragment, held in
 * a ViewPager linked to a TabLayout. onCreate finds the views and sets the title from
 * getToolbarTitle before setupViewPager builds the pages, because the pager and tabs must exist
 * first. refreshHistoryFragment relies on the page order fixed in setupViewPager.
 */
package com.melnovio.test.base.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.speed.resources.ColorRes;
import app.speed.resources.IdRes;
import app.speed.resources.LayoutRes;
import app.speed.resources.StringRes;

import com.google.android.material.tabs.TabLayout;
import com.melnovio.test.mvp.fragment.HistoryFragment;

import adapter.MainPagerAdapter;
import speed.SpeedFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSlidingActivity extends BaseActivity{
    public Toolbar toolbar;
    public TextView titleView;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public abstract String getToolbarTitle();

    /**
     * Filled by setupViewPager: index 0 is the SpeedFragment and index 1 is the HistoryFragment.
     */
    public List fragments;

    public MainPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_speed_sliding);
        initViews();
        setupViewPager();
        setupExtra();
    }

    private void initViews() {
        toolbar = findViewById(IdRes.activity_sliding_toolbar);
        titleView = findViewById(IdRes.toolbar_title);
        tabLayout = findViewById(IdRes.tab_main);
        viewPager = findViewById(IdRes.vp_main);
        toolbar.setTitle(getToolbarTitle());
        toolbar.setTitleTextColor(ContextCompat.getColor(getApplicationContext(), ColorRes.white));
        setSupportActionBar(toolbar);
    }

    private void setupExtra() {
    }

    public final void setupViewPager() {
        fragments = new ArrayList<>();
        fragments.add(new SpeedFragment());
        fragments.add(new HistoryFragment());

        // Titles are added in the same order as the fragments, so tab i labels page i.
        List titles = new ArrayList<>();
        titles.add(getString(StringRes.tab_speed));
        titles.add(getString(StringRes.tab_history));

        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);

        // Linking after setAdapter lets the tabs take their labels from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);

        // With only two pages, a limit of 3 keeps both pages alive when switching tabs.
        viewPager.setOffscreenPageLimit(3);
    }

    public void refreshHistoryFragment() {
        // Valid only after onCreate has run setupViewPager. The cast depends on the history page
        // staying at index 1.
        HistoryFragment historyFragment = (HistoryFragment) fragments.get(1);
        historyFragment.loadHistory();
    }
}
