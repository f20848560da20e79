/*
 * Two-tab screen holding AdviserDeletedCustomerFragment and AdviserDeletedEstatesFragment. After
 * the token check, both fragments are built with the token and given to FilesPagerAdapter. The tab
 * layout is then tied to the view pager, each tab gets the adapter's custom view, and the pager
 * opens on page 1.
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

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.TabScreenBinding;

import app.gallery.ClickHandler;

import app.ui.AdviserDeletedCustomerFragment;
import app.ui.AdviserDeletedEstatesFragment;
import app.ui.HiltDeletedItemBaseActivity;
import app.ui.ToolbarScrollListener;

import app.ui2.FilesPagerAdapter;

@AndroidEntryPoint
public class AdviserDeletedItemActivity extends HiltDeletedItemBaseActivity
{
    // CONSTANT
    public static final int        DEFAULT_VALUE       = 0;
    //UTILITIES
    public               TabScreenBinding binding;
    public               FilesPagerAdapter adapter;
    public               AdviserDeletedEstatesFragment estatesFragment;
    public               AdviserDeletedCustomerFragment customerFragment;
    public               String      token;
    @Inject
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_adviser_deleted_item);

        token = prefs.getString("token", null);
        // Without a token, all preferences are wiped and the login screen opens, and
        // finishAffinity closes this activity and the ones below it in the task.
        if (token == null)
        {
            prefs.edit().clear().apply();
            Toast.makeText(this, "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
            finishAffinity();
        }

        binding.appBarLayout.addOnOffsetChangedListener(new ToolbarScrollListener(this));
        // The fragments receive the token through their constructors, so it must be read before
        // they are created.
        customerFragment = new AdviserDeletedCustomerFragment(token);
        estatesFragment = new AdviserDeletedEstatesFragment(token);

        adapter = new FilesPagerAdapter(
            getSupportFragmentManager(), DEFAULT_VALUE, this, customerFragment, estatesFragment);

        // setupWithViewPager runs before setAdapter, and TabLayout watches the pager for adapter
        // changes, so the tabs are created when the adapter is set.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setAdapter(adapter);
        // Each tab is selected in turn while its custom view is set, which leaves the last tab
        // selected until setCurrentItem(1) below picks page index 1.
        for (int i = DEFAULT_VALUE; i < binding.tabLayout.getTabCount(); i++)
        {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            tab.setCustomView(adapter.createTabView(i));
            tab.select();
        }
        binding.viewPager.setCurrentItem(1);
        binding.logoImageView.setOnClickListener(new ClickHandler(this));
    }
}
