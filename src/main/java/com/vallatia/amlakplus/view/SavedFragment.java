/*
 * Shows the customers loaded with the "BOOKMARK_FOLDER" type in a two-column grid and handles
 * opening, deleting, refreshing and the two buttons. onCreate reads the token, creates
 * CustomerViewModel and starts the first load with an empty CustomerFilter; onCreateView wires the
 * adapter and buttons to SavedFragmentCallbacks and SavedFragmentClickListener, observes
 * customers, and registers a back handler that shows an exit dialog. loadBookmarks repeats the
 * load, and onActivityResult calls it when request 14 returns RESULT_OK. Scrolling hides or
 * restores the activity's bottom navigation card and FAB, and onResume makes both visible again.
 */
package com.vallatia.amlakplus.view;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LoadType;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.CustomerViewModel;

import app.databinding.SavedFilesBinding;

import app.model2.CustomerFilter;

import app.ui.FabAnimator;
import app.ui.CardAnimator;
import app.ui.FragmentListenerHub;
import app.ui.SavedFragmentCallbacks;
import app.ui.SavedFragmentClickListener;
import app.ui.SavedStateObserver;
import app.ui.HiltSavedFragmentBase;
import app.ui.ViewAnimationHelper;

import app.ui2.CustomerAdapter;

import app.ui3.ExitAppDialog;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@AndroidEntryPoint
public class SavedFragment extends HiltSavedFragmentBase {
    /**
     * The back callback that opens the exit dialog. The dialog's listener (FragmentListenerHub)
     * gets this callback and reaches the fragment through outer to finish the task.
     */
    public abstract class ExitHandler extends OnBackPressedCallback {
        public final SavedFragment outer = SavedFragment.this;

        public ExitHandler(boolean enabled) {
            super(enabled);
        }
    }

    public SavedFilesBinding binding;
    public CustomerViewModel viewModel;
    public CustomerAdapter adapter;
    @Inject
    public SharedPreferences preferences;
    public String token;

    public static final int defaultFolderId = 0;

    /**
     * Latest state from the adapter's load-state listener, read by the scroll listener to decide
     * whether loadingLayout shows.
     */
    public LoadState loadState;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_saved, container, false);

        adapter = new CustomerAdapter(getContext());
        // Two columns; the RTL direction set below puts the first item in the right-hand column.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        // NotLoading hides loadingLayout; other states are only recorded for the scroll listener.
        adapter.addLoadStateListener(new Function2<LoadType, LoadState, Unit>() {
            @Override
            public Unit invoke(LoadType combinedLoadStates, LoadState refreshState) {
                loadState = refreshState;
                if (refreshState instanceof LoadState.NotLoading) {
                    binding.loadingLayout.setVisibility(View.GONE);
                }
                return null;
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                MaterialCardView bottomNavComponentCard = getActivity().findViewById(R.id.activity_main_bottom_nav_card);
                FloatingActionButton fab = getActivity().findViewById(R.id.activity_main_fab);

                View backdropView = fab.getRootView().findViewById(R.id.activity_main_blur_view);

                Animation bottomNavDown = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_in_bottom_swipe);
                Animation bottomNavUp = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_out_top_swipe);

                // Checking visibility first runs each animation once per direction change:
                // scrolling down hides a visible card, scrolling up restores a hidden one.
                if (dy > 0 && bottomNavComponentCard.getVisibility() == View.VISIBLE) {
                    // When fab.isExpanded() is set, FabAnimator.applyState runs before the card is hidden.
                    if (fab.isExpanded()) {
                        // An expanded FAB is collapsed and the backdrop hidden before the FAB
                        // itself is hidden.
                        FabAnimator.applyState(fab, false, 0.0F, backdropView, View.GONE);
                    }

                    CardAnimator.animateCardAndButton(bottomNavComponentCard, bottomNavUp, fab, bottomNavUp, View.GONE);
                    fab.setVisibility(View.GONE);


                } else if (dy < 0 && bottomNavComponentCard.getVisibility() == View.GONE) {
                    ViewAnimationHelper.updateWithAnimation(bottomNavComponentCard, View.VISIBLE, bottomNavDown, fab, View.VISIBLE);
                    fab.startAnimation(bottomNavDown);
                }

                // canScrollVertically(1) is false at the bottom of the list, so loadingLayout
                // shows only there while a page is loading.
                if (!binding.recyclerView.canScrollVertically(1) && loadState instanceof LoadState.Loading) {
                    binding.loadingLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.loadingLayout.setVisibility(View.GONE);
                }


            }
        });

        // The integer picks the action of each SavedFragmentCallbacks: 0 item click, 1 delete, 2
        // pull-to-refresh.
        adapter.clickListener = new SavedFragmentCallbacks(this, 0);
        adapter.deleteListener = new SavedFragmentCallbacks(this, 1);

        binding.allSavedFilesButton.setOnClickListener(new SavedFragmentClickListener(this, 0));

        binding.swipeRefreshLayout.setOnRefreshListener(new SavedFragmentCallbacks(this, 2));


        // Observer 1 handles the customers from the load started in onCreate.
        viewModel.customers.observe(getViewLifecycleOwner(), new SavedStateObserver(this, 1));

        binding.addFolderFab.setOnClickListener(new SavedFragmentClickListener(this, 1));

        // Built as an ExitHandler so FragmentListenerHub receives that type; inside this block
        // "this" is the callback, not the fragment.
        OnBackPressedCallback onBackPressedCallback = new ExitHandler(true) {
            @Override
            public void handleOnBackPressed() {
                ExitAppDialog exitAppDialog = new ExitAppDialog(requireActivity());
                exitAppDialog.listener = new FragmentListenerHub(this);
                exitAppDialog.show();
            }
        };
        // Registered with the view lifecycle, so it is removed when the view is destroyed; it
        // starts enabled and takes every back press while the view exists.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);

        return binding.getRoot();
    }

    public final void loadBookmarks() {
        // Reloads with the same type and a new empty filter; each call adds one more observer on
        // the same LiveData, all tied to the view lifecycle.
        viewModel.loadCustomers(token, "BOOKMARK_FOLDER", new CustomerFilter());
        viewModel.customers.observe(getViewLifecycleOwner(), new SavedStateObserver(this, 2));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewModel.getStatus().observe(getViewLifecycleOwner(), new SavedStateObserver(this, 0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 14 with RESULT_OK reloads; any other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 14) {
            loadBookmarks();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Scrolling may have left the card and FAB hidden, so both are made visible whenever this
        // screen resumes.
        MaterialCardView bottomNavComponentCard = getActivity().findViewById(R.id.activity_main_bottom_nav_card);
        FloatingActionButton fab = getActivity().findViewById(R.id.activity_main_fab);


        bottomNavComponentCard.setVisibility(View.VISIBLE);
        fab.setVisibility(View.VISIBLE);


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored token the preferences are wiped, a toast says the token has expired,
        // LoginActivity is started and finishAffinity closes this task's activities.
        token = preferences.getString("token", null);
        if (token == null) {
            preferences.edit().clear().apply();
            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }

        viewModel = new ViewModelProvider(this).get(CustomerViewModel.class);


        // Loading in onCreate starts one request per fragment instance rather than one per view
        // recreation.
        viewModel.loadCustomers(token, "BOOKMARK_FOLDER", new CustomerFilter());
    }


}
