/*
 * Edits the advisers linked to one family user, whose id arrives in the "userid" intent extra.
 * onCreate inflates the layout and checks the stored token, sending the user to login if it is
 * missing. It then shows the loading layout and calls getFamilyAdvisor on the view model's API
 * service with a Bearer header. The reply is posted into a local MutableLiveData watched by
 * EditAdvisorObserver. EditAdvisorClickListener code 0 handles the back image, 1 the region text
 * and 2 the select button.
 */
package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.viewModel.EditAdviserViewModel;

import repository.AdviserCallback;
import app.repository.ApiServiceHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import app.region.RegionItem;

import app.ui.EditAdvisorClickListener;
import app.ui.EditAdvisorObserver;

import databinding.FragmentEditAdvisorBinding;

@AndroidEntryPoint
public class EditAdvisorActivity extends app.ui.HiltComponentActivityBase {
    public static final int DEFAULT_FLAG;
    public EditAdviserViewModel viewModel;
    public FragmentEditAdvisorBinding binding;
    public String token;
    public long userId = 1;
    public List<Region> regions = new ArrayList<>();
    public List<RegionItem> advisers = new ArrayList<>();
    public List<RegionItem> advisersList;
    @Inject
    public SharedPreferences prefs;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.fragment_edit_advisor);
        token = prefs.getString("token", null);
        if (token == null) {
            // A missing token wipes every stored key, then closes this task's activities behind
            // the login screen.
            prefs.edit().clear().apply();
            Toast.makeText(EditAdvisorActivity.this, "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            Intent i = new Intent(EditAdvisorActivity.this, LoginActivity.class);
            startActivity(i);
            finishAffinity();
        }
        viewModel = new ViewModelProvider(this).get(EditAdviserViewModel.class);
        // getExtras returns null when no extras were passed, so the starter must supply them;
        // getLong gives 0 when only the "userid" key is absent, and this replaces the default of
        // 1.
        userId = getIntent().getExtras().getLong("userid");
        binding.backImage.setOnClickListener(new EditAdvisorClickListener(this, 0));
        binding.loadingLayout.setVisibility(View.VISIBLE);
        EditAdviserViewModel editAdviserViewModel = viewModel;

        ApiServiceHolder adviserRepository = editAdviserViewModel.adviserRepository;
        MutableLiveData adviser = new MutableLiveData<>();
        // The call is enqueued and runs asynchronously; AdviserCallback gets the LiveData to fill,
        // and observing with this activity as owner delivers the value only while the activity is
        // started.
        adviserRepository.apiService.getFamilyAdvisor("Bearer " + token, userId).enqueue(new AdviserCallback(adviserRepository, adviser));
        adviser.observe(this, new EditAdvisorObserver(this, 0));
        binding.regionText.setOnClickListener(new EditAdvisorClickListener(this, 1));
        binding.selectButton.setOnClickListener(new EditAdvisorClickListener(this, 2));
    }

    @Override
    public void onResume() {
        super.onResume();

    }


}
