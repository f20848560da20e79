/*
 * Shows the signed-in user's account screen and sends its settings buttons to other screens.
 * onCreate reads the saved token. When no token is stored, it clears preferences and opens
 * LoginActivity; it then asks a fragment-scoped view model to load the account. onCreateView binds
 * the layout and calls loadAccount to show the loading state and observe the result. It also hands
 * swipe-refresh, the exit button and the back press to helper listeners that hold this fragment.
 * onSettingClick picks a navigation target from the clicked view's id.
 */
package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.User;
import com.vallatia.amlakplus.viewModel.UserAccountFragmentViewModel;

import app.databinding.UserAccountBinding;
import app.ui3.ExitAppDialog;
import app.gallery.ClickHandler;
import app.ui.FragmentListenerHub;
import app.ui.ProfileToUserProfileAction;
import app.ui.ResultObserver;
import app.ui.UserAccountFragmentBase;

public class UserAccountFragment extends UserAccountFragmentBase {
    /**
     * The back callback that opens the exit dialog. The dialog's listener (FragmentListenerHub)
     * gets this callback and reaches the fragment through outer to finish the task.
     */
    public abstract class ExitHandler extends OnBackPressedCallback {
        public final UserAccountFragment outer = UserAccountFragment.this;

        public ExitHandler(boolean enabled) {
            super(enabled);
        }
    }


    public UserAccountBinding binding;
    public UserAccountFragmentViewModel viewModel;
    public SharedPreferences preferences;
    public String token;
    public User user;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // preferences must be set before this runs, since it is read directly; a missing "token"
        // key yields null.
        token = preferences.getString("token" , null);
        if (token == null) {
            preferences.edit().clear().apply();
            Toast.makeText(requireContext() , "توکن شما منقضی شده است" , Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity() , LoginActivity.class));
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity, so back does not return here.
            requireActivity().finishAffinity();
        }
        // The view model is scoped to this fragment, so the load below runs once per fragment
        // instance, not on each view recreation.
        viewModel = new ViewModelProvider(this).get(UserAccountFragmentViewModel.class);
        viewModel.loadAccount(token);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater , R.layout.fragment_user_account , container , false);
        binding.setFragment(this);
        // This needs both binding and the view model, so it follows the inflate here and the setup
        // in onCreate.
        loadAccount();
        binding.swipeRefreshLayout.setOnRefreshListener(new FragmentListenerHub(this));
        binding.exitBtn.setOnClickListener(new ClickHandler(this));
        OnBackPressedCallback callback = new ExitHandler(true) {
            @Override
            public void handleOnBackPressed() {
                ExitAppDialog dialog = new ExitAppDialog(requireActivity());
                // Inside the anonymous class, this is the callback, not the fragment; the hub
                // reaches the fragment through outer.
                dialog.listener = new FragmentListenerHub(this);
                dialog.show();
            }
        };
        // The view lifecycle owns the callback, so it is removed when the view is destroyed and a
        // recreated view does not stack a second one.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
        return binding.getRoot();
    }

    /**
     * Clears the refresh spinner, swaps to the loading layout and attaches a new ResultObserver;
     * LiveData hands it the current value at once if one exists.
     */
    public final void loadAccount() {
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.mainLayout.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.VISIBLE);
        viewModel.accountLiveData.observe(getViewLifecycleOwner() , new ResultObserver(this));
    }

    /**
     * Ids that match no case do nothing; the profile action carries the current user field, and
     * the other actions carry no arguments.
     */
    public void onSettingClick(View v) {
        switch (v.getId()) {
            case R.id.user_profile_btn:
                Navigation.findNavController(v).navigate(new ProfileToUserProfileAction(user));
                break;
            case R.id.user_panel_type_btn:
                Navigation.findNavController(v).navigate(R.id.action_profileFragment_to_userPanelTypeFragment, null);
                break;
            case R.id.fileing_setting_btn:
                Navigation.findNavController(v).navigate(R.id.action_profileFragment_to_fileingSettingFragment, null);
                break;
            case R.id.notification_setting_btn:
                Navigation.findNavController(v).navigate(R.id.action_profileFragment_to_notificationSettingFragment, null);
                break;
        }
    }
}
