/*
 * Lists the saved files of one folder in a paged list and reloads them on demand. onCreate reads
 * the folder id from the arguments and the token from preferences, creates CustomerFileViewModel
 * and starts the first load; onCreateView builds the adapter, routes the item, more-info,
 * bookmark, share and pull-to-refresh events to SavedFolderFileListener and observes
 * viewModel.files; onViewCreated observes the load status. The scroll listener hides the
 * activity's bottom navigation card and FAB while scrolling down, brings them back while scrolling
 * up, and shows rootLayout only at the end of the list while a page is loading.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadType;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.CustomerFileViewModel;

import app.gallery.ClickHandler;

import app.ui.FabAnimator;
import app.ui.CardAnimator;
import app.ui.SavedFolderFileListener;
import app.ui.SavedFolderFileObserver;
import app.ui.SavedFolderFileFragmentBase;
import app.ui.ViewAnimationHelper;

import app.ui2.SavedFilesAdapter;

import app.databinding.ImageListAltBaseBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@AndroidEntryPoint
public class SavedFolderFileFragment extends SavedFolderFileFragmentBase {
    public SavedFilesAdapter adapter;
    public ImageListAltBaseBinding binding;
    public CustomerFileViewModel viewModel;
    /**
     * Read from the "folderId" argument; Bundle.getLong gives 0 when that key is absent.
     */
    public long folderId;
    @Inject
    public SharedPreferences preferences;
    public String token;

    public static final int defaultFolderId = 0;

    /**
     * Latest state from the adapter's load-state listener, read by the scroll listener to decide
     * whether rootLayout shows.
     */
    public LoadState loadState;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_saved_folder_file, container, false);

        adapter = new SavedFilesAdapter(getContext(), false);
        binding.imageRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.imageRecyclerView.setHasFixedSize(true);
        binding.imageRecyclerView.setAdapter(adapter);

        // NotLoading hides rootLayout; other states are only recorded, and the scroll listener
        // decides whether to show it.
        adapter.addLoadStateListener(new Function2<LoadType, LoadState, Unit>() {
            @Override
            public Unit invoke(LoadType loadType, LoadState refreshState) {
                loadState = refreshState;
                if (refreshState instanceof LoadState.NotLoading) {
                    binding.rootLayout.setVisibility(View.GONE);
                }
                return null;
            }
        });


        binding.imageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Looked up on every scroll event; the hosting activity's layout must hold these
                // ids.
                MaterialCardView bottomNavComponentCard = getActivity().findViewById(R.id.activity_main_bottom_nav_card);
                FloatingActionButton fab = getActivity().findViewById(R.id.activity_main_fab);

                View backdropView = fab.getRootView().findViewById(R.id.activity_main_blur_view);

                Animation bottomNavDown = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_in_bottom_swipe);
                Animation bottomNavUp = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_out_top_swipe);

                // Checking visibility first makes each animation run once per direction change
                // instead of on every scroll event: down hides a visible card, up restores a
                // hidden one.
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

                // canScrollVertically(1) is false once the list cannot scroll further down, so
                // rootLayout shows only at the bottom while a page loads.
                if (!binding.imageRecyclerView.canScrollVertically(1) && loadState instanceof LoadState.Loading) {
                    binding.rootLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.rootLayout.setVisibility(View.GONE);

                }


            }
        });
        // The integer picks which action each SavedFolderFileListener performs: 0 to 3 for the
        // adapter events and 4 for pull-to-refresh.
        adapter.itemClickListener = new SavedFolderFileListener(this, 0);
        adapter.moreInfoListener = new SavedFolderFileListener(this, 1);
        adapter.bookmarkListener = new SavedFolderFileListener(this, 2);
        adapter.shareListener = new SavedFolderFileListener(this, 3);

        // Observer 0 handles the files from the load started in onCreate.
        viewModel.files.observe(getViewLifecycleOwner(), new SavedFolderFileObserver(this, 0));


        binding.backImage.setOnClickListener(new ClickHandler(this));

        binding.refreshLayout.setOnRefreshListener(new SavedFolderFileListener(this, 4));


        return binding.getRoot();
    }

    public final void loadFiles() {
        // Reloads with the same folder and "GET_CUSTOMER_ESTATE" type and no filter; each call
        // adds one more observer on the same LiveData, all tied to the view lifecycle.
        viewModel.loadFiles(token, folderId, "GET_CUSTOMER_ESTATE", null);
        viewModel.files.observe(getViewLifecycleOwner(), new SavedFolderFileObserver(this, 2));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle argsBundle = getArguments();

        // Without arguments a toast says the folder is invalid and back navigation is requested,
        // but the method goes on with folderId left at 0.
        if (argsBundle != null) {
            folderId = argsBundle.getLong("folderId");
        } else {
            Toast.makeText(getContext(), "پوشه نامعتبر است.", Toast.LENGTH_LONG).show();
            requireActivity().onBackPressed();
        }

        // With no stored token the preferences are wiped, a toast says the token has expired,
        // LoginActivity is started and finishAffinity closes this task's activities.
        token = preferences.getString("token", null);
        if (token == null) {
            preferences.edit().clear().apply();
            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }


        viewModel = new ViewModelProvider(this).get(CustomerFileViewModel.class);


        // Loading in onCreate rather than onCreateView starts one request per fragment instance,
        // not one per view recreation.
        viewModel.loadFiles(token, folderId, "GET_CUSTOMER_ESTATE", null);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Status is observed on the view lifecycle, so updates stop when the view is destroyed.
        viewModel.getStatus().observe(getViewLifecycleOwner(), new SavedFolderFileObserver(this, 1));
    }
}
