/*
 * Lists the files that belong to co-workers, using a paged HotFileAdapter and a filter with
 * coWorkerFiles 1 and ownFiles 0. The two-argument constructor copies the filter and stores it in
 * the arguments along with the token. onCreate reads both back, so a fragment rebuilt through the
 * empty constructor reaches the same state. onCreateView builds the list, the scroll behaviour and
 * the listeners. onViewCreated sets the flags, creates the view model and starts the load.
 * applyFilter must come after onViewCreated, since it uses viewModel.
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
import app.ui.CoWorkerFileClickListener;
import app.ui.FabAnimator;
import app.ui.FilesOfCoWorkerFragmentBase;
import app.ui.FilesOfCoWorkerObserver;
import app.ui.ViewAnimationHelper;

import app.ui2.HotFileAdapter;

import kotlin.jvm.functions.Function2;

import app.databinding.RecyclerScreenBinding;

import app.model2.EstateFilter;

import androidx.paging.LoadState;

public class FilesOfCoWorkerFragment extends FilesOfCoWorkerFragmentBase {

    /** The screen's only list mode; FileActionObserver reads it. */
    public static final int DEFAULT_FLAG = 0;
    public FileingViewModel viewModel;
    public SharedPreferences preferences;
    public RecyclerScreenBinding binding;
    /**
     * The copy this fragment owns; its coWorkerFiles and ownFiles flags are overwritten before
     * each load.
     */
    public EstateFilter filter;
    public String userToken;
    public HotFileAdapter adapter;
    /**
     * Last LoadState from the adapter; null before the first callback, which keeps rootLayout
     * hidden on scroll.
     */
    public LoadState selectedState;

    /**
     * filter must be non-null, because copy() is called on it right away.
     */
    public FilesOfCoWorkerFragment(String userToken, EstateFilter filter){
        this.filter = filter;
        // Both tabs get the co-worker screen's one filter; each sets its own list flags on a copy,
        // or the tab set up last would decide what both lists request.
        this.filter = this.filter.copy();
        this.userToken = userToken;
        Bundle arguments = new Bundle();
        arguments.putString("userToken", userToken);
        // Storing the filter as Serializable is what lets onCreate cast it back to EstateFilter.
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
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_files_of_co_worker,container,false);
        //recyclerView adapter
        adapter = new HotFileAdapter(getContext(),"COWORKER");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        // The latest adapter state is kept for the scroll listener. A LoadState.NotLoading state hides
        // rootLayout at once.
        adapter.addLoadStateListener(new Function2() {
            @Override
            public Object invoke(Object o, Object o2) {
                LoadState viewState = (LoadState) o2;
                selectedState = viewState;
                if (viewState instanceof LoadState.NotLoading) binding.rootLayout.setVisibility(View.GONE);
                return null;
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // requireActivity throws IllegalStateException if a scroll event arrives while the
                // fragment is detached.
                Activity activity = requireActivity();
                MaterialCardView navigationView = activity.findViewById(R.id.activity_main_bottom_nav_card);
                FloatingActionButton fab = activity.findViewById(R.id.activity_main_fab);
                View blurView = fab.getRootView().findViewById(R.id.activity_main_blur_view);
                Animation navBottomUpAnim = AnimationUtils.loadAnimation(activity, R.anim.bottom_navigation_in_bottom_swipe);
                Animation navTopDownAnim = AnimationUtils.loadAnimation(activity, R.anim.bottom_navigation_out_top_swipe);
                // Scrolling down with the card visible hides the card and FAB, collapsing an
                // expanded FAB first; scrolling up with the card gone shows both again. The
                // visibility checks keep each animation to one run per direction change.
                if (dy > 0 && navigationView.getVisibility() == View.VISIBLE) {
                    if (fab.isExpanded()) FabAnimator.applyState(fab, false, 0.0F, blurView, View.GONE);
                    CardAnimator.animateCardAndButton(navigationView, navTopDownAnim, fab, navTopDownAnim, View.GONE);
                    fab.setVisibility(View.GONE);
                } else if (dy < 0 && navigationView.getVisibility() == View.GONE){
                    ViewAnimationHelper.updateWithAnimation(navigationView, View.VISIBLE, navBottomUpAnim, fab, View.VISIBLE);
                    fab.startAnimation(navBottomUpAnim);
                }
                // rootLayout appears only at the bottom of the list while the last adapter state
                // is LoadState.Loading.
                if (!binding.recyclerView.canScrollVertically(1) && selectedState instanceof LoadState.Loading){
                    binding.rootLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.rootLayout.setVisibility(View.GONE);
                }
            }
        });
        // All five are the same listener class; the integers 0 to 4 tell item click, item action,
        // bookmark, share and refresh apart.
        adapter.clickListener = new CoWorkerFileClickListener(this,0);
        adapter.itemActionListener = new CoWorkerFileClickListener(this,1);
        adapter.bookmarkListener = new CoWorkerFileClickListener(this,2);
        adapter.shareListener = new CoWorkerFileClickListener(this,3);
        binding.swipeRefreshLayout.setOnRefreshListener(new CoWorkerFileClickListener(this,4));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The flags are set after onCreate has read the filter back, so a rebuilt fragment
        // requests co-worker files too.
        filter.coWorkerFiles = 1;
        filter.ownFiles = 0;
        // viewModel is created here, not in onCreate, so it is null until this method has run.
        viewModel = new ViewModelProvider(this).get(FileingViewModel.class);
        viewModel.loadFiles(userToken,filter);
        // Status is observed with code 0 and files with code 1; applyFilter later adds a code 2
        // files observer.
        viewModel.getStatus().observe(getViewLifecycleOwner(), new FilesOfCoWorkerObserver(this,0));
        viewModel.files.observe(getViewLifecycleOwner(),new FilesOfCoWorkerObserver(this,1));
    }

    /**
     * Takes the caller's filter and copies it, then forces coWorkerFiles 1 and ownFiles 0 on the
     * copy. For example, a filter passed with ownFiles 1 is still requested as co-worker files.
     * Each call adds another code 2 observer on viewModel.files.
     */
    public void applyFilter(EstateFilter filter){
        this.filter = filter;
        this.filter = this.filter.copy();
        this.filter.coWorkerFiles = 1;
        this.filter.ownFiles = 0;
        viewModel.refreshFiles(userToken,this.filter);
        viewModel.files.observe(getViewLifecycleOwner(),new FilesOfCoWorkerObserver(this,2));
    }

    /**
     * Used when the framework recreates the fragment; the token and filter then come from the
     * saved arguments in onCreate.
     */
    public FilesOfCoWorkerFragment() {}
}
