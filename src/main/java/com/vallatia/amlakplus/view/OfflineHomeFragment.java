/*
 * Offline home screen. onCreate copies profile and package values from shared preferences into
 * fields. onCreateView writes them into the header and paints a rounded gradient background from
 * two stored colors. handleMenuClick routes taps on the bound views to navigation, a permission
 * notice, a new login or an exit dialog. The binding receives the fragment through setFragment,
 * and preferences and connectivityManager must be assigned before onCreate and handleMenuClick
 * read them.
 */
package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;

import app.ui.OfflineHiltFragmentBase;
import app.ui.OfflineHomeBackCallback;
import app.ui.CallbackHandler;

import app.ui3.ExitAccountDialog;

import app.databinding.BuilderTypeLayoutBase;

import app.drawable.GradientDrawableBuilder;

import androidx.databinding.DataBindingUtil;

public class OfflineHomeFragment extends OfflineHiltFragmentBase {

    public String firstName,lastName,phone,packageTitle,firstColor,secondColor;
    public int packageMonth;

    public SharedPreferences preferences;
    public ConnectivityManager connectivityManager;
    public BuilderTypeLayoutBase binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing text key falls back to a fixed placeholder, and a missing color key falls back
        // to "#000000". That gives black instead of a parse failure below, but a stored value that
        // is not a color string still makes Color.parseColor throw IllegalArgumentException.
        packageTitle = preferences.getString("package_title", "نامشخص");
        // Defaults to 0 when the key is absent, and that 0 then appears in the title text.
        packageMonth = preferences.getInt("package_month", 0);
        firstColor = preferences.getString("first_color", "#000000");
        secondColor = preferences.getString("second_color", "#000000");
        firstName = preferences.getString("first_name", "نامشخص");
        lastName = preferences.getString("last_name", "نامشخص");
        phone = preferences.getString("phone", "نامشخص");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offline_home, container, false);
        binding.setFragment(this);
        // Registering with the view lifecycle owner removes the callback when the view is
        // destroyed, so callbacks don't pile up when the view is rebuilt.
        OfflineHomeBackCallback callback = new OfflineHomeBackCallback(this,true);
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
        binding.priceText.setText(firstName+" "+lastName);
        binding.addressText.setText(phone);
        binding.subtitleText.setText(packageTitle);
        // The month count goes between two fixed words with two spaces on each side. For example,
        // 12 gives the first word, two spaces, 12, two spaces, then the second word.
        binding.titleText.setText("اکانت "+" "+packageMonth+" "+" ماهه");
        GradientDrawableBuilder builder = new GradientDrawableBuilder();
                        builder.rectangle();
                        builder.gradient();
                        builder.linear();
                        builder.params.cornerRadius = 45;
                        // The start color comes from secondColor and the end color from
                        // firstColor, so the gradient runs from the second stored color to the
                        // first.
                        builder.params.startColor = Color.parseColor(secondColor);
                        builder.params.endColor = Color.parseColor(firstColor);
                        Drawable build = builder.build();
        binding.mainLayout.setBackground(build);
        return binding.getRoot();
    }

    /**
     * Tells views apart by equals against each bound view, and any view that matches no branch is
     * ignored. Both permission flags default to false, so a missing flag shows the restriction
     * toast instead of navigating.
     */
    public void handleMenuClick(View v){
        if (v.equals(binding.firstButton)) {
            if (preferences.getBoolean("customer_permission", false)) {
                Navigation.findNavController(v).navigate(R.id.action_offlineHomeFragment_to_offlineCustomersFragment, null);
            } else {
                Toast.makeText(requireContext(), getResources().getString(R.string.access_restrictions), Toast.LENGTH_SHORT).show();
            }
        }else if (v.equals(binding.thirdButton)){
            Navigation.findNavController(v).navigate(R.id.action_offlineHomeFragment_to_offlineMyFilesFragment, null);
        }else if (v.equals(binding.fifthButton)) {
            Navigation.findNavController(v).navigate(R.id.action_offlineHomeFragment_to_offlineSavedFragment, null);
        }else if (v.equals(binding.fourthButton)) {
            if (preferences.getBoolean("contract_permission", false)) {
                Navigation.findNavController(v).navigate(R.id.action_offlineHomeFragment_to_offlineContractFragment, null);
            } else {
                Toast.makeText(requireContext(), getResources().getString(R.string.access_restrictions), Toast.LENGTH_SHORT).show();
            }
        } else if (v.equals(binding.secondButton)) {
            // A null active network short-circuits before isConnected is called. Without a
            // connection, only a toast is shown.
            if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
                startActivity(new Intent(requireActivity(), LoginActivity.class));
                // finishAffinity closes this activity and those below it with the same affinity,
                // so Back from the login screen can't return to the offline screens.
                requireActivity().finishAffinity();
            } else
                Toast.makeText(requireContext(), "اتصال شما با شبکه قطع میباشد.", Toast.LENGTH_SHORT).show();
        } else if (v.equals(binding.logoImage)) {
            // The dialog gets the stored phone, and its listener is bound to both this fragment
            // and the dialog.
            ExitAccountDialog dialog = new ExitAccountDialog(requireContext(), phone);
            dialog.listener = new CallbackHandler(this, dialog);
            dialog.show();
        }
    }
}
