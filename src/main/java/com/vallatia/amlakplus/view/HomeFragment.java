/*
 * Drives the home screen of the main activity: it calls loadSummary and loadStats with the stored
 * token, shows package period progress, handles search, and routes each menu button after checking
 * the user's permission list. The shared field userPermissions stays null until it is filled, and
 * handleClick treats null as still loading rather than as no access. The activity's bottom card
 * and floating button are looked up and cached, then made visible on view creation and on every
 * resume. The fragment's own bottom navigation layout slides in and out. Intent extras forwarded
 * by the splash screen are turned into a one-time navigation on the first view creation.
 */
package com.vallatia.amlakplus.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.HomeFragmentViewModel;

import java.util.HashMap;
import java.util.List;

import app.response2.PackageInfo;

import app.model.PackageItem;

import app.ui.HomeBackCallback;
import app.ui.NavigationClickListener;
import app.ui.HomeFragmentBase;
import app.ui.HomeClickListener;
import app.ui.HomeScrollListener;
import app.ui.HomeObserver;
import app.ui.HomeRefreshListener;
import app.ui.HomeFragmentToasts;
import app.ui.HomeClickBinder;

import app.ui2.BuilderPromotionAdapter;

import app.ui3.InquiryNumberDialog;
import app.ui3.PromotionSheet;

import app.databinding.DetailScreenBinding;

public class HomeFragment extends HomeFragmentBase {

    public static final int DEFAULT_FILTER = 0;

    public HomeFragmentViewModel viewModel;
    public DetailScreenBinding binding;

    public FloatingActionButton fab;
    public MaterialCardView bottomNavCard;

    /**
     * showDetailDialog compares against the first element, so the list must be non-empty whenever
     * a detail dialog is opened.
     */
    public List<PackageItem> items;
    public SharedPreferences prefs;
    public String token;
    public BuilderPromotionAdapter promotionAdapter;
    /**
     * initialized lives on the fragment instance, so it survives view recreation and keeps the
     * notification handling in onViewCreated to a single run. handleClick reads canAccessAdvisers
     * and showBuilderButton.
     */
    public boolean navVisible = false, initialized = false, canAccessAdvisers = false, showBuilderButton = false;
    /**
     * Holds the user's permission keys. Null means they have not been received yet, and
     * handleClick reports that with a receiving-information toast instead of an access-restriction
     * one.
     */
    public List<String> userPermissions;

