/*
 * Shows a menu screen with a logo and five buttons, each routed to BuildersClickListener with its
 * own index from 0 to 5. onCreateView inflates the layout and finds the host activity's bottom bar
 * and floating button. onViewCreated parses the stored permission list, hides three buttons unless
 * the showBuilderButton argument is true, and makes the bottom bar and floating button visible.
 */
package com.vallatia.amlakplus.view;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.R;

import java.util.ArrayList;
import java.util.List;

import app.bundle.ActionDispatcher;
import app.databinding.AppBarButtonsLayoutBase;
import app.ui3.CallWithSupportDialog;
import app.ui.BuildersClickListener;
import app.ui.BuildersFragmentBase;

import org.json.JSONArray;

public class BuildersFragment extends BuildersFragmentBase {

    public AppBarButtonsLayoutBase binding;
    /**
     * Filled in onViewCreated from the user_permissions preference, and left empty when that value
     * cannot be parsed.
     */
    public List<String> permissions;
    public SharedPreferences prefs;
    public MaterialCardView bottomNavCard;
    public FloatingActionButton fab;

    public static final int INITIAL_STATE = 0x0;

    public final void showSupportDialog() {
        // Absent keys fall back to empty strings, and the phone also goes to ActionDispatcher.
        String message = prefs.getString("builder_message", "");
        String phone = prefs.getString("support_phone", "");
        CallWithSupportDialog d = new CallWithSupportDialog(requireContext(), message, phone, new ActionDispatcher(this,phone));
        d.show();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AppBarButtonsLayoutBase) DataBindingUtil.inflate(inflater, R.layout.fragment_builders, null, false);
        // These ids must exist in the host activity's layout, because both views are used in
        // onViewCreated without a null check.
        bottomNavCard = (MaterialCardView) requireActivity().findViewById(R.id.activity_main_bottom_nav_card);
        fab = (FloatingActionButton) requireActivity().findViewById(R.id.activity_main_fab);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // لود مجوزها
        String permsJson = prefs.getString("user_permissions", "[]");
        try {
            JSONArray arr = new JSONArray(permsJson);
            List<String> list = new ArrayList<>();
            for (int i = 0; i < arr.length(); i++) list.add(arr.getString(i));
            // list is assigned only after the loop finishes, so a failure midway yields an empty
            // list, never a partial one. Example: ["a","b"] gives [a, b].
            permissions = list;
        } catch (Exception e) {
            permissions = new ArrayList<>();
        }

        // requireArguments throws if the fragment has no arguments. A bundle without the key reads
        // as false, which hides the buttons.
        boolean showBuilderButton = requireArguments().getBoolean("showBuilderButton");

        // Only the second, first and fifth buttons are hidden; the third and fourth always stay
        // visible.
        if(!showBuilderButton){
            binding.secondButton.setVisibility(View.GONE);
            binding.firstButton.setVisibility(View.GONE);
            binding.fifthButton.setVisibility(View.GONE);
        }

        // Set visible every time this view is created, whatever state other screens left them in.
        bottomNavCard.setVisibility(View.VISIBLE);
        fab.setVisibility(View.VISIBLE);

        binding.logoImage.setOnClickListener(new BuildersClickListener(this,0));
        binding.secondButton.setOnClickListener(new BuildersClickListener(this,1));
        binding.firstButton.setOnClickListener(new BuildersClickListener(this,2));
        binding.fifthButton.setOnClickListener(new BuildersClickListener(this,3));
        binding.thirdButton.setOnClickListener(new BuildersClickListener(this,4));
        binding.fourthButton.setOnClickListener(new BuildersClickListener(this,5));
    }
}
