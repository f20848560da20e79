/*
 * Shows a paged list of files for one adviser, with a loading footer and pull-to-refresh. onCreate
 * reads the adviser id from the arguments, gets the view model and builds the paged LiveData with
 * setupPager. onCreateView wires the RecyclerView, the adapter and the listeners, and observes
 * that LiveData. The adapter's load-state listener stores the latest state in loadState, which the
 * scroll listener reads to decide whether the footer (rootLayout) shows. refreshList rebuilds the
 * pager and observes the new LiveData.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.LoadState;
import androidx.paging.LoadType;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.databinding.RefreshListBinding;
import app.download.paging.EstateDataSourceFactory;
import app.ui2.DeletedFileAdapter;
import kotlin.jvm.functions.Function2;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.AdviserDeletedEstateViewModel;

public class AdviserDeletedEstatesFragment extends BaseHiltFragment2{
	public AdviserDeletedEstateViewModel viewModel;
	public String adviserId;
	public DeletedFileAdapter adapter;
	public RefreshListBinding binding;
	public SharedPreferences preferences;
	public static final int INITIAL_PAGE = 0;

	/**
	 * Latest state from the adapter's load-state listener; it is null until the first callback, so
	 * the scroll listener hides the footer until then.
	 */
	public LoadState loadState;

	public AdviserDeletedEstatesFragment() {
	}

	/**
	 * Used when the fragment is created in code; the id goes into the arguments that onCreate
	 * reads back.
	 */
	public AdviserDeletedEstatesFragment(String adviserId) {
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
		viewModel = new ViewModelProvider(this).get(AdviserDeletedEstateViewModel.class);
		setupPager();
	}

	@Override
	public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = (RefreshListBinding) DataBindingUtil.inflate(inflater,
				R.layout.fragment_adviser_deleted_estate,
				container,
				false);
		Context context = requireContext();
		adapter = new DeletedFileAdapter(context);
		// Orientation 1 is vertical, and the layout is not reversed.
		binding.listRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
		binding.listRecycler.setHasFixedSize(true);
		binding.listRecycler.setAdapter(adapter);

		adapter.addLoadStateListener(new Function2() {

			@Override
			public Object invoke(Object o, Object o2) {
				// The first argument is the load type and the second is the state; only the state
				// is used.
				LoadType loadState = (LoadType) o;
				LoadState viewState = (LoadState) o2;
				AdviserDeletedEstatesFragment.this.loadState = viewState;

				// Hiding on NotLoading clears the footer once a load ends, even if no further
				// scroll event arrives.
				if (viewState instanceof LoadState.NotLoading){
					binding.rootLayout.setVisibility(View.GONE);
				}
				return null;
			}
		});
		binding.listRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				// Show the footer only while the end of the list is reached and more items are loading
				if (!binding.listRecycler.canScrollVertically(1)){
					if (loadState instanceof LoadState.Loading){
						binding.rootLayout.setVisibility(View.VISIBLE);
					}else {
						binding.rootLayout.setVisibility(View.GONE);
					}
				}else {
					binding.rootLayout.setVisibility(View.GONE);
				}
			}
		});

		adapter.clickListener = new ImagesClickListener(this, 0);

		adapter.actionListener = new ImagesClickListener(this, 1);

		binding.refreshLayout.setOnRefreshListener(new ImagesClickListener(this, 2));
		// Tied to the view lifecycle, so the observer goes away with the view, while the LiveData
		// stays in the view model.
		viewModel.files.observe(getViewLifecycleOwner(), new FilesStateObserver(this, 0));

		return binding.getRoot();
	}

	public void setupPager(){
		EstateDataSourceFactory factory = viewModel.dataSourceFactory;
		// The id is set before the builder runs, so the factory holds this adviser's id whenever
		// it creates a source.
		factory.adviserId = adviserId;
		// Pages hold 15 items, and the next page is fetched within 15 items of the end. The first
		// load asks for 45 items, three pages. Placeholders let the list size count unloaded
		// items.
		PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();
		viewModel.files = new LivePagedListBuilder<>(factory, config).build();
	}

	public void refreshList() {
		// This replaces viewModel.files with a new LiveData, so the observer added next attaches
		// to the fresh paged list.
		setupPager();
		viewModel.files.observe(getViewLifecycleOwner(), new FilesStateObserver(this, 2));
	}

	@Override
	public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
		// This runs after onCreateView, so the view lifecycle owner exists. It watches the source
		// that the factory holds at this moment.
		viewModel.dataSourceFactory.source.loadState.observe(getViewLifecycleOwner(), new FilesStateObserver(this, 1));
	}

}