    // opens the section of a home menu button if the user's permissions allow it
    public static void handleClick(HomeFragment fragment, View view) {
        // Most buttons follow one rule: null permissions give the receiving-information toast, a
        // matching key such as "user-ads" opens the section, and anything else gives the
        // access-restriction toast. The adviser button checks canAccessAdvisers instead, the
        // my-files button has no check, and an unknown id is ignored.
        switch (view.getId()) {
            case R.id.ads_btn: {
                List<String> permissions = fragment.userPermissions;
                if (permissions == null) {
                    HomeFragmentToasts.show(fragment, R.string.receiving_information, fragment.requireContext(), 0);
                } else if (permissions.contains("user-ads")) {
                    Navigation.findNavController(view).navigate(R.id.action_homeFragment_to_adsFragment, null);
                } else {
                    HomeFragmentToasts.show(fragment, R.string.access_restrictions, fragment.requireContext(), 0);
                }
                break;
            }
            case R.id.adviser_management_btn:
                if (fragment.canAccessAdvisers) {
                    Navigation.findNavController(view).navigate(R.id.action_homeFragment_to_advisersFragment, null);
                } else {
                    Toast.makeText(fragment.requireContext(), "محدودیت دسترسی", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.builders_btn: {
                // The builders screen only needs the permission list to be loaded. No key is
                // checked, and showBuilderButton is passed on as a navigation argument.
                if (fragment.userPermissions == null) {
                    HomeFragmentToasts.show(fragment, R.string.receiving_information, fragment.requireContext(), 0);
                    break;
                }
                NavController controller = Navigation.findNavController(view);
                boolean showBuilderButton = fragment.showBuilderButton;
                // navigation arguments of the builders screen
                HashMap<String, Object> arguments = new HashMap<>();
                arguments.put("showBuilderButton", showBuilderButton);
                Bundle bundle = new Bundle();
                if (arguments.containsKey("showBuilderButton")) {
                    bundle.putBoolean("showBuilderButton", (Boolean) arguments.get("showBuilderButton"));
                }
                controller.navigate(R.id.action_homeFragment_to_buildersFragment, bundle);
                break;
            }
            case R.id.coworker_file_btn: {
                List<String> permissions = fragment.userPermissions;
                if (permissions == null) {
                    HomeFragmentToasts.show(fragment, R.string.receiving_information, fragment.requireContext(), 0);
                } else if (permissions.contains("user-share-estate")) {
                    Navigation.findNavController(view).navigate(R.id.action_homeFragment_to_coWorkerFileFragment, null);
                } else {
                    HomeFragmentToasts.show(fragment, R.string.access_restrictions, fragment.requireContext(), 0);
                }
                break;
            }
            case R.id.customers_btn: {
                List<String> permissions = fragment.userPermissions;
                if (permissions == null) {
                    HomeFragmentToasts.show(fragment, R.string.receiving_information, fragment.requireContext(), 0);
                } else if (permissions.contains("user-costumers")) {
                    Navigation.findNavController(view).navigate(R.id.action_homeFragment_to_customersFragment, null);
                } else {
                    HomeFragmentToasts.show(fragment, R.string.access_restrictions, fragment.requireContext(), 0);
                }
                break;
            }
            case R.id.fileing_btn: {
                List<String> permissions = fragment.userPermissions;
                if (permissions == null) {
                    HomeFragmentToasts.show(fragment, R.string.receiving_information, fragment.requireContext(), 0);
                } else if (permissions.contains("user-estate")) {
                    Navigation.findNavController(view).navigate(R.id.action_homeFragment_to_fileingFragment, null);
                } else {
                    HomeFragmentToasts.show(fragment, R.string.access_restrictions, fragment.requireContext(), 0);
                }
                break;
            }
            case R.id.hot_file_btn: {
                List<String> permissions = fragment.userPermissions;
                if (permissions == null) {
                    HomeFragmentToasts.show(fragment, R.string.receiving_information, fragment.requireContext(), 0);
                } else if (permissions.contains("user-hot-estate")) {
                    Navigation.findNavController(view).navigate(R.id.action_homeFragment_to_hotFilesFragment, null);
                } else {
                    HomeFragmentToasts.show(fragment, R.string.access_restrictions, fragment.requireContext(), 0);
                }
                break;
            }
            case R.id.inquiry_number_btn: {
                List<String> permissions = fragment.userPermissions;
                if (permissions == null) {
                    HomeFragmentToasts.show(fragment, R.string.receiving_information, fragment.requireContext(), 0);
                } else if (permissions.contains("user-detect-phone")) {
                    // Instead of navigating, this button opens a dialog built with the current
                    // token.
                    new InquiryNumberDialog(fragment.requireContext(), fragment.token).show();
                } else {
                    HomeFragmentToasts.show(fragment, R.string.access_restrictions, fragment.requireContext(), 0);
                }
                break;
            }
            case R.id.my_file_btn:
                Navigation.findNavController(view).navigate(R.id.action_homeFragment_to_myFilesFragment, null);
                break;
            case R.id.rent_contract_btn: {
                List<String> permissions = fragment.userPermissions;
                if (permissions == null) {
                    HomeFragmentToasts.show(fragment, R.string.receiving_information, fragment.requireContext(), 0);
                } else if (permissions.contains("user-contract")) {
                    Navigation.findNavController(view).navigate(R.id.action_homeFragment_to_contractFragment, null);
                } else {
                    HomeFragmentToasts.show(fragment, R.string.access_restrictions, fragment.requireContext(), 0);
                }
                break;
            }
            case R.id.updated_fileing_btn: {
                List<String> permissions = fragment.userPermissions;
                if (permissions == null) {
                    HomeFragmentToasts.show(fragment, R.string.receiving_information, fragment.requireContext(), 0);
                } else if (permissions.contains("user-updated-estate")) {
                    Navigation.findNavController(view).navigate(R.id.action_homeFragment_to_updatedFileFragment, null);
                } else {
                    HomeFragmentToasts.show(fragment, R.string.access_restrictions, fragment.requireContext(), 0);
                }
                break;
            }
            case R.id.vip_fileing_btn: {
                List<String> permissions = fragment.userPermissions;
                if (permissions == null) {
                    HomeFragmentToasts.show(fragment, R.string.receiving_information, fragment.requireContext(), 0);
                } else if (permissions.contains("user-updated-estate")) {
                    Navigation.findNavController(view).navigate(R.id.action_homeFragment_to_VIPFilesFragment, null);
                } else {
                    HomeFragmentToasts.show(fragment, R.string.access_restrictions, fragment.requireContext(), 0);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Text shorter than three characters is refused with a toast. So "ab" stays here, while "abc"
     * pops the current destination and then opens the all-files screen with the text under
     * searchText.
     */
    public final void performSearch(String text) {
        if (text.length() < 3) {
            Toast.makeText(getContext(), "برای سرچ حداقل باید 3 کاراکتر وارد کنید.", Toast.LENGTH_SHORT).show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("searchText", text);
            Navigation.findNavController(binding.getRoot()).navigateUp();
            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_homeFragment_to_allFilesFragment, bundle);
        }
    }

    public final void hideBottomNavigation() {
        // The visibility check makes the slide-out run only when the layout is actually showing,
        // so repeated calls do not replay it.
        if (binding.bottomNavLayout.getVisibility() == View.VISIBLE) {
            Animation slideOut = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_out_top_swipe);
            binding.bottomNavLayout.startAnimation(slideOut);
            binding.bottomNavLayout.setVisibility(View.GONE);
        }
    }

    public final void findNavigationViews() {

        // The views belong to the activity layout, so they are looked up there and cached. A
        // lookup happens only when either cached view is null; both are then made visible, which
        // onResume repeats each time the fragment resumes.
        if (bottomNavCard == null || fab == null) {
            bottomNavCard = getActivity().findViewById(R.id.activity_main_bottom_nav_card);
            fab = getActivity().findViewById(R.id.activity_main_fab);
        }

        bottomNavCard.setVisibility(View.VISIBLE);
        fab.setVisibility(View.VISIBLE);
    }

    /**
     * Shows how much of the package period has run. value is elapsed days over the period as a
     * percentage, so a period of 30 with 12 days remaining gives (30 - 12) / 30 * 100 = 60. The
     * title carries the month count; the subtitle carries the remaining days, truncated to an int,
     * and the subset count.
     */
    public final void updateQuotaProgress(PackageInfo info, boolean isMaxQuota) {

        String title = "اکانت  "+info.getMonth()+"  ماهه";
        int selected =info.getSubsetCount();
        float period = info.getPeriod(), remaining = info.getRemainingDay();
        float value = (period - remaining) / period;
        value *= 100;
        String subTitle = (int) (remaining) + " روز باقی مانده - " + selected + " کاربره";

        // The flag only picks which set of views receives the same title, subtitle, progress and
        // tint: the page loading bar with the header layout, or the loading bar with the content
        // layout.
        if (isMaxQuota) {
            binding.pageLoadingBar.setProgressTintList(ColorStateList.valueOf(0xFFC5FFCE));
            binding.priceText.setText(title);
            binding.pageLoadingBar.setProgress((int) value);
            binding.locationText.setText(subTitle);
            binding.headerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.loadingBar.setProgressTintList(ColorStateList.valueOf(0xFFC5FFCE));
            binding.errorText.setText(title);
            binding.loadingBar.setProgress((int) value);
            binding.emptyText.setText(subTitle);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void showDetailDialog(PackageItem item) {

        // Opening the first item marks it seen, clears navVisible and hides the bottom navigation;
        // other items only open the sheet. equals decides the match.
        if (items.get(0).equals(item)) {
            navVisible = false;
            items.get(0).setSeen(true);
            hideBottomNavigation();
        }

        PromotionSheet bottomSheet = new PromotionSheet(viewModel, token, item);
        // The sheet is shown on the activity's fragment manager with an empty tag and receives the
        // view model, the token and the chosen item.
        bottomSheet.show(requireActivity().getSupportFragmentManager(), "");
    }

    public final void showBottomNavigation() {
        // This mirrors hideBottomNavigation: the slide-in runs only when the layout is GONE, so
        // repeated calls do not restart it.
        if (binding.bottomNavLayout.getVisibility() == View.GONE) {
            Animation slideIn = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_in_bottom_swipe);
            binding.bottomNavLayout.startAnimation(slideIn);
            binding.bottomNavLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,

            Bundle savedInstanceState
    ) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        // The back callback is bound to the view lifecycle, so it is removed with the view and
        // added again on the next onCreateView.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new HomeBackCallback(this, true));

        bottomNavCard = getActivity().findViewById(R.id.activity_main_bottom_nav_card);
        // Because both views are cached here first, the findNavigationViews call below skips its
        // lookup and only makes them visible.
        fab = getActivity().findViewById(R.id.activity_main_fab);

        findNavigationViews();

        // each menu button gets a click listener with its own index
        HomeClickBinder.bind(this, 2, binding.editButton);
        HomeClickBinder.bind(this, 5, binding.agentCallButton);
        HomeClickBinder.bind(this, 6, binding.agentChatButton);
        HomeClickBinder.bind(this, 7, binding.backButton);
        HomeClickBinder.bind(this, 8, binding.reportButton);
        HomeClickBinder.bind(this, 9, binding.addButton);
        HomeClickBinder.bind(this, 10, binding.bookButton);
        HomeClickBinder.bind(this, 11, binding.favoriteButton);
        HomeClickBinder.bind(this, 12, binding.payButton);
        HomeClickBinder.bind(this, 13, binding.moreButton);
        HomeClickBinder.bind(this, 3, binding.chatButton);
        HomeClickBinder.bind(this, 4, binding.callButton);
        binding.priceText.setOnClickListener(NavigationClickListener.HOME_TO_ALL_FILES);

        viewModel = new ViewModelProvider(this).get(HomeFragmentViewModel.class);

        // Without a stored token, all preferences are cleared and the user is sent to the login
        // activity with the task finished.
        token = prefs.getString("token", null);
        if (token == null) {

            prefs.edit().clear().apply();

            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }

        // This runs on every view creation, so returning to this screen from the back stack
        // requests both again with the current token.
        viewModel.loadSummary(token);
        viewModel.loadStats(token);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restores the activity's bottom card and floating button each time the fragment resumes.
        findNavigationViews();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        String name = prefs.getString("first_name", null);

        // The greeting appears once. show_welcome is set to true by the splash screen's SIGN_UP
        // and CHOOSE_PACKAGE routes and is cleared here right after the toast.
        if (prefs.getBoolean("show_welcome", false) && name != null) {

            String msg = name + " عزیز،\nبه خونواده املاک پلاس خوش اومدی.";
            Toast toast = Toast.makeText(getContext(), msg, Toast.LENGTH_LONG);
            toast.show();

            prefs.edit().putBoolean("show_welcome", false).apply();
        }


        // Both observers follow the view lifecycle, so they stop with the view; the two differ
        // only in their mode number.
        viewModel.summaryLiveData.observe(getViewLifecycleOwner(), new HomeObserver(this, 1));
        viewModel.statsLiveData.observe(getViewLifecycleOwner(), new HomeObserver(this, 0));

        //handle input method enter button
        binding.searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acting only on ACTION_DOWN ignores the key-up event, so each Enter press runs
                // one search. Returning false leaves the event to the view's other key handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    performSearch(binding.searchEdit.getText().toString());
                }
                return false;
            }
        });

        binding.avatarImage.setOnClickListener(new HomeClickListener(this, 0));
        binding.refreshLayout.setOnRefreshListener(new HomeRefreshListener(this, 0));


        // Notification extras are acted on once per fragment instance. Later view recreations skip
        // this block because initialized stays true.
        if (!initialized) {

            Intent intent = getActivity().getIntent();

            if (intent != null) {
                String action = intent.getStringExtra("notification_action");
                String id = intent.getStringExtra("notification_file_id");
                if (action != null) {
                    // An unknown action, or no action at all, leaves the home screen as it is.
                    if (action.equals("FILING")) {
                        Navigation.findNavController(binding.getRoot()).navigate(R.id.action_homeFragment_to_fileingFragment, null);
                    } else if (action.equals("FILING_UPDATED")) {
                        Navigation.findNavController(binding.getRoot()).navigate(R.id.action_homeFragment_to_updatedFileFragment, null);
                    } else if (action.equals("CONTRACT_CHANCE")) {
                        if (id != null) {
                            Log.i("CONTRACT_CHANCE_ID", id);
                            Intent detailActivityIntent = new Intent(getActivity(), EstateCustomerActivity.class);
                            // The id arrives as a string extra, so Long.parseLong needs it to be a
                            // decimal number.
                            detailActivityIntent.putExtra("fileId", Long.parseLong(id));
                            startActivity(detailActivityIntent);
                        } else {
                            Toast.makeText(requireContext(), "فایل مورد نظر یافت نشد", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            initialized = true;

        }

        binding.bottomNavLayout.setOnClickListener(new HomeClickListener(this, 1));

        // View.setOnScrollChangeListener exists from API 23, so older devices get no scroll
        // listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener(new HomeScrollListener(this));
        }

    }

}
