/*
 * Form screen for creating a customer folder. onCreate requires a stored token and a folderType
 * extra, then binds an empty Customer to the layout. It sizes and aligns the prefix labels of six
 * input layouts and attaches a watcher to six fields. Two rows of four chips, deal type and
 * property type, are gathered into arrays. Each chip gets a listener that carries its index and
 * its row, so one listener class can record the choice in this activity's public fields.
 */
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
     * folderType comes from the intent extras, and the two selected names start as null.
     */
    public               String folderType, selectedTypeName = null, selectedStatusName = null;
    /**
     * Both indexes start at -1, outside the chip range 0 to 3, so no chip counts as chosen at the
     * start.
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

        // Without a token, all preferences are wiped and the login screen opens, and
        // finishAffinity closes this activity and the ones below it in the task.
        if (token == null)
        {
            prefs.edit().clear().apply();
            Toast.makeText(this, "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
            finishAffinity();
        }
        // An empty Customer is bound each time; nothing from the intent fills it.
        binding.setCustomer(new Customer());

        // CHECK INTENT
        Bundle bundle = getIntent().getExtras();
        // Missing extras end the screen with an error toast. Extras that lack folderType leave
        // folderType null, since getString returns null for an absent key.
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
        // Each prefix label is given WRAP_CONTENT and MATCH_PARENT, then START gravity, which
        // follows layout direction, so in a right-to-left layout the label sits at the right edge,
        // vertically centred; the same two steps repeat for all six layouts.
        binding.minBudgetLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        LayoutParamsUtil.applyLayoutSize(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            binding.ownerNameLayout.getPrefixTextView()
        );
        binding.ownerNameLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        LayoutParamsUtil.applyLayoutSize(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            binding.maxCreditLayout.getPrefixTextView()
        );
        binding.maxCreditLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        LayoutParamsUtil.applyLayoutSize(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            binding.ownerPhoneLayout.getPrefixTextView()
        );
        binding.ownerPhoneLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        LayoutParamsUtil.applyLayoutSize(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            binding.minCreditLayout.getPrefixTextView()
        );
        binding.minCreditLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        LayoutParamsUtil.applyLayoutSize(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            binding.maxBudgetLayout.getPrefixTextView()
        );
        binding.maxBudgetLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        // Create uses mode 0 of AddFolderClickListener and the back arrow uses mode 1, so both
        // buttons share one class.
        binding.createButton.setOnClickListener(new AddFolderClickListener(this, DEFAULT_VALUE));

        // Each of the six fields gets its own watcher instance, built with this activity.
        binding.minBudgetEdit.addTextChangedListener(new AddFolderTextWatcher(this));
        binding.ownerNameEdit.addTextChangedListener(new AddFolderTextWatcher2(this));

        binding.maxCreditEdit.addTextChangedListener(new ThousandSeparatorWatcher(this));
        binding.ownerPhoneEdit.addTextChangedListener(new AddFolderPriceWatcher(this));
        binding.minCreditEdit.addTextChangedListener(new AddFolderPriceWatcher2(this));
        binding.maxBudgetEdit.addTextChangedListener(new AddFolderPriceWatcher3(this));

        // The chip index is passed to the listener, so order defines the deal type: 0 sale, 1
        // rent, 2 presell, 3 partnership. The array length must match the four assignments.
        // The base binding's names differ from the layout ids: teammateYesChip is sell_chip,
        // officeChip rent_chip, parkingChip preSell_chip and elevatorChip partnership_chip.
        typeChips = new Chip[4];
        typeChips[0] = binding.teammateYesChip;
        typeChips[1] = binding.officeChip;
        typeChips[2] = binding.parkingChip;
        typeChips[3] = binding.elevatorChip;
        // set click listeners
        for (int i = 0; i < typeChips.length; i++)
        {
            // The third argument 0 marks the deal-type row, and i is the chip's index in
            // typeChips.
            typeChips[i].setOnClickListener(new AddFolderClickListener2(
                this, i, DEFAULT_VALUE));
        }
        // Status (property type) order: 0 apartment, 1 office, 2 villa, 3 land (buyChip is
        // apartment_chip, warehouseChip official_chip, teammateNoChip villa_chip, askChip
        // land_chip). The index reaches the listener the same way as for the type chips.
        statusChips = new Chip[4];
        statusChips[0] = binding.buyChip;
        statusChips[1] = binding.warehouseChip;
        statusChips[2] = binding.teammateNoChip;
        statusChips[3] = binding.askChip;
        // set click listeners
        for (int i = 0; i < statusChips.length; i++)
        {
            // The third argument 1 marks the property-type row, so the same listener class serves
            // both chip rows.
            statusChips[i].setOnClickListener(new AddFolderClickListener2(
                this, i, 1));
        }
        binding.backArrowImage.setOnClickListener(new AddFolderClickListener(this, 1));
    }
}
