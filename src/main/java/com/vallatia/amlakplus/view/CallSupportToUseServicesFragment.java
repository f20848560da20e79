/*
 * Makes sure a phone number is stored, wires four views to SupportCallClickListener by index, and
 * provides a dial action and a phone dialog for those handlers. onCreate reads the phone from
 * preferences and logs the user out if none is stored. onCreateView inflates the layout, sets the
 * click listeners and registers a back-press callback tied to the view lifecycle.
 */
package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;

import app.databinding.PriceRowBinding;
import app.ui3.ExitAccountDialog;
import app.ui.CallSupportBackCallback;
import app.ui.CallbackHandler;
import app.ui.HiltCallSupportFragment;
import app.ui.SupportCallClickListener;

public class CallSupportToUseServicesFragment extends HiltCallSupportFragment {

    public PriceRowBinding binding;
    public String phone;
    public SharedPreferences prefs;
    public static final int INITIAL_STATE = 0x0;

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
     * input is appended to "tel:" exactly as given, e.g. 123 becomes tel:123.
     */
    public void callSupportNumber(String input) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + input));
        startActivity(intent);
    }
    public final void showPhoneDialog() {
        // A null phone shows a placeholder text instead. The dialog's listener receives both this
        // fragment and the dialog.
        ExitAccountDialog sdd = new ExitAccountDialog(requireContext(), phone!=null?phone:"نامشخص");
        sdd.listener = new CallbackHandler(this,sdd);
        sdd.show();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phone = prefs.getString("phone",null);
        // With no phone, preferences are cleared, a toast is shown and LoginActivity starts.
        // finishAffinity then closes this activity and those below it with the same affinity.
        if (phone == null) {
            prefs.edit().clear().apply();
            Toast.makeText(requireContext(), "شماره موبایل شما شناسایی نشد.", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (PriceRowBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_call_support_to_use_services, null, false);
        // The indices 0 to 3 tell the shared listener class which of the four views was tapped.
        this.binding.titleTv.setOnClickListener(new SupportCallClickListener(this,0));
        this.binding.priceTv.setOnClickListener(new SupportCallClickListener(this,1));
        this.binding.dateTv.setOnClickListener(new SupportCallClickListener(this,2));
        this.binding.actionBtn.setOnClickListener(new SupportCallClickListener(this,3));
        CallSupportBackCallback hb = new CallSupportBackCallback(this,true);
        // Registered with the view lifecycle owner, so the callback is removed when the view is
        // destroyed. The true argument enables it from the start.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(),hb);
        return binding.getRoot();
    }
}
