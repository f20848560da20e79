/*
 * Shows a paged list of estate files loaded with the stored token, plus a search field and a row
 * of filter chips that show which parts of filter are set. onCreate reads the token, builds filter
 * and defaultFilter, takes an optional searchText argument into filter and asks FileingViewModel
 * to load. onCreateView wires the list, chips, search field and refresh gesture to listener
 * objects that each receive this fragment, then observes the view model's file details and files.
 * The public fields are the state those listener and observer objects share with the fragment, and
 * observeFiles and updateChips re-read filter each time they run.
 */
package com.vallatia.amlakplus.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.SavedFileAdapter;
import app.databinding.EstateSearchLayoutBaseBinding;
import app.model2.EstateFilter;
import androidx.paging.LoadState;
import app.ui.AllFilesClickListener;
import app.ui.AllFilesFragmentBase;
import app.ui.AllFilesObserver;
import app.ui.AllFilesScrollListener;
import app.ui.AllFilesStateObserver;
import app.ui.FileActionHandler;
import app.ui.ScrollDownRunnable;
import app.ui.ToolbarScrollListener;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.viewModel.FileingViewModel;

import java.util.List;

import javax.inject.Inject;

public class AllFilesFragment extends AllFilesFragmentBase {

    /** The screen's only list mode; its callbacks and FileActionObserver read it. */
    public static final int INITIAL_VALUE = 0;
    public FileingViewModel viewModel;
    public SavedFileAdapter adapter;
    /**
     * filter is the live search state. defaultFilter is built the same way and never changed in
     * this class, so it is the baseline that updateChips and onFilterChanged compare against.
     */
    public EstateFilter filter, defaultFilter;
    /**
     * Read once in onCreate and passed to every view model call; it is null when no token is
     * stored.
     */
    public String token;
    public EstateSearchLayoutBaseBinding binding;
    public LoadState loadState;
    /**
     * Not assigned in this class, so it must be set before clearRegionSelection runs.
     */
    public List<Region> regions;
    @Inject
    public SharedPreferences prefs;
    public AllFilesFragment() {
        super();
    }
    /**
     * Restarts the file stream for the current token and filter. removeObservers drops every
     * observer that files has under the view lifecycle owner, including the one onCreateView adds.
     * Re-observing then leaves one AllFilesObserver(this, 2) rather than adding another on each
     * call.
     */
    public final void observeFiles() {
        viewModel.files.removeObservers(getViewLifecycleOwner());
        viewModel.refreshFiles(token, filter);
        viewModel.files.observe(getViewLifecycleOwner(), new AllFilesObserver(this, 2));
    }

