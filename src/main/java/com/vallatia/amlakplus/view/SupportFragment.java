/*
 * Shows a support screen whose three text views pass their taps to SupportCallClickListener2 with
 * kinds 0, 1 and 2. dialNumber opens the phone dialer. While the view exists, back presses open
 * ExitAppDialog instead of the default back navigation.
 */
package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.vallatia.amlakplus.R;

import app.ui.FragmentListenerHub;
import app.ui.SupportCallClickListener2;

import app.ui3.ExitAppDialog;

import app.databinding.LabelsBinding;

public class SupportFragment extends Fragment {
    /**
     * The back callback that opens the exit dialog. The dialog's listener (FragmentListenerHub)
     * gets this callback and reaches the fragment through outer to finish the task.
     */
    public abstract class ExitHandler extends OnBackPressedCallback {
        public final SupportFragment outer = SupportFragment.this;

        public ExitHandler(boolean enabled) {
            super(enabled);
        }
    }

    public LabelsBinding binding;
    public static final int NO_VALUE = 0;
    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed. The number is appended to "tel:" exactly as given.
     */
    public void dialNumber(String phoneNumber) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + phoneNumber));

        startActivity(dialIntent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_support, container, false);
        binding.titleTextView.setOnClickListener(new SupportCallClickListener2(this, NO_VALUE));

        binding.subtitleTextView.setOnClickListener(new SupportCallClickListener2(this, 1));

        binding.valueTextView.setOnClickListener(new SupportCallClickListener2(this, 2));

        // Enabled from the start and registered with the view lifecycle owner, so it is removed
        // when the view is destroyed.
        OnBackPressedCallback callback = new ExitHandler(true) {
            @Override
            public void handleOnBackPressed() {
                ExitAppDialog exitAppDialog = new ExitAppDialog(SupportFragment.this.requireActivity());
                // Here this is the ExitHandler, not the fragment, so the listener reaches the
                // fragment through its outer field.
                exitAppDialog.listener = new FragmentListenerHub(this);
                exitAppDialog.show();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

        return binding.getRoot();
    }

}
