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

import coroutines.DefaultScope;
import coroutines.Dispatcher;
import executor.TaskExecutors;
import functions.FileSelectListener;
import paging.DataSourceAdapter;
import paging.DispatchingSourceFactory;
import paging.PagedLiveData;
import paging.Resource;
import paging.StateHolder;
import paging.ViewState;
import preconditions.HiltPreconditions;

/**
 * Paged list of deleted customers, filtered by the searchQuery given at construction.
 */
public class AdviserDeletedCustomerFragment extends HiltFragmentBase6 {

    public AdviserDeletedCustomerViewModel viewModel;

    public ListFragmentRootBinding binding;
    public ViewState lastLoadState;
    public DeletedCustomerAdapter adapter;
    public String searchQuery;
    public SharedPreferences preferences;
    public static final int DEFAULT_SORT = 0;

    public AdviserDeletedCustomerFragment(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    @Override
    public void W(Bundle savedInstanceState) {
        super.W(savedInstanceState);
        AdviserDeletedCustomerViewModel model = new ViewModelProvider(this).get(AdviserDeletedCustomerViewModel.class);
        viewModel = model;

        // paged list of deleted customers for the current query
        DeletedCustomerDataSourceFactory tokenKeyedFactory = model.dataSourceFactory;
        // The query must be on the factory before the paged list is built, so the first load
        // already uses it.
        tokenKeyedFactory.searchQuery = searchQuery;

        // Same config as in setupPagedList. 45 is three times the 15 used for the first two
        // arguments.
        Resource.Config config = new Resource.Config(15, 15, true, 45, Integer.MAX_VALUE);
        DefaultScope scope = DefaultScope.INSTANCE;
        Dispatcher fetchDispatcher = HiltPreconditions.asDispatcher(TaskExecutors.backgroundExecutor);
        DispatchingSourceFactory sourceFactory =
                new DispatchingSourceFactory<>(fetchDispatcher, new DataSourceAdapter(fetchDispatcher, tokenKeyedFactory));

        model.customers = new PagedLiveData<>(scope, null, config, sourceFactory,
                HiltPreconditions.asDispatcher(TaskExecutors.mainExecutor), fetchDispatcher);
    }

    @Override
    public View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ListFragmentRootBinding) androidx.databinding.d_2.c(inflater,
                com.vallatia.amlakplus.R.layout.fragment_adviser_deleted_customer, container, false);

        final Context context = u0();
        adapter = new DeletedCustomerAdapter(context);
        u0();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        // Keeps the latest ViewState for the scroll listener below. An empty result hides
        // relativeRoot.
        adapter.addLoadStateListener(new FileSelectListener() {
            @Override
            public Object invoke(Object t, Object u) {

                StateHolder stateHolder = (StateHolder) t;
                ViewState viewState = (ViewState) u;
                lastLoadState = viewState;

                if (viewState instanceof ViewState.EmptyViewState){
                    binding.relativeRoot.setVisibility(View.GONE);
                }

                return null;
            }
        });

        binding.recyclerView.h(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // relativeRoot shows only when the list cannot scroll further down and the last
                // state is RecyclerAdapterObserver. Any other scroll hides it.
                if (!binding.recyclerView.canScrollVertically(+1) && lastLoadState instanceof ViewState.RecyclerAdapterObserver) {
                    binding.relativeRoot.setVisibility(View.VISIBLE);
                } else {
                    binding.relativeRoot.setVisibility(View.GONE);
                }
            }
        });

        // One listener class serves two roles: mode 0 for item clicks, mode 1 for
        // swipe-to-refresh.
        adapter.itemClickListener = new DeletedCustomerClickListener(this, 0);

        binding.swipeRefresh.setOnRefreshListener(new DeletedCustomerClickListener(this, 1));

        // Mode 0 observes the list built in W. setupPagedList uses mode 2 for a rebuilt list.
        viewModel.customers.observe(M(), new CustomerListObserver(this, 0));

        return binding.c;
    }

    @Override
    public void l0(View view, Bundle savedInstanceState) {
        // Observes the data source state only once a view lifecycle exists.
        viewModel.dataSourceFactory.dataSource.state.observe(M() , new CustomerListObserver(this , 1));
    }

    /**
     * Rebuilds the paged list from scratch with the current searchQuery, using the same config as
     * W, and observes it with mode 2.
     */
    public void setupPagedList() {
        AdviserDeletedCustomerViewModel viewModel = this.viewModel;

        DeletedCustomerDataSourceFactory tokenKeyedFactory =
                viewModel.dataSourceFactory;

        tokenKeyedFactory.searchQuery = searchQuery;

        Resource.Config config = new Resource.Config(15, 15, true, 45, Integer.MAX_VALUE);
        DefaultScope scope = DefaultScope.INSTANCE;
        Dispatcher fetchDispatcher = HiltPreconditions.asDispatcher(TaskExecutors.backgroundExecutor);
        DispatchingSourceFactory sourceFactory =
                new DispatchingSourceFactory<>(fetchDispatcher, new DataSourceAdapter(fetchDispatcher, tokenKeyedFactory));

        viewModel.customers = new PagedLiveData<>(scope, null, config, sourceFactory,
                HiltPreconditions.asDispatcher(TaskExecutors.mainExecutor), fetchDispatcher);

        this.viewModel.customers.observe(M(), new CustomerListObserver(this, 2));
    }

}
