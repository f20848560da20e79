/*
 * Shows the files of one folder, whose id comes from the fragment arguments, in a vertical list
 * paged through MyFilesAdapter. onCreate reads the token from prefs and asks CustomerFileViewModel
 * for the first load. onCreateView builds the list, observes the view model's status and files,
 * and wires the item, action, back and pull-to-refresh handlers. The adapter's load-state listener
 * and the scroll listener share currentState and binding to decide when rootLayout is visible.
 * skipReload makes the onResume right after view creation skip loading, while later resumes reload
 * through loadFiles.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.CustomerFileViewModel;

import app.gallery.ClickHandler;

import app.ui.CardAnimator;
import app.ui.FabAnimator;
import app.ui.FileFolderFragmentBase;
import app.ui.MyFileFolderFileObserver;
import app.ui.MyFileFolderListener;
import app.ui.ViewAnimationHelper;

import app.ui2.MyFilesAdapter;

import kotlin.jvm.functions.Function2;

import app.databinding.ImageListBaseBinding;

import androidx.paging.LoadState;
import androidx.paging.LoadType;

public class MyFileFolderFileFragment extends FileFolderFragmentBase {

    /**
     * Zero threshold for the scroll-direction tests in onScrolled, also passed to
     * ViewAnimationHelper as its last argument.
     */
    public static final int DEFAULT_POSITION = 0;

    public SharedPreferences prefs;
    public String token;
    public ImageListBaseBinding binding;
    public CustomerFileViewModel viewModel;
    public MyFilesAdapter adapter;
    public long folderId;
    /**
     * Last LoadState reported by the adapter. It is null until the first callback; null is not an
     * instance of LoadState.Loading, so the scroll check keeps rootLayout hidden until then.
     */
    public LoadState currentState;
    // Set when the view is created so that the first onResume does not load the list again
    public boolean skipReload = false;

    /**
     * Requests the folder's files again with the same token, folder id and "MY_ESTATE" argument as
     * onCreate, then attaches another observer to files on the view lifecycle, so each call adds
     * one more observer.
     */
    public final void loadFiles() {
        viewModel.loadFiles(token, folderId, "MY_ESTATE", null);
        viewModel.files.observe(getViewLifecycleOwner(), new MyFileFolderFileObserver(this, 2));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Bundle.getLong returns 0 when the "folderId" key is absent from the arguments.
        if (bundle != null) {
            folderId = bundle.getLong("folderId");
        } else {
            Toast.makeText(getContext(), "پوشه نامعتبر است.", Toast.LENGTH_LONG).show();
            requireActivity().onBackPressed();
        }

        // With no stored token, every preference is cleared and LoginActivity starts.
        // finishAffinity then finishes this activity and those below it in the task that share its
        // affinity.
        token = prefs.getString("token", null);
        if (token == null) {
            prefs.edit().clear().apply();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }

        // ViewModelProvider scoped to this fragment returns the same CustomerFileViewModel across
        // configuration changes. The first load starts here, before any view exists, and the
        // observers for it are attached later in onCreateView.
        viewModel = new ViewModelProvider(this).get(CustomerFileViewModel.class);
        viewModel.loadFiles(token, folderId, "MY_ESTATE", null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_file_folder_file, container, false);
        adapter = new MyFilesAdapter(getContext());
        binding.imageRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, so
        // item changes skip a full relayout.
        binding.imageRecyclerView.setHasFixedSize(true);
        binding.imageRecyclerView.setAdapter(adapter);

        // Keeps the latest adapter state for the scroll listener, and hides rootLayout as soon as
        // a LoadState.NotLoading state arrives.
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

        binding.imageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Hide the bottom navigation and the FAB on scrolling down, show them again on scrolling up
                MaterialCardView card = getActivity().findViewById(R.id.activity_main_bottom_nav_card);
                // The card, FAB and blur view are looked up in the host activity on every scroll
                // callback, so the fragment must be attached to an activity whose layout holds all
                // three ids.
                FloatingActionButton fab = getActivity().findViewById(R.id.activity_main_fab);
                View blurView = fab.getRootView().findViewById(R.id.activity_main_blur_view);
                Animation up = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_in_bottom_swipe);
                Animation down = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_out_top_swipe);
                // Example: dy = 12 with the card visible collapses an expanded FAB, plays the same
                // out animation on the card and FAB, then sets the FAB to GONE. dy = -12 acts only
                // when the card is already GONE, so repeated scrolls in one direction do not
                // restart animations.
                if (dy > DEFAULT_POSITION && card.getVisibility() == View.VISIBLE) {
                    if (fab.isExpanded()) FabAnimator.applyState(fab, false, 0.0f, blurView, 8);
                    CardAnimator.animateCardAndButton(card, down, fab, down, 8);
                    fab.setVisibility(View.GONE);
                } else if (dy < DEFAULT_POSITION && card.getVisibility() == View.GONE) {
                    ViewAnimationHelper.updateWithAnimation(card, 0, up, fab, DEFAULT_POSITION);
                    fab.startAnimation(up);
                }
                // rootLayout is shown only when the list cannot scroll further down and the last
                // recorded state is LoadState.Loading.
                if (binding.imageRecyclerView.canScrollVertically(1) || !(currentState instanceof LoadState.Loading)) {
                    binding.rootLayout.setVisibility(View.GONE);
                } else {
                    binding.rootLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Item clicks and item actions use the same listener class, told apart by its second
        // argument. Pull-to-refresh uses 2 below.
        adapter.onItemClickListener = new MyFileFolderListener(this, 0);
        adapter.onActionListener = new MyFileFolderListener(this, 1);

        viewModel.getStatus().observe(getViewLifecycleOwner(), new MyFileFolderFileObserver(this, 0));
        viewModel.files.observe(getViewLifecycleOwner(), new MyFileFolderFileObserver(this, 1));
        skipReload = true;

        binding.backImage.setOnClickListener(new ClickHandler(this));
        binding.refreshLayout.setOnRefreshListener(new MyFileFolderListener(this, 2));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: on first display, onCreateView sets skipReload to true, and this onResume only
        // resets it without loading. A later resume, such as returning from another screen, calls
        // loadFiles.
        if (!skipReload) {
            loadFiles();
        } else {
            skipReload = false;
        }
    }
}
