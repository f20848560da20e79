/*
 * Shows two adviser setting tabs, filing and report, in a view pager. onCreate checks the token
 * and adviserId in the same way as the other adviser screens. It then builds one fragment per tab
 * with both values and gives them to FilesPagerAdapter. Each tab gets a custom view from that
 * adapter, and the pager opens on position 1.
 */
package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;

import app.gallery.ClickHandler;

import app.ui.HiltActivityBase3;
import app.ui.ToolbarScrollListener;
import app.ui.AdviserFileingSettingFragment;
import app.ui.AdviserReportSettingFragment;

import app.ui2.FilesPagerAdapter;

import app.databinding.TabsScreenBinding;

public class AdviserSettingActivity extends HiltActivityBase3 {

    /** The screen's only mode; app/gallery/ClickHandler reads it on the back action. */
    public static final int NONE = 0;

    public FilesPagerAdapter pagerAdapter;
    public AdviserFileingSettingFragment firstTab;
    public AdviserReportSettingFragment secondTab;
    public TabsScreenBinding binding;
    public String token;
    public long adviserId;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_adviser_setting);

        token = prefs.getString("token", null);
        if (token == null) {
            prefs.edit().clear().apply();
            Toast.makeText(AdviserSettingActivity.this, "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(AdviserSettingActivity.this, LoginActivity.class));
            finishAffinity();
        }

        Intent intent = getIntent();
        if (intent != null)
            adviserId = intent.getLongExtra("adviserId", 0);
        else {
            Toast.makeText(AdviserSettingActivity.this, "مشاور نامعتبر است.", Toast.LENGTH_SHORT).show();
            finish();
        }
        if (adviserId == 0) {
            Toast.makeText(AdviserSettingActivity.this, "مشاور نامعتبر است.", Toast.LENGTH_SHORT).show();
            finish();
        }

        // ToolbarScrollListener reacts to the app bar's collapse offset.
        binding.appBar.addOnOffsetChangedListener(new ToolbarScrollListener(this));

        // Both fragments take the token and adviserId in their constructors, so both values must
        // be read before this point.
        firstTab = new AdviserFileingSettingFragment(token, adviserId);
        secondTab = new AdviserReportSettingFragment(token, adviserId);

        // The report fragment is passed before the filing fragment. FilesPagerAdapter decides
        // which position each one lands in.
        pagerAdapter = new FilesPagerAdapter(getSupportFragmentManager(), 0, this, secondTab, firstTab);

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setAdapter(pagerAdapter);

        // Tabs exist only once the adapter is set above, so the loop runs after setAdapter.
        // getTabAt cannot return null while i stays below getTabCount.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            tab.setCustomView(pagerAdapter.createTabView(i));
        }
        // Index 1 is the second page, so the screen opens there rather than on the first.
        binding.viewPager.setCurrentItem(1);

        binding.logoImage.setOnClickListener(new ClickHandler(AdviserSettingActivity.this));

    }

}
