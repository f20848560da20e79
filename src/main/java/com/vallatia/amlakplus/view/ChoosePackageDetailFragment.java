/*
 * Shows the price breakdown for one subscription package and lets the user change how many users
 * it covers. onCreateView reads the login token and wallet balance from prefs and the package id
 * and colours from the arguments. It then requests the package price with a bearer header and
 * hands the reply to ChoosePackageObserver through a LiveData. The user-count buttons and
 * PageChangeListener both change fields that updatePrices reads, then call it to redraw the four
 * price labels. updatePrices reads pricing, so pricing has to be set before any count button or
 * page change runs it.
 */
package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.ChoosePackageDetailViewModel;

import api.ApiClient;

import app.repository.ContractRepoDeps;
import app.repository.PackageDetailCallback;

import app.ui.ChoosePackageClickListener;
import app.ui.ChoosePackageDetailBase;
import app.ui.ChoosePackageObserver;

import app.ui2.PackageDetailPagerAdapter;

import app.databinding.ChoosePackageDetailBindingBase;

import app.pricing.UserTiers;

import java.util.Locale;

public class ChoosePackageDetailFragment extends ChoosePackageDetailBase {

    public ChoosePackageDetailViewModel viewModel;
    public ChoosePackageDetailBindingBase binding;
    public UserTiers userTiers;
    public String token;
    public SharedPreferences prefs;
    public int userCount = 1;
    public int selectedPosition = 0;
    public int packageId = 1;
    public int startColor = Color.BLACK;
    public int endColor = Color.BLACK;
    public PackageDetailPagerAdapter pricing;
    public long discount = 0L;
    public boolean isDiscountApplied = false;
    public int walletMode = 0;
    public long walletBalance;
    public String appliedCode = null;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Keeps userCount between 1 and the number of tiers. With five tiers and userCount already 5,
     * an increase returns before anything is redrawn, so updatePrices is not called. Any other
     * view id skips both branches but still refreshes the labels and prices.
     */
    public static void onCountButtonClick(ChoosePackageDetailFragment fragment, View view) {
        if (view.getId() == R.id.increase_user_btn) {

            if (fragment.userCount == fragment.userTiers.getTiers().length)
                return;

            fragment.userCount++;
            fragment.binding.subTitle.setText(String.valueOf(fragment.userCount));

        } else if (view.getId() == R.id.decrease_user_btn) {
            if (fragment.userCount == 1)
                return;
            fragment.userCount--;
            fragment.binding.subTitle.setText(String.valueOf(fragment.userCount));
        }
        fragment.binding.textTitle.setText(String.valueOf(fragment.userCount));
        // The float cast makes this a fractional division; the unary plus has no effect. With 2
        // users out of 5 tiers the animation progress is 0.4.
        fragment.binding.lottieView.setProgress(
                (float) fragment.userCount / +fragment.userTiers.getTiers().length
        );
        fragment.updatePrices();
    }

    /**
     * price is the plain per-user total. price2 applies the tier factor for userCount and then
     * subtracts discount; the long cast truncates any fraction. For example, m 100000, 3 users and
     * a factor of 2.5 give price 300000 and price2 250000. A discount of 20000 lowers price2 to
     * 230000, so save is 70000.
     */
    public final void updatePrices() {
        long m = pricing.getPackage(selectedPosition).getPrice();
        long price = userCount * m;
        long price2 = (long) (userTiers.getPrice(userCount) * m);
        price2 -= discount;
        long save = price - price2;
        long wallet = walletBalance;

        // With walletMode 1 the wallet pays as much as it can. With price2 230000 and wallet
        // 50000, the user pays 180000 and the wallet shows 0. With wallet 300000, the user pays 0
        // and 70000 is shown as left. Only the local copy changes; walletBalance keeps its stored
        // value.
        if (walletMode == 1) {
            if (price2 > wallet) {
                price2 -= wallet;
                wallet = 0L;
            } else {
                wallet -= price2;
                price2 = 0L;
            }
        }

        // Each amount is formatted with the grouping separators of the device locale. The labels
        // show, in order, the full price, the amount to pay, the saving and the remaining wallet.
        binding.savePriceTextView.setText(String.format(Locale.getDefault(), "%,d", price));
        binding.textView.setText(String.format(Locale.getDefault(), "%,d", price2));
        binding.floatTextView1.setText(String.format(Locale.getDefault(), "%,d", save));
        binding.floatTextView2.setText(String.format(Locale.getDefault(), "%,d", wallet));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(ChoosePackageDetailViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_package_detail, container, false);
        binding.setViewModel(viewModel);

        // A missing token clears every stored preference and opens the login screen, and
        // finishAffinity closes this task's activities.
        token = prefs.getString("token", null);

        if (null == token) {
            prefs.edit().clear().apply();
            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }

        walletBalance = prefs.getLong("wallet", 0L);

        Bundle bundle = getArguments();

        // Without arguments the field defaults (package 1, black colours) stay. If a bundle lacks
        // a key, getInt returns 0 for it.
        if (bundle != null) {
            packageId = bundle.getInt("packageId");
            startColor = bundle.getInt("startColor");
            endColor = bundle.getInt("endColor");
        }

        // Request the package details and observe the result
        ContractRepoDeps repository = viewModel.repository;
        MutableLiveData result = new MutableLiveData<>();
        // The callback receives the view model's repository and posts its outcome into result,
        // which the observer below reads.
        ApiClient.getApiService().getPackagePrice("Bearer " + token, packageId)
                .enqueue(new PackageDetailCallback(repository, result));

        result.observe(getViewLifecycleOwner(), new ChoosePackageObserver(this, 0));
        binding.imageView3.setOnClickListener(new ChoosePackageClickListener(this, 0));//first
        binding.materialButton13.setOnClickListener(new ChoosePackageClickListener(this, 1));//second
        binding.thirdButton.setOnClickListener(new ChoosePackageClickListener(this, 2));//third
        binding.firstButton.setOnClickListener(new ChoosePackageClickListener(this, 3));//fourth
        binding.secondButton.setOnClickListener(new ChoosePackageClickListener(this, 4));//fifth
        binding.button16.setOnClickListener(new ChoosePackageClickListener(this, 5));//sixth

        binding.editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The tag marks whether the typed code has been applied. Any edit after an
                // application resets the background and marks it as not applied, so the code has
                // to be applied again. equals is called on the tag, so the view must carry a tag
                // before its first text change.
                if (binding.editText2.getTag().equals("applied")) {
                    binding.editText2.setBackgroundResource(R.drawable.bg_rec_4rad_f5f5f5);
                    binding.editText2.setTag("notApply");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return binding.getRoot();
    }

}