    /**
     * A filter equal to defaultFilter is dropped here, so saveSearchHistory only receives query maps of
     * filters that differ from the default.
     */
    public final void onFilterChanged(EstateFilter newFilter) {
        if (newFilter.equals(defaultFilter)) return;
        viewModel.saveSearchHistory(newFilter.toQueryMap());
    }
    public final void clearRegionSelection() {
        // Only clears the checked flag on each Region; nothing here updates the chips or filter.
        for (Region region : regions)
            region.checked = false;
    }
    /**
     * Puts all six chips into the idle look first (unchecked, close icon hidden, chip icon shown),
     * so a chip whose criterion was cleared goes back to idle. Example: a filter with only minArea
     * set ends with thirdChip and firstChip checked and the other four idle.
     */
    public final void updateChips() {
        binding.thirdChip.setChecked(false);
        binding.thirdChip.setCloseIconVisible(false);
        binding.thirdChip.setChipIconVisible(true);

        binding.fourthChip.setChecked(false);
        binding.fourthChip.setCloseIconVisible(false);
        binding.fourthChip.setChipIconVisible(true);

        binding.firstChip.setChecked(false);
        binding.firstChip.setCloseIconVisible(false);
        binding.firstChip.setChipIconVisible(true);

        binding.lastChip.setChecked(false);
        binding.lastChip.setCloseIconVisible(false);
        binding.lastChip.setChipIconVisible(true);

        binding.secondChip.setChecked(false);
        binding.secondChip.setCloseIconVisible(false);
        binding.secondChip.setChipIconVisible(true);

        binding.fifthChip.setChecked(false);
        binding.fifthChip.setCloseIconVisible(false);
        binding.fifthChip.setChipIconVisible(true);
        // When filter matches defaultFilter every chip stays idle, thirdChip included.
        if (filter.equals(defaultFilter)) return;

        // thirdChip marks that any criterion is set, and each chip below marks one group: the deal
        // type lastChip, the estate type secondChip, price or rent fourthChip, area firstChip and
        // regions fifthChip (the chips the sheets of AllFilesClickListener open from).
        binding.thirdChip.setChecked(true);
        binding.thirdChip.setCloseIconVisible(true);
        binding.thirdChip.setChipIconVisible(false);

        if ((filter.transactionType != null)) {
            binding.lastChip.setCloseIconVisible(true);
            binding.lastChip.setChecked(true);
            binding.lastChip.setChipIconVisible(false);
        }
        if ((filter.estateType != null)) {
            binding.secondChip.setChecked(true);
            binding.secondChip.setCloseIconVisible(true);
            binding.secondChip.setChipIconVisible(false);
        }
        // Any one of the four bounds is enough to mark the price chip.
        if (filter.minPrice != null || filter.maxPrice != null || filter.minRent != null || filter.maxRent != null) {
            binding.fourthChip.setCloseIconVisible(true);
            binding.fourthChip.setChecked(true);
            binding.fourthChip.setChipIconVisible(false);
        }


        if (filter.minArea != null || filter.maxArea != null) {
            binding.firstChip.setChecked(true);
            binding.firstChip.setCloseIconVisible(true);
            binding.firstChip.setChipIconVisible(false);
        }
        // regionIds is only tested for null, so an empty but non-null value still marks fifthChip.
        if (filter.regionIds != null) {
            binding.fifthChip.setChecked(true);
            binding.fifthChip.setCloseIconVisible(true);
            binding.fifthChip.setChipIconVisible(false);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        token = prefs.getString("token", null);
        // A missing token clears every stored preference, shows a short toast and opens
        // LoginActivity. It then calls finishAffinity, which finishes this activity and the ones
        // below it in the same task.
        if (token==null){
            prefs.edit().clear().apply();
            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }
        // Both filters are built the same way with page 1; after this point only filter is
        // changed.
        filter = new EstateFilter();
        filter.page = 1;
        defaultFilter = new EstateFilter();
        defaultFilter.page = 1;

        // Scoped to this fragment, so the view model outlives view recreation and is shared by
        // every observer registered below.
        viewModel = new ViewModelProvider(this).get(FileingViewModel.class);
        Bundle args = getArguments();
        if (args != null) {
            // searchText is null when the argument is absent. The query map goes to saveSearchHistory
            // whenever arguments exist, search text or not.
            String searchText= args.getString("searchText", null);
            filter.searchText = searchText;
            viewModel.saveSearchHistory(filter.toQueryMap());
        }
        viewModel.loadFiles(token, filter);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_files, null, false);
        // Shows the text taken from the arguments; a null searchText leaves the field empty.
        binding.searchEditText.setText(filter.searchText);

        binding.searchEditText.setOnClickListener(new AllFilesClickListener(this,13));
        binding.appBar.addOnOffsetChangedListener(new ToolbarScrollListener(this));
        binding.logoImage.setOnClickListener(new AllFilesClickListener(this,0));

        Context ctx = requireContext();

        adapter = new SavedFileAdapter(ctx);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // The state observer and scroll listener both get this fragment, and through it they share
        // the loadState field.
        adapter.addLoadStateListener(new AllFilesStateObserver(this));
        recyclerView.addOnScrollListener(new AllFilesScrollListener(this));

        // The four adapter callbacks and the refresh listener are all FileActionHandler instances,
        // differing only in the number passed.
        adapter.fileClickListener = new FileActionHandler(this,0);
        adapter.fileActionListener = new FileActionHandler(this,1);
        adapter.selectListener = new FileActionHandler(this,2);
        adapter.longClickListener = new FileActionHandler(this,3);

        binding.refreshLayout.setOnRefreshListener(new FileActionHandler(this,4));

        // Posting delays the ScrollDownRunnable until after the current layout pass, by at least
        // 10 ms.
        binding.chipsScroll.postDelayed(new ScrollDownRunnable(this), 10);

        // Each chip gets two AllFilesClickListener instances, one for a tap and one for its close
        // icon, differing only in the number passed.
        binding.thirdChip.setOnClickListener(new AllFilesClickListener(this,1));
        binding.thirdChip.setOnCloseIconClickListener(new AllFilesClickListener(this,4));

        binding.fifthChip.setOnClickListener(new AllFilesClickListener(this,5));
        binding.fifthChip.setOnCloseIconClickListener(new AllFilesClickListener(this,6));

        binding.fourthChip.setOnClickListener(new AllFilesClickListener(this,7));
        binding.fourthChip.setOnCloseIconClickListener(new AllFilesClickListener(this,8));

        binding.lastChip.setOnClickListener(new AllFilesClickListener(this,9));
        binding.lastChip.setOnCloseIconClickListener(new AllFilesClickListener(this,10));

        binding.secondChip.setOnClickListener(new AllFilesClickListener(this,11));
        binding.secondChip.setOnCloseIconClickListener(new AllFilesClickListener(this,12));

        binding.firstChip.setOnClickListener(new AllFilesClickListener(this,2));
        binding.firstChip.setOnCloseIconClickListener(new AllFilesClickListener(this,3));
        // Runs after the listeners are set. When the arguments put a search text into filter,
        // filter may no longer match defaultFilter, and only then can any chip come up marked.
        updateChips();
        viewModel.getFileDetails(token).observe(getViewLifecycleOwner(),new AllFilesObserver(this, 0));
        // This observer lasts until observeFiles removes it and registers its own.
        viewModel.files.observe(getViewLifecycleOwner(), new AllFilesObserver(this, 2));
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Registered on the view lifecycle owner, so status updates stop when the view is
        // destroyed and a new observer is added when it is rebuilt.
        viewModel.getStatus().observe(getViewLifecycleOwner(), new AllFilesObserver(this, 1));
    }
}
