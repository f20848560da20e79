/*
 * Shows a paged list of property files for a builder account, loaded through BuilderFileViewModel
 * with a session token from preferences and an EstateFilter. onCreate reads the token, creates
 * empty current and saved filters and starts the first load. onCreateView inflates the layout and
 * picks up the host activity's bottom bar, floating button and blur view. onViewCreated wires the
 * chips, list, refresh and observers. The two filters are shared state: updateFilterChips compares
 * them to style the chips, and loadBuilders reloads the data with currentFilter.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.viewModel.BuilderFileViewModel;

import java.util.List;

import app.ui2.FileListAdapter;
import app.bundle.ActionDispatcher;
import bundle.InitialScrollRunnable;
import app.databinding.FileingFragmentBaseBinding;
import app.ui3.CallWithSupportDialog;
import app.model2.EstateFilter;
import androidx.paging.LoadState;
import app.ui.BuilderFileingClickListener;
import app.ui.BuilderFileingRefreshListener;
import app.ui.BuilderScrollListener;
import app.ui.FilingObserver;
import app.ui.HiltFragmentBase5;
import app.ui.StateChangeHandler;
import app.ui.ToolbarScrollListener;

public class BuilderFileingFragment extends HiltFragmentBase5 {
    public FileingFragmentBaseBinding binding;
    public BuilderFileViewModel viewModel;
    public FileListAdapter adapter;
    public EstateFilter currentFilter;
    /**
     * Baseline for updateFilterChips, created empty in onCreate. When currentFilter equals it
     * under EstateFilter's equals, every chip is left in its reset state.
     */
    public EstateFilter savedFilter;
    public String token;
    public List<Region> regions;
    public int remainingRequests;
    public LoadState navHelper;
    /**
     * Must be non-null once super.onCreate has returned, because onCreate reads the token from it
     * straight away.
     */
    public SharedPreferences prefs;
    /**
     * Views from the host activity's layout, looked up in onCreateView. They are not part of this
     * fragment's binding.
     */
    public MaterialCardView bottomNavCard;
    public FloatingActionButton fab;
    public View blurView;

    /**
     * Reloads with the current token and filter, then attaches a new FilingObserver(this, 1), the
     * same kind onViewCreated attaches to files.
     */
    public final void loadBuilders() {
        // Removing the existing observers first leaves only one FilingObserver on files, so
        // repeated reloads do not stack callbacks. Call this only while the view exists, because
        // getViewLifecycleOwner throws when there is no view.
        viewModel.files.removeObservers(getViewLifecycleOwner());
        viewModel.loadFiles(token, currentFilter);
        viewModel.files.observe(getViewLifecycleOwner(), new FilingObserver(this,1));
    }

    /**
     * Worked case: a filter that differs from savedFilter only by minArea checks estateTypeChip
     * and areaChip. filterChip, priceChip and transactionChip keep the reset state set at the top.
     */
    public final void updateFilterChips() {
        // تنظیم وضعیت همه چیپس‌ها به حالت پیش‌فرض
        binding.estateTypeChip.setChecked(false);
        binding.estateTypeChip.setCloseIconVisible(false);
        binding.estateTypeChip.setChipIconVisible(true);

        binding.transactionChip.setChecked(false);
        binding.transactionChip.setCloseIconVisible(false);
        binding.transactionChip.setChipIconVisible(true);

        binding.areaChip.setChecked(false);
        binding.areaChip.setCloseIconVisible(false);
        binding.areaChip.setChipIconVisible(true);

        binding.filterChip.setChecked(false);
        binding.filterChip.setCloseIconVisible(false);
        binding.filterChip.setChipIconVisible(true);

        binding.priceChip.setChecked(false);
        binding.priceChip.setCloseIconVisible(false);
        binding.priceChip.setChipIconVisible(true);

        // اگر فیلتر تغییری نکرده باشد، همه چیپس‌ها در حالت پیش‌فرض می‌مانند
        if (currentFilter.equals(savedFilter)) {
            return;
        }

        // اگر هر بخشی از فیلتر مقدار داشته باشد، چیپ مربوطه فعال می‌شود
        binding.estateTypeChip.setChecked(true);
        binding.estateTypeChip.setCloseIconVisible(true);
        binding.estateTypeChip.setChipIconVisible(false);

        // filterChip follows propertyType alone.
        if (currentFilter.propertyType != null) {
            binding.filterChip.setCloseIconVisible(true);
            binding.filterChip.setChecked(true);
            binding.filterChip.setChipIconVisible(false);
        }
        if (currentFilter.price != null) {
            binding.priceChip.setChecked(true);
            binding.priceChip.setCloseIconVisible(true);
            binding.priceChip.setChipIconVisible(false);
        }
        // Any one of the four deal fields is enough, e.g. a filter with only rent set checks
        // transactionChip.
        if (currentFilter.dealType != null || currentFilter.deposit != null || currentFilter.mortgage != null || currentFilter.rent != null) {
            binding.transactionChip.setCloseIconVisible(true);
            binding.transactionChip.setChecked(true);
            binding.transactionChip.setChipIconVisible(false);
        }
        if (currentFilter.minArea != null || currentFilter.maxArea != null) {
            binding.areaChip.setChecked(true);
            binding.areaChip.setCloseIconVisible(true);
            binding.areaChip.setChipIconVisible(false);
        }
    }

    public static final int INITIAL_STATE = 0x0;

    public final void showSupportDialog() {
        // Missing keys fall back to empty strings, so the dialog is still built with no stored
        // message or phone. The same phone is also handed to ActionDispatcher.
        String message = prefs.getString("builder_message", "");
        String phone = prefs.getString("support_phone", "");
        CallWithSupportDialog d = new CallWithSupportDialog(requireContext(), message, phone, new ActionDispatcher(this,phone));
        d.show();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        token = prefs.getString("token",null);
        // A null token is treated as logged out: all preferences are wiped, LoginActivity starts,
        // and finishAffinity closes this activity and those below it in the task with the same
        // affinity.
        if (token == null) {
            prefs.edit().clear().apply();
            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }
        // ✅ مقداردهی اولیه currentFilter
        currentFilter = new EstateFilter();
        savedFilter = new EstateFilter();

        // Scoped to this fragment, so the view model and its loaded data outlive view recreation
        // but not the fragment itself.
        viewModel = new ViewModelProvider(this).get(BuilderFileViewModel.class);
        // The first load starts here with the empty filter. Its results are observed separately in
        // onViewCreated.
        viewModel.loadFiles(token,currentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached, so the fragment manager attaches the returned
        // root.
        binding = (FileingFragmentBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_builder_fileing, null, false);
        // The host activity's layout must contain these ids, and fab in particular must be found,
        // because getRootView is called on it next.
        bottomNavCard = (MaterialCardView) requireActivity().findViewById(R.id.activity_main_bottom_nav_card);
        fab = (FloatingActionButton) requireActivity().findViewById(R.id.activity_main_fab);
        View contentView = fab.getRootView();
        blurView = contentView.findViewById(R.id.activity_main_blur_view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FileingFragmentBaseBinding vb = binding;
        // Regions are observed only for the view's lifetime, through the kind-0 observer.
        viewModel.fileRepository.fetchUserRegions(token,true).observe(getViewLifecycleOwner(),new FilingObserver(this,0));
        // logo clicked
        vb.logoImage.setOnClickListener(new BuilderFileingClickListener(this,0));
        vb.appBarLayout.addOnOffsetChangedListener(new ToolbarScrollListener(this));
        // The 10 ms delay makes the runnable run on a later main-thread pass, after this method
        // has returned.
        vb.chipsScrollView.postDelayed(new InitialScrollRunnable(this),10);
        // Each chip gets one listener for its body and one for its close icon. The index selects
        // the action, running from 1 to 10 in the order wired here.
        vb.estateTypeChip.setOnClickListener(new BuilderFileingClickListener(this,1));
        vb.estateTypeChip.setOnCloseIconClickListener(new BuilderFileingClickListener(this,2));
        vb.transactionChip.setOnClickListener(new BuilderFileingClickListener(this,3));
        vb.transactionChip.setOnCloseIconClickListener(new BuilderFileingClickListener(this,4));
        vb.filterChip.setOnClickListener(new BuilderFileingClickListener(this,5));
        vb.filterChip.setOnCloseIconClickListener(new BuilderFileingClickListener(this,6));
        vb.priceChip.setOnClickListener(new BuilderFileingClickListener(this,7));
        vb.priceChip.setOnCloseIconClickListener(new BuilderFileingClickListener(this,8));
        vb.areaChip.setOnClickListener(new BuilderFileingClickListener(this,9));
        vb.areaChip.setOnCloseIconClickListener(new BuilderFileingClickListener(this,10));
        // ✅ به‌روزرسانی وضعیت اولیه چیپس‌ها هنگام شروع فراگمنت
        updateFilterChips();
        Context context = requireContext();
        adapter = new FileListAdapter(context);
        RecyclerView recyclerView = vb.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Tells RecyclerView that adapter changes do not alter the list view's own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new BuilderScrollListener(this));
        adapter.addLoadStateListener(new StateChangeHandler(this));
        // One listener class serves two roles: kind 1 handles item clicks, and kind 0 below
        // handles swipe-to-refresh.
        adapter.itemClickListener = new BuilderFileingRefreshListener(this,1);
        vb.swipeRefreshLayout.setOnRefreshListener(new BuilderFileingRefreshListener(this,0));

        // Same observer kind that loadBuilders reattaches, so files keeps a single observer until
        // a reload replaces it.
        viewModel.files.observe(getViewLifecycleOwner(), new FilingObserver(this, 1));
        // The data source factory's token and file live data get observer kinds 2 and 3.
        viewModel.dataSourceFactory.getTokenLiveData().observe(getViewLifecycleOwner(), new FilingObserver(this, 2));
        viewModel.dataSourceFactory.fileLiveData.observe(getViewLifecycleOwner(), new FilingObserver(this, 3));
    }
}
