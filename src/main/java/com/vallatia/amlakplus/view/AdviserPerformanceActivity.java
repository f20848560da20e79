/*
 * Shows one adviser's performance report in a list. onCreate checks the saved token and the
 * adviserId extra, sets up the AdviserPerformanceAdapter, and then calls loadReport. loadReport
 * shows the loading view and sends an authorized request through the view model's repository; the
 * request's callback posts the outcome into a new MutableLiveData that ResultObserver watches.
 * When a started activity returns with request code 15, loadReport runs again.
 */
package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.AdviserReportViewModel;

import app.repository.AdviserReportCallback;
import app.repository.AdviserApiHolder;

import app.ui.HiltActivityBaseA;
import app.ui.ResultObserver;
import app.ui.AdviserPerformanceClickListener;

import app.ui2.AdviserPerformanceAdapter;

import app.databinding.HeaderListBinding;

import app.callbacks.CallbackDispatcher;

public class AdviserPerformanceActivity extends HiltActivityBaseA {

    public static final int NONE = 0;
    public AdviserPerformanceAdapter adapter;
    public AdviserReportViewModel viewModel;
    public HeaderListBinding binding;
    public SharedPreferences prefs;
    public long adviserId;
    public String token;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_adviser_performance);
        viewModel = new ViewModelProvider(this).get(AdviserReportViewModel.class);

        // A null token clears the preferences, opens LoginActivity and finishes the task, but
        // onCreate keeps going after this block.
        token = prefs.getString("token", null);
        if (token == null) {
            prefs.edit().clear().apply();
            Toast.makeText(AdviserPerformanceActivity.this, "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(AdviserPerformanceActivity.this, LoginActivity.class));
            finishAffinity();
        }

        Intent intent = getIntent();
        // There is no hasExtra check here. A missing extra reads as 0 and is caught by the check
        // below.
        if (intent != null)
            adviserId = intent.getLongExtra("adviserId", 0);
        else {
            Toast.makeText(AdviserPerformanceActivity.this, "مشاور نامعتبر است.", Toast.LENGTH_SHORT).show();
            finish();
        }
        if (adviserId == 0) {
            Toast.makeText(AdviserPerformanceActivity.this, "مشاور نامعتبر است.", Toast.LENGTH_SHORT).show();
            finish();
        }

        adapter = new AdviserPerformanceAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        // CallbackDispatcher receives the adapter's callbacks for this activity.
        adapter.listener = new CallbackDispatcher(AdviserPerformanceActivity.this);

        loadReport();

        // Code 0 is the logo and code 1 is the back arrow.
        binding.appLogo.setOnClickListener(new AdviserPerformanceClickListener(this, NONE));
        binding.backArrowImageView.setOnClickListener(new AdviserPerformanceClickListener(this, 1));
    }

    /**
     * Each call creates its own LiveData and observer, both tied to this activity's lifecycle. A
     * repeated call therefore adds a pair rather than replacing one.
     */
    public void loadReport() {
        binding.loadingLayout.setVisibility(View.VISIBLE);
        // requests the adviser's report and delivers the result to the observer
        AdviserApiHolder apiHolder = viewModel.repository;
        MutableLiveData resultLiveData = new MutableLiveData<>();
        // The token is sent as a Bearer authorization header together with adviserId.
        // AdviserReportCallback writes the result into resultLiveData.
        apiHolder.api.getAdvisorReport("Bearer " + token, adviserId).enqueue(new AdviserReportCallback(apiHolder, resultLiveData));
        resultLiveData.observe(this, new ResultObserver(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 15 triggers a reload. Any other result is ignored.
        switch (requestCode) {
            case 15:
                loadReport();
                break;
        }
    }
}
