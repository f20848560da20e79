/*
 * Shows one adviser's statistics in a list that can be refreshed and filtered. onCreate reads the
 * adviser id from the arguments, sets a default filter and asks the view model to load.
 * onCreateView binds the adapter and listeners and observes the statistics with observer mode 1.
 * onViewCreated observes the factory's token LiveData with mode 0. applyFilter swaps the filter
 * and reloads while the view exists.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.CallbackDispatcher;
import app.databinding.ListLayoutBinding;
import app.download.paging.FilterSourceFactory;
import app.model2.AdviserStatisticsFilter;
import app.ui2.AdviserStatisticAdapter;

import com.vallatia.amlakplus.viewModel.AdviserStatisticViewModel;

public class AdviserStatisticFragment extends HiltBaseFragment {

    public ListLayoutBinding binding;
    public AdviserStatisticViewModel viewModel;
    public SharedPreferences preferences;
    public AdviserStatisticAdapter adapter;
    public LoadState lastLoadState;
    public String adviserId;
    public AdviserStatisticsFilter filter;

    public AdviserStatisticFragment() {
    }

    /**
     * Stores the id in the arguments so it can be restored after recreation.
     */
    public AdviserStatisticFragment(String adviserId) {
        this.adviserId = adviserId;
        Bundle arguments = new Bundle();
        arguments.putString("adviserId", adviserId);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments outlive a recreation by the framework, which uses the empty constructor.
        adviserId = requireArguments().getString("adviserId");
        viewModel = new ViewModelProvider(this).get(AdviserStatisticViewModel.class);
        // Default filter: the period "YESTERDAY" with the sort "MOST_ACTIVITY".
        filter = new AdviserStatisticsFilter("YESTERDAY", "MOST_ACTIVITY");
        viewModel.loadStatistics(adviserId, filter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null parent means the root's layout parameters are not resolved against a container.
        binding = (ListLayoutBinding) DataBindingUtil.inflate(inflater,
                com.vallatia.amlakplus.R.layout.fragment_adviser_statistic, null, false);

        adapter = new AdviserStatisticAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        adapter.addLoadStateListener(new StateChangeHandler(this));

        binding.recyclerView.addOnScrollListener(new BottomNavScrollListener(this));

        binding.swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher(this));

        viewModel.statistics.observe(getViewLifecycleOwner(), new FileStatusObserver(this, 1));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both branches read getTokenLiveData, so the observed source is the same whatever getKind
        // returns.
        FilterSourceFactory sourceFactory = viewModel.dataSourceFactory;
        LiveData status;
        switch (sourceFactory.getKind()) {
            case 0:
                status = sourceFactory.getTokenLiveData();
                break;
            default:
                status = sourceFactory.getTokenLiveData();
                break;
        }
        status.observe(getViewLifecycleOwner(), new FileStatusObserver(this, 0));
    }

    /**
     * Does nothing when no view exists, since re-observing needs the view lifecycle owner.
     */
    public void applyFilter(AdviserStatisticsFilter filter) {
        if (getView() == null)
            return;

        this.filter = filter;
        // Drops this fragment's observers on the current statistics before reloading. The field is
        // read again afterwards, so the new observer attaches to whatever loadStatistics leaves in
        // it.
        viewModel.statistics.removeObservers(getViewLifecycleOwner());
        viewModel.loadStatistics(adviserId, filter);

        viewModel.statistics.observe(getViewLifecycleOwner(), new FileStatusObserver(this, 1));
    }
}
