/*
 * Shows a paged list of estate files for the stored token with one fixed filter, and hides or
 * shows the host activity's bottom navigation card and FAB as the list scrolls. onCreate checks
 * the token, builds the filter and starts a load. onCreateView wires the list, a load-state
 * callback, a scroll listener, four adapter callbacks and the refresh gesture, then observes
 * files. The load-state callback writes loadState and the scroll listener reads it to decide
 * whether the bottom loading view shows.
 */
package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.SavedFilesAdapter2;
import app.databinding.ListScreenBinding;
import app.gallery.ClickHandler;
import kotlin.jvm.functions.Function2;
import app.model2.EstateFilter;
import androidx.paging.LoadState;
import app.ui.AllSavedFileClickListener;
import app.ui.AllSavedFileFragmentBase;
import app.ui.AllSavedFileObserver;
import app.ui.CardAnimator;
import app.ui.FabAnimator;
import app.ui.ViewAnimationHelper;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.FileingViewModel;

import javax.inject.Inject;

public class AllSavedFileFragment extends AllSavedFileFragmentBase {
    /**
     * Used as the zero line for the vertical scroll delta in the scroll listener.
     */
    public static final int INITIAL_VALUE = 0;
    public FileingViewModel viewModel;
    public SavedFilesAdapter2 adapter;
    public String token;
    public ListScreenBinding binding;
    /**
     * Built once in onCreate and not changed in this class; there are no chips or search field
     * here.
     */
    public EstateFilter filter;
    /**
     * Null until the adapter reports its first load state.
     */
    public LoadState loadState;
    @Inject
    public SharedPreferences prefs;
    public AllSavedFileFragment() {
        super();
    }
    /**
     * Asks the view model to refresh with the current token and filter, then observes files with
     * AllSavedFileObserver(this, 2).
     */
    public final void loadFiles() {
        viewModel.refreshFiles(token, filter);
        viewModel.files.observe(getViewLifecycleOwner(), new AllSavedFileObserver(this, 2));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        token = prefs.getString("token", null);
        // A missing token clears every stored preference, shows a short toast, opens LoginActivity
        // and calls finishAffinity on the host activity.
        if (token==null){
            prefs.edit().clear().apply();
            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }
        filter = new EstateFilter(0, 0, 0, 0, 1);
        viewModel = new ViewModelProvider(this).get(FileingViewModel.class);
        viewModel.loadFiles(token, filter);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_saved_file, container, false);
        adapter = new SavedFilesAdapter2(getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        // The back arrow's ClickHandler receives this fragment.
        binding.backArrowImage.setOnClickListener(new ClickHandler(this));
        adapter.addLoadStateListener(new Function2() {
            @Override
            public Object invoke(Object stateHolder, Object state) {

                // Keeps the latest adapter state for the scroll listener. LoadState.NotLoading hides the
                // loading view straight away.
                loadState = (LoadState) state;
                if (loadState instanceof LoadState.NotLoading){
                    binding.adapterLoadingView.setVisibility(View.GONE);
                }
                return null;
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The views are looked up in the host activity, and both animations loaded, on
                // every scroll event.
                MaterialCardView bottomNav = getActivity().findViewById(R.id.activity_main_bottom_nav_card);
                FloatingActionButton  fab = getActivity().findViewById(R.id.activity_main_fab);
                View blurView= (View)fab.getRootView().findViewById(R.id.activity_main_blur_view);

                Animation bottomNavAnimationIn = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_in_bottom_swipe);
                Animation bottomNavAnimationOut = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_out_top_swipe);

                // Hide the bottom navigation and FAB while scrolling down, show them while scrolling up
                if (dy > INITIAL_VALUE && bottomNav.getVisibility() == View.VISIBLE) {
                    if (fab.isExpanded()) {
                        FabAnimator.applyState(fab, false, 0, blurView, View.GONE);
                    }
                    CardAnimator.animateCardAndButton(bottomNav, bottomNavAnimationOut, fab, bottomNavAnimationOut, View.GONE);
                    fab.setVisibility(View.GONE);
                } else if (dy < INITIAL_VALUE && bottomNav.getVisibility() == View.GONE) {
                    ViewAnimationHelper.updateWithAnimation(bottomNav, View.VISIBLE, bottomNavAnimationIn, fab, View.VISIBLE);
                    fab.startAnimation(bottomNavAnimationIn);
                }
                // canScrollVertically(+1) is false only at the bottom. The loading view shows
                // there only while the state is LoadState.Loading, and stays hidden while
                // loadState is null.
                if (!binding.recyclerView.canScrollVertically(+1) && loadState instanceof LoadState.Loading) {
                    binding.adapterLoadingView.setVisibility(View.VISIBLE);
                    return;
                }
                binding.adapterLoadingView.setVisibility(View.GONE);
            }
        });
        // All four adapter callbacks and the refresh listener are AllSavedFileClickListener
        // instances, differing only in the number passed.
        adapter.selectionCallback = new AllSavedFileClickListener(this,0);
        adapter.shareCallback = new AllSavedFileClickListener(this,1);
        adapter.bookmarkCallback = new AllSavedFileClickListener(this,2);
        adapter.deleteCallback = new AllSavedFileClickListener(this,3);
        binding.swipeRefreshLayout.setOnRefreshListener(new AllSavedFileClickListener(this,4));
        // Files are observed with id 0 here, while loadFiles adds an observer with id 2.
        viewModel.files.observe(getViewLifecycleOwner(), new AllSavedFileObserver(this, 0));
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Registered on the view lifecycle owner, so the status observer goes away with the view.
        viewModel.getStatus().observe(getViewLifecycleOwner(), new AllSavedFileObserver(this, 1));
    }
}
