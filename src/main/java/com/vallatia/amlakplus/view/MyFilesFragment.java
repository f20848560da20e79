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
import app.ui.MyFilesFragmentBase;
import app.ui.MyFilesFragmentObserver;
import app.ui.ViewAnimationHelper;

import app.ui2.CustomerAdapter;

import mf.p_2;

import app.databinding.SwipeRecyclerFabBaseBinding;

import app.model2.CustomerFilter;

import w0.r_2;
import w0.s_2;

/**
 * Customers in "PERSONAL_FOLDER", shown in two columns. onResume never reloads; only refresh and a
 * returning activity result do.
 */
public class MyFilesFragment extends MyFilesFragmentBase {

    public static final int DEFAULT_POSITION = 0;
    public SharedPreferences prefs;
    public String token;
    public SwipeRecyclerFabBaseBinding binding;
    public CustomerAdapter adapter;
    public CustomerViewModel viewModel;
    public r_2 currentState;

    /**
     * Every call adds another observer to customers.
     */
    public final void loadFiles() {
        viewModel.loadCustomers(token, "PERSONAL_FOLDER", new CustomerFilter());
        viewModel.customers.e(M(), new MyFilesFragmentObserver(this, 2));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_files, container, false);
        // The adapter is built from u0(), while the layout manager below uses t().
        adapter = new CustomerAdapter(u0());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(t(), 2));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        // RTL keeps the first column on the right whatever the device locale is.
        binding.recyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        adapter.f(new p_2() {
            @Override
            public Object n(Object stateHolder, Object state) {
                s_2 holder = (s_2) stateHolder;
                r_2 viewState = (r_2) state;
                currentState = viewState;
                if (viewState instanceof r_2.c_2) binding.rootLayout.setVisibility(View.GONE);
                return null;
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Hide the bottom navigation and the FAB on scrolling down, show them again on scrolling up
                MaterialCardView card = q().findViewById(R.id.activity_main_bottom_nav_card);
                FloatingActionButton fab = q().findViewById(R.id.activity_main_fab);
                View blurView = fab.getRootView().findViewById(R.id.activity_main_blur_view);
                Animation up = AnimationUtils.loadAnimation(t(), R.anim.bottom_navigation_in_bottom_swipe);
                Animation down = AnimationUtils.loadAnimation(t(), R.anim.bottom_navigation_out_top_swipe);
                if (dy > DEFAULT_POSITION && card.getVisibility() == View.VISIBLE) {
                    if (fab.E.b) FabAnimator.applyState(fab, false, 0.0f, blurView, 8);
                    CardAnimator.animateCardAndButton(card, down, fab, down, 8);
                    fab.setVisibility(View.GONE);
                } else if (dy < DEFAULT_POSITION && card.getVisibility() == View.GONE) {
                    ViewAnimationHelper.updateWithAnimation(card, 0, up, fab, DEFAULT_POSITION);
                    fab.startAnimation(up);
                }
                if (binding.recyclerView.canScrollVertically(1) || !(currentState instanceof r_2.b_2)) {
                    binding.rootLayout.setVisibility(View.GONE);
                } else {
                    binding.rootLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // The int picks the action: 0 for a click, 1 for delete, 2 for refresh.
        adapter.clickListener = new MyFilesActionHandler(this, DEFAULT_POSITION);
        adapter.deleteListener = new MyFilesActionHandler(this, 1);
        binding.refreshLayout.setOnRefreshListener(new MyFilesActionHandler(this, 2));
        binding.extendedFab.setOnClickListener(new MyFilesClickListener2(this, 0));

        // This observer is added while the view is created; loadFiles adds further ones.
        viewModel.customers.e(M(), new MyFilesFragmentObserver(this, 1));

        binding.actionButton.setOnClickListener(new MyFilesClickListener2(this, 1));
        return binding.c;
    }

    /**
     * Forces the shared bottom card and FAB back to visible, because the scroll listener may have
     * left them GONE when the user left this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        FrameLayout cardView = (MaterialCardView) q().findViewById(R.id.activity_main_bottom_nav_card);
        FloatingActionButton fab = (FloatingActionButton) q().findViewById(R.id.activity_main_fab);
        cardView.setVisibility(View.VISIBLE);
        fab.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 14 with RESULT_OK reloads; a cancelled or unrelated result keeps the
        // current list.
        if (resultCode == Activity.RESULT_OK && requestCode == 14) {
            loadFiles();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        token = prefs.getString("token", null);
        // Clears all preferences and closes the task back to the login screen; the code below
        // still runs with a null token.
        if (token == null) {
            prefs.edit().clear().apply();
            Toast.makeText(u0(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            G0(new Intent(s0(), LoginActivity.class));
            s0().finishAffinity();
        }

        viewModel = new ViewModelProvider(this).get(CustomerViewModel.class);
        // Loading starts before the view exists; status is observed from onViewCreated.
        viewModel.loadCustomers(token, "PERSONAL_FOLDER", new CustomerFilter());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Placed here so the observer only ever runs once the binding from onCreateView exists.
        viewModel.getStatus().e(M(), new MyFilesFragmentObserver(this, 0));
    }
}
