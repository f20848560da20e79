/*
 * Shows a paged, pull-to-refresh list of deleted customers filtered by a search query. onCreate
 * points the view model's data source factory at the query and builds the LiveData paged list.
 * onCreateView wires the adapter, a load-state listener and a scroll listener, which share
 * lastLoadState to decide when the bottom loading view (relativeRoot) shows. It also attaches
 * observers whose mode numbers pick what they do. setupPagedList repeats the list build for a
 * later query. It must run only after the view exists, because it observes with the view lifecycle
 * owner.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListFragmentRootBinding;
import app.download.paging.DeletedCustomerDataSourceFactory;
import app.ui2.DeletedCustomerAdapter;

import com.vallatia.amlakplus.viewModel.AdviserDeletedCustomerViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.LoadState;
import androidx.paging.LoadType;
import androidx.paging.PagedList;
import kotlin.jvm.functions.Function2;

public class AdviserDeletedCustomerFragment extends HiltFragmentBase6 {

    public AdviserDeletedCustomerViewModel viewModel;

    public ListFragmentRootBinding binding;
    public LoadState lastLoadState;
    public DeletedCustomerAdapter adapter;
    public String searchQuery;
    public SharedPreferences preferences;
    public static final int DEFAULT_SORT = 0;

    public AdviserDeletedCustomerFragment() {
    }

    public AdviserDeletedCustomerFragment(String searchQuery) {
        this.searchQuery = searchQuery;
        Bundle arguments = new Bundle();
        arguments.putString("searchQuery", searchQuery);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments outlive a recreation by the framework, which uses the empty constructor.
        searchQuery = requireArguments().getString("searchQuery");
        // The view model is scoped to this fragment, so it and its factory survive configuration
        // changes.
        AdviserDeletedCustomerViewModel model = new ViewModelProvider(this).get(AdviserDeletedCustomerViewModel.class);
        viewModel = model;

        // paged list of deleted customers for the current query
        DeletedCustomerDataSourceFactory tokenKeyedFactory = model.dataSourceFactory;
        // The query must be set on the factory before the list is built, because the factory
        // creates the data sources the list loads from.
        tokenKeyedFactory.searchQuery = searchQuery;

        // Pages of 15 items, prefetch starting 15 items before the end, and a first load of 45,
        // which is three pages. Placeholders let the adapter reserve rows for items not yet
        // loaded.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();
        model.customers = new LivePagedListBuilder<>(tokenKeyedFactory, config).build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the container but not attached, since the fragment manager adds the root
        // view itself.
        binding = (ListFragmentRootBinding) DataBindingUtil.inflate(inflater,
                com.vallatia.amlakplus.R.layout.fragment_adviser_deleted_customer, container, false);

        final Context context = requireContext();
        adapter = new DeletedCustomerAdapter(context);
        // Orientation 1 is LinearLayoutManager.VERTICAL, unreversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        // Keeps the latest LoadState for the scroll listener below. An empty result hides
        // relativeRoot.
        adapter.addLoadStateListener(new Function2() {
            @Override
            public Object invoke(Object t, Object u) {

                LoadType stateHolder = (LoadType) t;
                LoadState viewState = (LoadState) u;
                lastLoadState = viewState;

                if (viewState instanceof LoadState.NotLoading){
                    binding.relativeRoot.setVisibility(View.GONE);
                }

                return null;
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // relativeRoot shows only when the list cannot scroll further down and the last
                // state is LoadState.Loading. Any other scroll hides it.
                if (!binding.recyclerView.canScrollVertically(+1) && lastLoadState instanceof LoadState.Loading) {
                    binding.relativeRoot.setVisibility(View.VISIBLE);
                } else {
                    binding.relativeRoot.setVisibility(View.GONE);
                }
            }
        });

        // The same listener class serves item clicks with mode 0 and swipe-to-refresh with mode 1.
        adapter.listener = new DeletedCustomerClickListener(this, 0);

        binding.swipeRefresh.setOnRefreshListener(new DeletedCustomerClickListener(this, 1));

        // Mode 0 observes the list built in onCreate. setupPagedList uses mode 2 for a rebuilt list.
        viewModel.customers.observe(getViewLifecycleOwner(), new CustomerListObserver(this, 0));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Observes the current data source's load state with mode 1. It is read from the factory's
        // source field at this moment.
        viewModel.dataSourceFactory.source.loadState.observe(getViewLifecycleOwner() , new CustomerListObserver(this , 1));
    }

    /**
     * Rebuilds the paged list from scratch with the current searchQuery, using the same config as
     * onCreate, and observes it with mode 2.
     */
    public void setupPagedList() {
        // Works like onCreate but also attaches a new observer, because the fragment's view is
        // already observing the previous list.
        AdviserDeletedCustomerViewModel viewModel = this.viewModel;

        DeletedCustomerDataSourceFactory tokenKeyedFactory =
                viewModel.dataSourceFactory;

        // Takes the query from the field, so callers change searchQuery first and then call this
        // method.
        tokenKeyedFactory.searchQuery = searchQuery;

        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();
        viewModel.customers = new LivePagedListBuilder<>(tokenKeyedFactory, config).build();

        // getViewLifecycleOwner throws IllegalStateException if the view has not been created or
        // has been destroyed.
        this.viewModel.customers.observe(getViewLifecycleOwner(), new CustomerListObserver(this, 2));
    }

}
