/*
 * Lists files through a paging adapter fed by FileingViewModel, with sortBy set to updated_at.
 * onCreate reads the stored token, sends the user to login when it is missing, and starts the
 * first load with currentFilter, which begins equal to initialFilter. onCreateView wires up
 * several things: the list; a load-state listener and a scroll listener that hide or show the
 * activity's bottom navigation and the loading footer; numbered action and click listener kinds;
 * and observers on the view model. currentFilter is the shared state: loadFiles reloads with it,
 * and updateFilterChips redraws the six chips from it, treating a filter equal to initialFilter as
 * no filter.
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
import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.viewModel.FileingViewModel;

import java.util.List;

import app.ui.ScrollToBottomRunnable;
import app.ui.ViewAnimationHelper;
import app.ui.CardAnimator;
import app.ui.FabAnimator;
import app.ui.ToolbarScrollListener;
import app.ui.HiltUpdatedFileFragment;
import app.ui.UpdatedFileClickListener;
import app.ui.UpdatedFileObserver;
import app.ui.UpdatedFileActionListener;

import app.ui2.UpdatedFilesAdapter;

import kotlin.jvm.functions.Function2;

import app.databinding.ProjectFilterLayoutBase;

import app.model2.EstateFilter;

import androidx.paging.LoadState;

public class UpdatedFileFragment extends HiltUpdatedFileFragment {

    public UpdatedFilesAdapter fileAdapter;
    public EstateFilter currentFilter;
    /**
     * The default filter, kept for comparison. applyFilter and updateFilterChips treat any filter
     * equal to it as no filter.
     */
    public EstateFilter initialFilter;
    /**
     * The last load state reported by the adapter, read by the scroll listener. It is null until
     * the first report, and null fails the instanceof check, so the footer stays hidden until
     * then.
     */
    public LoadState currentState;
    /**
     * Read in onCreate without a null check, so it must be assigned before onCreate runs.
     */
    public SharedPreferences preferences;
    public ProjectFilterLayoutBase binding;
    public FileingViewModel viewModel;
    public String token;
    /**
     * Iterated by clearRegionSelection without a null check, so it must be set before that call.
     */
    public List<Region> regions;
    /**
     * Passed as kind 0 to the listener and observer constructors.
     */
    public static final int NO_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // we retrieve a token from the local data of the device.
        token = preferences.getString("token", null);

        if(token == null){
            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            preferences.edit().clear().apply();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }

        // we update the value of the current filter.
        this.currentFilter = new EstateFilter(0, 0, 0, 0);
        this.currentFilter.sortBy = "updated_at";

        // Built with the same values as currentFilter, so the two start equal and every chip
        // starts unchecked.
        this.initialFilter = new EstateFilter(0, 0, 0, 0);
        this.initialFilter.sortBy = "updated_at";

        // we initialize the viewModel.
        viewModel = new ViewModelProvider(this).get(FileingViewModel.class);
        viewModel.loadFiles(token, currentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_updated_file, container, false);
        this.fileAdapter = new UpdatedFilesAdapter(getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(fileAdapter);
        // Keeps the latest load state for the scroll listener; a LoadState.NotLoading state hides rootLayout
        // at once.
        fileAdapter.addLoadStateListener(new Function2() {
            @Override
            public Object invoke(Object o, Object state) {
                currentState = (LoadState) state;
                if (state instanceof LoadState.NotLoading)
                    binding.rootLayout.setVisibility(View.GONE);
                return null;
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                // The bottom navigation card, the FAB and the blur view belong to the host
                // activity, so they are looked up from it on each scroll event.
                MaterialCardView card = (MaterialCardView) getActivity()
                        .findViewById(R.id.activity_main_bottom_nav_card);
                FloatingActionButton fab = (FloatingActionButton) getActivity()
                        .findViewById(R.id.activity_main_fab);
                View blurView = fab.getRootView()
                        .findViewById(R.id.activity_main_blur_view);
                // The visibility checks below keep each animation from restarting on every event
                // in the same scroll direction, and dy == 0 triggers neither branch.
                Animation in = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_in_bottom_swipe);
                Animation out = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_out_top_swipe);
                // hide the bottom navigation while scrolling down and show it again while scrolling up.
                if (dy > 0 && card.getVisibility() == View.VISIBLE) {
                    // An expanded FAB is collapsed first, with GONE passed for the blur view,
                    // before the card animates out.
                    if (fab.isExpanded()) {
                        FabAnimator.applyState(fab, false, 0.0F, blurView, View.GONE);
                    }
                    CardAnimator.animateCardAndButton(card, out, fab, out, View.GONE);
                    fab.setVisibility(View.GONE);
                } else if (dy < 0 && card.getVisibility() == View.GONE) {
                    ViewAnimationHelper.updateWithAnimation(card, View.VISIBLE, in, fab, View.VISIBLE);
                    fab.startAnimation(in);
                }
                // rootLayout shows only at the very bottom, where canScrollVertically(1) is false,
                // and only while the last state is LoadState.Loading. Any other scroll hides it.
                if (!binding.recyclerView.canScrollVertically(1) && currentState instanceof LoadState.Loading)
                    binding.rootLayout.setVisibility(View.VISIBLE);
                else
                    binding.rootLayout.setVisibility(View.GONE);
            }
        });

        // Kinds 0 to 3 receive the adapter's item tap, bookmark, share and report actions. Kind 4
        // receives pull-to-refresh.
        fileAdapter.fileClickListener = new UpdatedFileActionListener(this, NO_VALUE);
        fileAdapter.bookmarkListener = new UpdatedFileActionListener(this, 1);
        fileAdapter.shareListener = new UpdatedFileActionListener(this, 2);
        fileAdapter.reportListener = new UpdatedFileActionListener(this, 3);

        binding.refreshLayout.setOnRefreshListener(new UpdatedFileActionListener(this, 4));

        // Kind 1 observes the files for this view. loadFiles adds a kind 3 observer to the same
        // LiveData.
        viewModel.files.observe(getViewLifecycleOwner(), new UpdatedFileObserver(this, 1));

        binding.appBarLayout.addOnOffsetChangedListener(new ToolbarScrollListener(this));

        // Each chip gets one kind for a tap and another for its close icon. The kinds do not
        // follow chip order (the fifth chip has 2 and 3, the first chip 11 and 12), so match them
        // by number. The logo and the search field take 0 and 13.
        binding.logoImage.setOnClickListener(new UpdatedFileClickListener(this, NO_VALUE));
        binding.searchEditText.setOnClickListener(new UpdatedFileClickListener(this, 13));
        // Posting with a 10 ms delay runs the runnable on a later main-loop pass, after this
        // method has returned the view.
        binding.chipScrollView.postDelayed(new ScrollToBottomRunnable(this), 10);

        binding.thirdChip.setOnClickListener(new UpdatedFileClickListener(this, 1));

        binding.thirdChip.setOnCloseIconClickListener(new UpdatedFileClickListener(this, 4));

        binding.fourthChip.setOnClickListener(new UpdatedFileClickListener(this, 5));

        binding.fourthChip.setOnCloseIconClickListener(new UpdatedFileClickListener(this, 6));

        binding.sixthChip.setOnClickListener(new UpdatedFileClickListener(this, 7));

        binding.sixthChip.setOnCloseIconClickListener(new UpdatedFileClickListener(this, 8));

        binding.secondChip.setOnClickListener(new UpdatedFileClickListener(this, 9));

        binding.secondChip.setOnCloseIconClickListener(new UpdatedFileClickListener(this, 10));

        binding.firstChip.setOnClickListener(new UpdatedFileClickListener(this, 11));

        binding.firstChip.setOnCloseIconClickListener(new UpdatedFileClickListener(this, 12));

        binding.fifthChip.setOnClickListener(new UpdatedFileClickListener(this, 2));

        binding.fifthChip.setOnCloseIconClickListener(new UpdatedFileClickListener(this, 3));

        // Called once every chip listener is set, so the chips match currentFilter as soon as the
        // view is shown.
        updateFilterChips();
        // Kind 2 receives the details loaded with the token.
        viewModel.getFileDetails(token).observe(getViewLifecycleOwner(), new UpdatedFileObserver(this, 2));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Kind 0 observes the view model's status with the view lifecycle, so it stops when the
        // view is destroyed.
        viewModel.getStatus().observe(getViewLifecycleOwner(), new UpdatedFileObserver(this, 0));

    }

    public final void loadFiles() {
        // Reloads with the current filter. Must be called while the view exists, since
        // getViewLifecycleOwner() throws when there is none.
        viewModel.refreshFiles(token, currentFilter);
        viewModel.files.observe(getViewLifecycleOwner(), new UpdatedFileObserver(this, 3));
    }

    // we apply and submit a filter.
    public final void applyFilter(EstateFilter filter) {
        // A filter equal to the default is not saved to the search history; the query of any other
        // filter is.
        if(filter.equals(initialFilter)) return;
        viewModel.saveSearchHistory(filter.getQuery());
    }

    public final void clearRegionSelection() {
        // Changes the Region objects in place, so any list or adapter holding the same objects
        // sees them unchecked.
        for (Region region : regions) {
            region.checked = false;
        }
    }


    public final void updateFilterChips() {
        // All six chips are reset first, so a chip whose value was cleared does not stay checked
        // from an earlier call.
        binding.thirdChip.setChecked(false);
        binding.thirdChip.setCloseIconVisible(false);
        binding.thirdChip.setChipIconVisible(true);

        binding.fourthChip.setChecked(false);
        binding.fourthChip.setCloseIconVisible(false);
        binding.fourthChip.setChipIconVisible(true);

        binding.firstChip.setChecked(false);
        binding.firstChip.setCloseIconVisible(false);
        binding.firstChip.setChipIconVisible(true);

        binding.sixthChip.setChecked(false);
        binding.sixthChip.setCloseIconVisible(false);
        binding.sixthChip.setChipIconVisible(true);

        binding.secondChip.setChecked(false);
        binding.secondChip.setCloseIconVisible(false);
        binding.secondChip.setChipIconVisible(true);

        binding.fifthChip.setChecked(false);
        binding.fifthChip.setCloseIconVisible(false);
        binding.fifthChip.setChipIconVisible(true);

        // With the default filter, every chip stays in its reset state.
        if(currentFilter.equals(initialFilter)) return;

        // The third chip is marked whenever the filter differs from the default, whichever fields
        // differ. For example, a filter with only firstChipMin set marks the third and first chips
        // and leaves the other four reset.
        binding.thirdChip.setChecked(true);
        binding.thirdChip.setCloseIconVisible(true);
        binding.thirdChip.setChipIconVisible(false);

        if(currentFilter.sixthChipValue != null) {
            binding.sixthChip.setCloseIconVisible(true);
            binding.sixthChip.setChecked(true);
            binding.sixthChip.setChipIconVisible(false);
        }

        if(currentFilter.secondChipValue != null){
            binding.secondChip.setChecked(true);
            binding.secondChip.setCloseIconVisible(true);
            binding.secondChip.setChipIconVisible(false);
        }

        // The fourth chip counts as set when any one of its four bounds is non-null. The first
        // chip below needs only one of its two.
        if(currentFilter.fourthChipMin != null || currentFilter.fourthChipMax != null || currentFilter.fourthChipSecondMin != null || currentFilter.fourthChipSecondMax != null){
            binding.fourthChip.setCloseIconVisible(true);
            binding.fourthChip.setChecked(true);
            binding.fourthChip.setChipIconVisible(false);
        }

        if(currentFilter.firstChipMin != null || currentFilter.firstChipMax != null){
            binding.firstChip.setChecked(true);
            binding.firstChip.setCloseIconVisible(true);
            binding.firstChip.setChipIconVisible(false);
        }

        if(currentFilter.fifthChipValue != null){
            binding.fifthChip.setChecked(true);
            binding.fifthChip.setCloseIconVisible(true);
            binding.fifthChip.setChipIconVisible(false);
        }
    }
}
