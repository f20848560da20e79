package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Customer;
import com.vallatia.amlakplus.viewModel.AddFolderViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.CustomerFormBinding;

import app.ui.AddFolderClickListener;
import app.ui.AddFolderClickListener2;
import app.ui.AddFolderPriceWatcher;
import app.ui.AddFolderPriceWatcher2;
import app.ui.AddFolderPriceWatcher3;
import app.ui.AddFolderTextWatcher;
import app.ui.AddFolderTextWatcher2;
import app.ui.HiltActivityBase6;
import app.ui.LayoutParamsUtil;
import app.ui.ThousandSeparatorWatcher;

/**
 * Form for a new customer folder. It needs a stored token and a "folderType" extra.
 */
@AndroidEntryPoint
public class AddFolderActivity extends HiltActivityBase6
{
    // CONSTANT
    public static final int   DEFAULT_VALUE        = 0;
    // UTILITIES
    public               Chip[]             statusChips;
    public               Chip[]             typeChips;
    public               AddFolderViewModel viewModel;
    public               CustomerFormBinding binding;
    @Inject
    public               SharedPreferences   prefs;
    /**
     * folderType stays null when the intent has no extras. The selected names stay null until a
     * chip is chosen.
     */
    public               String folderType, selectedTypeName = null, selectedStatusName = null;
    /**
     * -1 means no chip is selected yet in that group.
     */
    public int selectedTypeIndex   = -1;
    public int selectedStatusIndex = -1;
    public String token;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_folder);
        viewModel = new ViewModelProvider(this).get(AddFolderViewModel.class);
        token = prefs.getString("token", null);

        if (token == null)
        {
            // Clears all preferences, not only the token, before opening LoginActivity.
            prefs.edit().clear().apply();
            Toast.makeText(this, "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
            finishAffinity();
        }
        binding.setCustomer(new Customer());

        // CHECK INTENT
        Bundle bundle = getIntent().getExtras();
        // Without extras, an error toast is shown and the screen finishes.
        if (bundle != null)
            folderType = bundle.getString("folderType");
        else
        {
            Toast.makeText(this, "خطایی رخ داده است.", Toast.LENGTH_SHORT).show();
            finish();
        }

        // adjust width of prefix textviews based on string length
        LayoutParamsUtil.applyLayoutSize(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            binding.minBudgetLayout.getPrefixTextView()
        );
        // Gravity.START follows layout direction, so in RTL layouts the prefix sits on the right.
        // The same sizing and gravity are repeated for all six prefix fields.
        binding.minBudgetLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        LayoutParamsUtil.applyLayoutSize(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            binding.maxBudgetLayout.getPrefixTextView()
        );
        binding.maxBudgetLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        LayoutParamsUtil.applyLayoutSize(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            binding.minDepositLayout.getPrefixTextView()
        );
        binding.minDepositLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        LayoutParamsUtil.applyLayoutSize(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            binding.maxDepositLayout.getPrefixTextView()
        );
        binding.maxDepositLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        LayoutParamsUtil.applyLayoutSize(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            binding.minRentLayout.getPrefixTextView()
        );
        binding.minRentLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        LayoutParamsUtil.applyLayoutSize(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            binding.maxRentLayout.getPrefixTextView()
        );
        binding.maxRentLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        // AddFolderClickListener takes 0 for submit and 1 for back, set below.
        binding.submitButton.setOnClickListener(new AddFolderClickListener(this, DEFAULT_VALUE));

        binding.minBudgetEditText.addTextChangedListener(new AddFolderTextWatcher(this));
        binding.maxBudgetEditText.addTextChangedListener(new AddFolderTextWatcher2(this));

        // Each of the six amount fields has its own watcher class and instance; none is shared.
        binding.minDepositEditText.addTextChangedListener(new ThousandSeparatorWatcher(this));
        binding.maxDepositEditText.addTextChangedListener(new AddFolderPriceWatcher(this));
        binding.minRentEditText.addTextChangedListener(new AddFolderPriceWatcher2(this));
        binding.maxRentEditText.addTextChangedListener(new AddFolderPriceWatcher3(this));

        // The chip index is passed to the listener, so order defines the type: 0 apartment, 1
        // villa, 2 land, 3 office. The array length must match the four assignments.
        typeChips = new Chip[4];
        typeChips[0] = binding.apartmentChip;
        typeChips[1] = binding.villaChip;
        typeChips[2] = binding.landChip;
        typeChips[3] = binding.officeChip;
        // set click listeners
        for (int i = 0; i < typeChips.length; i++)
        {
            // The last argument 0 marks a type chip; the status chips below use 1.
            typeChips[i].setOnClickListener(new AddFolderClickListener2(
                this, i, DEFAULT_VALUE));
        }
        // Status order: 0 sale, 1 rent, 2 mortgage, 3 exchange. The index reaches the listener the
        // same way as for the type chips.
        statusChips = new Chip[4];
        statusChips[0] = binding.saleChip;
        statusChips[1] = binding.rentChip;
        statusChips[2] = binding.mortgageChip;
        statusChips[3] = binding.exchangeChip;
        // set click listeners
        for (int i = 0; i < statusChips.length; i++)
        {
            statusChips[i].setOnClickListener(new AddFolderClickListener2(
                this, i, 1));
        }
        binding.backButton.setOnClickListener(new AddFolderClickListener(this, 1));
    }
}
