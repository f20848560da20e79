/*
 * Lists the user's own files in a paged MyFilesAdapter, using a filter with coWorkerFiles 0 and
 * ownFiles 1. The two-argument constructor copies the filter and saves it in the arguments with
 * the token. onCreate restores both, so recreation through the empty constructor gives the same
 * state. onCreateView sets up the list, the scroll handling that hides or shows the activity's
 * navigation card and FAB, and the listeners. onViewCreated sets the flags, creates the view model
 * and loads. applyFilter relies on viewModel, so it must come after onViewCreated.
 */
package com.vallatia.amlakplus.view;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.FileingViewModel;

import app.ui.CardAnimator;
import app.ui.FabAnimator;
import app.ui.FilesOfMeListener;
import app.ui.FilesOfMeObserver;
import app.ui.HiltFilesOfMeFragment;
import app.ui.ViewAnimationHelper;

import app.ui2.MyFilesAdapter;

import kotlin.jvm.functions.Function2;

import app.databinding.RecyclerRefreshLayoutBase;

import app.model2.EstateFilter;

import androidx.paging.LoadState;

public class FilesOfMeFragment extends HiltFilesOfMeFragment {
    /** The screen's only list mode; FilesOfMeObserver reads it as its status-stream code. */
    public static final int DEFAULT_FLAG = 0;
    public SharedPreferences preferences;
    public FileingViewModel viewModel;
    public RecyclerRefreshLayoutBase binding;
    /**
     * The copy owned by this fragment; ownFiles and coWorkerFiles are overwritten before each
     * load.
     */
    public EstateFilter filter;
    public String userToken;
    public MyFilesAdapter adapter;
    /**
     * Last LoadState from the adapter; null before the first callback, which keeps headerLayout
     * hidden on scroll.
     */
    public LoadState selectedState;

    /**
     * Used by the framework on recreation; the fields are then filled from the arguments in
     * onCreate.
     */
    public FilesOfMeFragment() {}

    /**
     * filter must be non-null, since copy() is called on it immediately.
     */
    public FilesOfMeFragment(String userToken, EstateFilter filter) {
        this.filter = filter;
        // Both tabs get the co-worker screen's one filter; each sets its own list flags on a copy,
        // or the tab set up last would decide what both lists request.
        this.filter = this.filter.copy();
        this.userToken = userToken;
        Bundle arguments = new Bundle();
        arguments.putString("userToken", userToken);
        // Saved as Serializable so onCreate can cast it back to EstateFilter.
        arguments.putSerializable("filter", this.filter);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments outlive a recreation by the framework, which uses the empty constructor.
        userToken = requireArguments().getString("userToken");
        filter = (EstateFilter) requireArguments().getSerializable("filter");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_files_of_me,container,false);
        adapter = new MyFilesAdapter(getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        // The latest adapter state is kept for the scroll listener. A LoadState.NotLoading state hides
        // headerLayout at once.
        adapter.addLoadStateListener(new Function2() {
            @Override
            public Object invoke(Object o, Object o2) {
                LoadState viewState = (LoadState) o2;
                selectedState = viewState;
                if (viewState instanceof LoadState.NotLoading) binding.headerLayout.setVisibility(View.GONE);
                return null;
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // requireActivity throws IllegalStateException if the fragment is detached when a
                // scroll event arrives.
                Activity activity = requireActivity();
                MaterialCardView navigationView = activity.findViewById(R.id.activity_main_bottom_nav_card);
                FloatingActionButton fab = activity.findViewById(R.id.activity_main_fab);
                View blurView = fab.getRootView().findViewById(R.id.activity_main_blur_view);
                Animation navBottomUpAnim = AnimationUtils.loadAnimation(activity, R.anim.bottom_navigation_in_bottom_swipe);
                Animation navTopDownAnim = AnimationUtils.loadAnimation(activity, R.anim.bottom_navigation_out_top_swipe);
                // A downward scroll with the card visible collapses an expanded FAB and hides the
                // card and FAB. An upward scroll with the card gone brings both back. Each branch
                // fires once, because the first run flips the card's visibility.
                if (dy > 0 && navigationView.getVisibility() == View.VISIBLE) {
                    if (fab.isExpanded()) FabAnimator.applyState(fab, false, 0.0F, blurView, View.GONE);
                    CardAnimator.animateCardAndButton(navigationView, navTopDownAnim, fab, navTopDownAnim, View.GONE);
                    fab.setVisibility(View.GONE);
                } else if (dy < 0 && navigationView.getVisibility() == View.GONE){
                    ViewAnimationHelper.updateWithAnimation(navigationView, View.VISIBLE, navBottomUpAnim, fab, View.VISIBLE);
                    fab.startAnimation(navBottomUpAnim);
                }
                // headerLayout appears only at the bottom of the list while the last adapter state
                // is LoadState.Loading.
                if (!binding.recyclerView.canScrollVertically(1) && selectedState instanceof LoadState.Loading){
                    binding.headerLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.headerLayout.setVisibility(View.GONE);
                }
            }
        });
        // One listener class with codes 0 to 2 covers item click, item action and pull-to-refresh.
        adapter.onItemClickListener = new FilesOfMeListener(this,0);
        adapter.onActionListener = new FilesOfMeListener(this,1);
        binding.refreshLayout.setOnRefreshListener(new FilesOfMeListener(this,2));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Set after onCreate restored the filter, so a recreated fragment also requests only the
        // user's own files.
        filter.coWorkerFiles = 0;
        filter.ownFiles = 1;
        // Created here rather than in onCreate, so viewModel stays null until onViewCreated has
        // run.
        viewModel = new ViewModelProvider(this).get(FileingViewModel.class);
        viewModel.loadFiles(userToken,filter);
        // Status uses code 0 and files code 1; each applyFilter call adds a further code 2 files
        // observer.
        viewModel.getStatus().observe(getViewLifecycleOwner(), new FilesOfMeObserver(this,0));
        viewModel.files.observe(getViewLifecycleOwner(),new FilesOfMeObserver(this,1));
    }

    /**
     * Copies the caller's filter and forces coWorkerFiles 0 and ownFiles 1 on the copy. For
     * example, a filter passed with coWorkerFiles 1 is still requested as the user's own files.
     */
    public void applyFilter(EstateFilter filter){
        this.filter = filter;
        this.filter = this.filter.copy();
        this.filter.coWorkerFiles = 0;
        this.filter.ownFiles = 1;
        viewModel.refreshFiles(userToken,this.filter);
        viewModel.files.observe(getViewLifecycleOwner(),new FilesOfMeObserver(this,2));
    }

}
