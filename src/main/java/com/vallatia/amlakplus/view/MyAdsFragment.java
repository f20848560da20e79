package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.r_2;

import app.databinding.CoWorkerTabsBinding;
import app.gallery.ClickHandler;
import app.ui.HiltFragmentBase7;
import app.ui.ToolbarScrollListener;
import app.ui2.AdsPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;

/**
 * Two-tab ad pager. Both tab fragments are built with the token read in W.
 */
public class MyAdsFragment extends HiltFragmentBase7 {

    public CoWorkerTabsBinding binding;
    public DivarAdsFragment divarFragment;
    public SheypoorAdsFragment sheypoorFragment;
    public AdsPagerAdapter pagerAdapter;
    public static final int NO_VALUE = 0;
    public boolean paused = false;
    public SharedPreferences preferences;
    public String token;

    /**
     * With no stored token, preferences are cleared and the login screen is started, while
     * finishAffinity closes this task's activities.
     */
    @Override
    public void W(Bundle savedInstanceState) {
        super.W(savedInstanceState);
        token = preferences.getString("token", null);

        if (token == null) {
            preferences.edit().clear().apply();
            Toast.makeText(u0(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(s0(), LoginActivity.class));
            s0().finishAffinity();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_ads, container, false);
        binding.appBarLayout.a(new ToolbarScrollListener(this));

        divarFragment = new DivarAdsFragment(token);
        sheypoorFragment = new SheypoorAdsFragment(token);
        pagerAdapter = new AdsPagerAdapter(s0().r(), u0(),
                divarFragment, sheypoorFragment);

        // The tab layout is linked before the adapter is set. It repopulates its tabs when the
        // adapter arrives, so the loop below sees one tab per page.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setAdapter(pagerAdapter);
        // Index 0 gets the left tab layout and index 1 the right one. The adapter's inflater is
        // created on first use from the adapter's own context.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.g_2 tab = binding.tabLayout
                    .g(i);
            if (pagerAdapter.inflater == null) {
                pagerAdapter.inflater = LayoutInflater.from(pagerAdapter.context);
            }
            View tabView = null;
            if (i != 0) {
                if (i == 1) {
                    tabView = pagerAdapter.inflater.inflate(R.layout.right_tab_layout, null);
                }
            } else {
                tabView = pagerAdapter.inflater.inflate(R.layout.left_tab_layout, null);
            }
            ((TextView) tabView.findViewById(R.id.tab_title_textView)).setText(pagerAdapter.getPageTitle(i));
            tab.e = tabView;
            tab.b();
        }
        // Opens on the second page (index 1).
        binding.viewPager.setCurrentItem(1);

        binding.backArrowImageView.setOnClickListener(new ClickHandler(this));

        return binding.c;
    }

    /**
     * Once Z has run, paused stays true, so every later h0 call runs r_2.a(binding.c).k().
     */
    @Override
    public void h0() {
        super.h0();
        if (paused)
            r_2.a(binding.c).k();
    }

    @Override
    public void Z() {
        super.Z();
        paused = true;
    }
}
