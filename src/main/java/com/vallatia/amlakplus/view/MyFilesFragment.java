/*
 * Shows the customers of the personal folder as a two-column right-to-left grid, paged through
 * CustomerAdapter and loaded by CustomerViewModel. onCreate checks the stored token and starts the
 * first load with a new CustomerFilter. onCreateView builds the grid and wires the click, delete,
 * refresh and button handlers, and onViewCreated observes the view model's status. The load-state
 * listener and the scroll listener share currentState to decide when rootLayout shows, and the
 * scroll listener also hides or restores the activity's bottom navigation card and FAB. onResume
 * forces the card and FAB visible, and a RESULT_OK result for request 14 reloads the list.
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
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.CustomerViewModel;

import app.ui.CardAnimator;
import app.ui.FabAnimator;
import app.ui.MyFilesActionHandler;
import app.ui.MyFilesClickListener2;
import app.ui.HiltMyFilesFragmentBase;
import app.ui.MyFilesFragmentObserver;
import app.ui.ViewAnimationHelper;

import app.ui2.CustomerAdapter;

import kotlin.jvm.functions.Function2;

import app.databinding.SwipeRecyclerFabBaseBinding;

import app.model2.CustomerFilter;

import androidx.paging.LoadState;
import androidx.paging.LoadType;

public class MyFilesFragment extends HiltMyFilesFragmentBase {

    public static final int DEFAULT_POSITION = 0;
    public SharedPreferences prefs;
    public String token;
    public SwipeRecyclerFabBaseBinding binding;
    public CustomerAdapter adapter;
    public CustomerViewModel viewModel;
    /**
     * Last LoadState reported by the adapter, read by onScrolled. While it is still null,
     * rootLayout stays hidden.
     */
    public LoadState currentState;

    /**
     * Repeats onCreate's request for "PERSONAL_FOLDER" with a fresh CustomerFilter, then attaches
     * one more observer to customers on the view lifecycle.
     */
    public final void loadFiles() {
        viewModel.loadCustomers(token, "PERSONAL_FOLDER", new CustomerFilter());
        viewModel.customers.observe(getViewLifecycleOwner(), new MyFilesFragmentObserver(this, 2));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_files, container, false);
        // The adapter is built from requireContext(), while the layout manager below uses getContext().
        adapter = new CustomerAdapter(requireContext());
        // A span count of 2 places two cards per row. With the RTL direction set below, the first
        // item takes the right column.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        adapter.addLoadStateListener(new Function2() {
            @Override
            public Object invoke(Object stateHolder, Object state) {
                LoadType holder = (LoadType) stateHolder;
                LoadState viewState = (LoadState) state;
                currentState = viewState;
                if (viewState instanceof LoadState.NotLoading) binding.rootLayout.setVisibility(View.GONE);
                return null;
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Hide the bottom navigation and the FAB on scrolling down, show them again on scrolling up
                MaterialCardView card = getActivity().findViewById(R.id.activity_main_bottom_nav_card);
                FloatingActionButton fab = getActivity().findViewById(R.id.activity_main_fab);
                View blurView = fab.getRootView().findViewById(R.id.activity_main_blur_view);
                Animation up = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_in_bottom_swipe);
                Animation down = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_out_top_swipe);
                // Scrolling down hides the card and FAB only while the card is VISIBLE, and
                // scrolling up restores them only while it is GONE, so each change happens once
                // per direction.
                if (dy > DEFAULT_POSITION && card.getVisibility() == View.VISIBLE) {
                    if (fab.isExpanded()) FabAnimator.applyState(fab, false, 0.0f, blurView, 8);
                    CardAnimator.animateCardAndButton(card, down, fab, down, 8);
                    fab.setVisibility(View.GONE);
                } else if (dy < DEFAULT_POSITION && card.getVisibility() == View.GONE) {
                    ViewAnimationHelper.updateWithAnimation(card, 0, up, fab, DEFAULT_POSITION);
                    fab.startAnimation(up);
                }
                // Example: at the end of the grid with currentState Loading,
                // canScrollVertically(1) is false and the state test passes, so rootLayout becomes
                // VISIBLE. When NotLoading arrives, the load-state listener hides it again.
                if (binding.recyclerView.canScrollVertically(1) || !(currentState instanceof LoadState.Loading)) {
                    binding.rootLayout.setVisibility(View.GONE);
                } else {
                    binding.rootLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // Click and delete share MyFilesActionHandler, told apart by the second argument
        // (DEFAULT_POSITION is 0). The refresh handler uses 2.
        adapter.clickListener = new MyFilesActionHandler(this, DEFAULT_POSITION);
        adapter.deleteListener = new MyFilesActionHandler(this, 1);
        binding.refreshLayout.setOnRefreshListener(new MyFilesActionHandler(this, 2));
        binding.actionButton.setOnClickListener(new MyFilesClickListener2(this, 0));

        // This observer is tied to the view lifecycle, so each new view of the fragment attaches
        // its own. The load itself was already requested in onCreate.
        viewModel.customers.observe(getViewLifecycleOwner(), new MyFilesFragmentObserver(this, 1));

        binding.extendedFab.setOnClickListener(new MyFilesClickListener2(this, 1));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast to FrameLayout holds because MaterialCardView extends CardView, which extends
        // FrameLayout.
        FrameLayout cardView = (MaterialCardView) getActivity().findViewById(R.id.activity_main_bottom_nav_card);
        FloatingActionButton fab = (FloatingActionButton) getActivity().findViewById(R.id.activity_main_fab);
        // Both are made visible on every resume, undoing any hiding the scroll listener did before
        // the fragment paused.
        cardView.setVisibility(View.VISIBLE);
        fab.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 14 with RESULT_OK reloads. A cancelled result, or any other code,
        // leaves the grid as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 14) {
            loadFiles();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        token = prefs.getString("token", null);
        // With no stored token, the preferences are cleared, a short toast is shown, and
        // LoginActivity starts. finishAffinity then closes this activity and those below it that
        // share its affinity.
        if (token == null) {
            prefs.edit().clear().apply();
            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }

        // Scoped to this fragment, so the view model and its first load survive view recreation
        // and configuration changes.
        viewModel = new ViewModelProvider(this).get(CustomerViewModel.class);
        viewModel.loadCustomers(token, "PERSONAL_FOLDER", new CustomerFilter());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Status is observed here rather than in onCreateView, once the view lifecycle owner
        // exists.
        viewModel.getStatus().observe(getViewLifecycleOwner(), new MyFilesFragmentObserver(this, 0));
    }
}
