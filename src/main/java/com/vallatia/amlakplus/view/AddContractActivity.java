/*
 * Screen for creating or editing a contract. onCreate takes the Contract passed in the intent
 * under "contract", or makes an empty one when none was passed, and binds it to the layout. It
 * then checks for a stored token and, for an existing contract, fills the date field with the end
 * date in Persian calendar form. Field edits, focus changes and the submit and back buttons go to
 * separate listener classes, each of which is given this activity and can reach its public fields.
 */
package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Contract;
import com.vallatia.amlakplus.viewModel.AddContractViewModel;

import java.util.Calendar;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import date.PersianDate;

import app.databinding.AddContractBinding;

import app.model.DateStringBuilder;

import app.ui.AddContractClickListener;
import app.ui.AddContractErrorWatcher;
import app.ui.AddContractTextWatcher;
import app.ui.AddContractTextWatcher2;
import app.ui.AddContractTextWatcher3;
import app.ui.ContractTextWatcher;
import app.ui.FocusChangeHandler;
import app.ui.InjectableActivity2;

@AndroidEntryPoint
public class AddContractActivity extends InjectableActivity2
{
    // CONSTANT
    public static final int DEFAULT_VALUE = 0;
    // UTILITIES
    public Contract                contract;
    /**
     * 0 (DEFAULT_VALUE) when editing a contract that came from the intent, 1 when a new one was
     * created here.
     */
    public int                     newContractFlag;
    public String                  token;
    public AddContractViewModel    viewModel;
    public AddContractBinding      binding;
    @Inject
    public SharedPreferences preferences;

    //===================================== OVERRIDES =====================================
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_contract);
        viewModel = new ViewModelProvider(this).get(AddContractViewModel.class);
        contract = (Contract)getIntent().getSerializableExtra("contract");

        newContractFlag = DEFAULT_VALUE;
        if (contract == null)
        {
            contract = new Contract();
            newContractFlag = 1;
        }
        binding.setContract(contract);

        token = preferences.getString("token", null);
        // Without a token, all stored preferences are wiped and the login screen opens, and
        // finishAffinity closes this activity and the ones below it in the task.
        if (token == null)
        {
            preferences.edit().clear().apply();
            Toast.makeText(this, "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
            finishAffinity();
        }

        // Only an existing contract has an end date to show; a new one leaves the field empty. A
        // null end date shows a fixed Persian placeholder instead.
        if (newContractFlag == DEFAULT_VALUE)
        {
            Calendar calendar = contract.getEndDateCalendar();
            String dateText;
            if (calendar == null)
                dateText = "نامشخص";
            else
            {
                // show the date as year/month/day
                PersianDate persianDate = new PersianDate();
                persianDate.gregorianYear = calendar.get(Calendar.YEAR);
                persianDate.gregorianMonth = DateStringBuilder.monthOf(persianDate, calendar, 2, 1);
                persianDate.convert();
                persianDate.gregorianDay = calendar.get(Calendar.DAY_OF_MONTH);
                dateText = DateStringBuilder.builderFor(persianDate).append(persianDate.persianYear)
                    .append("/").append(persianDate.persianMonth)
                    .append("/").append(persianDate.persianDay).toString();
            }
            binding.dateEditText.setText(dateText);
        }

        binding.dateEditText.setOnFocusChangeListener(new FocusChangeHandler(this));
        // The second argument tells the shared click listener which button it serves: 0 for
        // submit, 1 for back.
        binding.submitButton.setOnClickListener(new AddContractClickListener(this, DEFAULT_VALUE));
        binding.backButton.setOnClickListener(new AddContractClickListener(this, 1));
        // Each input field gets its own watcher class, each built with this activity.
        binding.dateEditText.addTextChangedListener(new AddContractTextWatcher(this));
        binding.ownerNameEdit.addTextChangedListener(new ContractTextWatcher(this));
        binding.tenantNameEdit.addTextChangedListener(new AddContractTextWatcher2(this));
        binding.ownerPhoneEdit.addTextChangedListener(new AddContractErrorWatcher(this));
        binding.tenantPhoneEdit.addTextChangedListener(new AddContractTextWatcher3(this));
    }
}
