/*
 * Builds an ad pager with custom left and right tab views and a back arrow. onCreate reads the
 * token from preferences and sends the user to LoginActivity when it is null. onCreateView creates
 * the two ad page fragments, wraps them in an AdsPagerAdapter and links the tab row to the pager.
 * onDestroyView and onResume share the paused flag, so a fragment whose view was destroyed
 * navigates up as soon as it resumes.
 */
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
import androidx.navigation.Navigation;

import app.databinding.CoWorkerTabsBinding;
import app.gallery.ClickHandler;
import app.ui.HiltFragmentBase7;
import app.ui.ToolbarScrollListener;
import app.ui2.AdsPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;

/**
 * Two-tab ad pager. Both tab fragments are built with the token read in onCreate.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        token = preferences.getString("token", null);

        if (token == null) {
            preferences.edit().clear().apply();
            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_ads, container, false);
        binding.appBarLayout.addOnOffsetChangedListener(new ToolbarScrollListener(this));

        // Both pages get the same token string and are created anew each time onCreateView runs.
        divarFragment = new DivarAdsFragment(token);
        sheypoorFragment = new SheypoorAdsFragment(token);
        pagerAdapter = new AdsPagerAdapter(getChildFragmentManager(), requireContext(),
                divarFragment, sheypoorFragment);

        // Setting the adapter after setupWithViewPager makes TabLayout rebuild its tabs from the
        // adapter, so the loop below finds one tab per page.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setAdapter(pagerAdapter);
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout
                    .getTabAt(i);
            // The adapter's inflater is made from its context on first need and then reused for
            // every tab.
            if (pagerAdapter.inflater == null) {
                pagerAdapter.inflater = LayoutInflater.from(pagerAdapter.context);
            }
            View tabView = null;
            // Tab 0 gets the left tab layout and tab 1 the right one.
            if (i != 0) {
                if (i == 1) {
                    tabView = pagerAdapter.inflater.inflate(R.layout.right_tab_layout, null);
                }
            } else {
                tabView = pagerAdapter.inflater.inflate(R.layout.left_tab_layout, null);
            }
            ((TextView) tabView.findViewById(R.id.tab_title_textView)).setText(pagerAdapter.getPageTitle(i));
            tab.setCustomView(tabView);
            // select runs for each tab in order, so the last one, tab 1, ends selected;
            // setCurrentItem(1) below puts the pager on that page.
            tab.select();
        }
        binding.viewPager.setCurrentItem(1);

        // The back arrow's click is handled by ClickHandler, which receives this fragment.
        binding.backArrowImageView.setOnClickListener(new ClickHandler(this));

        return binding.getRoot();
    }

    /**
     * Once onDestroyView has run, paused stays true, so every later onResume call runs
     * Navigation.findNavController(binding.getRoot()).navigateUp().
     */
    @Override
    public void onResume() {
        super.onResume();
        if (paused)
            Navigation.findNavController(binding.getRoot()).navigateUp();
    }

    /**
     * Flagging here instead of in onPause means a pause and resume with the view still alive does
     * not navigate away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        paused = true;
    }
}
