/*
 * Hosts three adviser tabs in a view pager inside a fragment: a quick-show list, the user's own
 * advisers, and statistics. onCreate checks the saved token. onCreateView builds the three child
 * fragments with that token, gives them to AdviserTabPagerAdapter, and fits each tab with a layout
 * chosen by its position. Page changes and five buttons go to listener objects keyed by integer
 * codes. wasPaused is set when the view is destroyed, and the next onResume then goes back.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;

import app.ui.HiltFragmentBase3;
import app.ui.AdviserStatisticFragment;
import app.ui.AdvisersClickListener;
import app.ui.AdvisersPagerPageListener;
import app.ui.ToolbarScrollListener;

import app.ui2.AdviserTabPagerAdapter;

import app.databinding.AdviserListBinding;

public class AdvisersFragment extends HiltFragmentBase3 {

    public AdviserListBinding binding;
    public AdviserStatisticFragment tabFragment;
    public AdvisersQuickShowFragment quickShowFragment;
    public MyAdvisersFragment myAdvisersFragment;
    public AdviserTabPagerAdapter pagerAdapter;
    /**
     * This field is static, so it is shared by every instance. Its value when onCreateView runs
     * becomes the quick-show list's search text, and that value may be null.
     */
    public static String query;
    /**
     * The search text both adviser lists reload with after an adviser is added: an empty text,
     * which lists every adviser.
     */
    public static final String DEFAULT_FILTER = "";
    public SharedPreferences prefs;
    public String token;
    /**
     * Written only in onDestroyView and read only in onResume.
     */
    public boolean wasPaused = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        token = prefs.getString("token", null);
        if (token == null) {
            prefs.edit().clear().apply();
            // onCreate runs after the fragment is attached, so requireContext and requireActivity
            // have a host here.
            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_advisers, container, false);

        binding.appBarLayout.addOnOffsetChangedListener(new ToolbarScrollListener(this));

        quickShowFragment = new AdvisersQuickShowFragment(token, query);
        // The own-advisers list starts with an empty search text, while the quick-show list takes
        // the static query.
        myAdvisersFragment = new MyAdvisersFragment(token, "");
        tabFragment = new AdviserStatisticFragment(token);

        pagerAdapter = new AdviserTabPagerAdapter(getActivity().getSupportFragmentManager(), 0, getContext(), quickShowFragment, myAdvisersFragment, tabFragment);

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setAdapter(pagerAdapter);

        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            AdviserTabPagerAdapter adapter = pagerAdapter;
            // The adapter's inflater is made lazily from the adapter's own context the first time
            // a tab view is needed.
            if (adapter.inflater == null) {
                adapter.inflater = LayoutInflater.from(adapter.context);
            }
            // left, center and right tabs each use their own layout
            View tabView = null;
            // Only positions 0 to 2 get a layout. A fourth tab would leave tabView null, and the
            // findViewById call below would throw.
            if (i == 0) {
                tabView = adapter.inflater.inflate(R.layout.left_tab_layout, null);
            } else if (i == 1) {
                tabView = adapter.inflater.inflate(R.layout.center_tab_layout, null);
            } else if (i == 2) {
                tabView = adapter.inflater.inflate(R.layout.right_tab_layout, null);
            }
            ((TextView) tabView.findViewById(R.id.tab_title_textView)).setText(adapter.getPageTitle(i));
            tab.setCustomView(tabView);
        }

        // Index 2 is the last of the three pages, so the pager opens there.
        binding.viewPager.setCurrentItem(2);

        binding.viewPager.addOnPageChangeListener(new AdvisersPagerPageListener(this));

        // The codes tell AdvisersClickListener which view was tapped: 4 statistics filter, 0 add
        // adviser, 1 back arrow, 2 deleted items, 3 search icon.
        binding.adviserStatisticsFilterFab.setOnClickListener(new AdvisersClickListener(this, 4));
        binding.addAdviserFab.setOnClickListener(new AdvisersClickListener(this, 0));
        binding.backArrowImageView.setOnClickListener(new AdvisersClickListener(this, 1));
        binding.deletedItemImageView.setOnClickListener(new AdvisersClickListener(this, 2));
        binding.searchIconImageView.setOnClickListener(new AdvisersClickListener(this, 3));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment object can outlive its view. The flag remembers that the view was torn
        // down, so the next onResume leaves.
        wasPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // returning to this fragment after its view was destroyed goes back instead
        if (wasPaused)
            requireActivity().onBackPressed();
    }
}
