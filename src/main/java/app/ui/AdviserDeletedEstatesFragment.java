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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.coroutines.DefaultScope;
import app.coroutines.TaskDispatcher;
import app.databinding.RefreshListBinding;
import app.dispatch.DispatcherFactory;
import app.download.paging.EstateDataSourceFactory;
import app.functions.FileSelectListener;
import app.paging.DataSourceAdapter;
import app.paging.LivePageList;
import app.paging.PageList;
import app.paging.PageSourceFactory;
import app.paging.StateHolder;
import app.paging.ViewState;
import app.tasks.TaskExecutors;
import app.ui2.DeletedFileAdapter;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.AdviserDeletedEstateViewModel;

/**
 * Shows one adviser's deleted estates as a paged list with a loading footer and pull-to-refresh.
 */
public class AdviserDeletedEstatesFragment extends BaseHiltFragment2{
	public AdviserDeletedEstateViewModel viewModel;
	public String adviserId;
	public DeletedFileAdapter adapter;
	public RefreshListBinding binding;
	public SharedPreferences preferences;
	public static final int INITIAL_PAGE = 0;

	public ViewState loadState;

	public AdviserDeletedEstatesFragment(String adviserId) {
		this.adviserId = adviserId;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewModel = new ViewModelProvider(this).get(AdviserDeletedEstateViewModel.class);
		// Runs before onCreateView so viewModel.files exists when the view starts observing it.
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
		// Orientation 1 is vertical, not reversed.
		binding.listRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
		binding.listRecycler.setHasFixedSize(true);
		binding.listRecycler.setAdapter(adapter);

		adapter.setStateObserver(new FileSelectListener() {

			@Override
			public Object onStateChanged(Object o, Object o2) {
				StateHolder loadState = (StateHolder) o;
				ViewState viewState = (ViewState) o2;
				// Kept for the scroll listener, which decides footer visibility from the latest
				// state.
				AdviserDeletedEstatesFragment.this.loadState = viewState;

				if (viewState instanceof ViewState.EmptyViewState){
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
					if (loadState instanceof ViewState.RecyclerAdapterObserver){
						binding.rootLayout.setVisibility(View.VISIBLE);
					}else {
						binding.rootLayout.setVisibility(View.GONE);
					}
				}else {
					binding.rootLayout.setVisibility(View.GONE);
				}
			}
		});

		// The int picks the role: 0 item click, 1 item action, 2 pull-to-refresh.
		adapter.clickListener = new DeletedEstateListener(this, 0);

		adapter.actionListener = new DeletedEstateListener(this, 1);

		binding.refreshLayout.setOnRefreshListener(new DeletedEstateListener(this, 2));
		viewModel.files.observe(getViewLifecycleOwner(), new FilesStateObserver(this, 0));

		return binding.getRoot();
	}

	private void setupPager(){
		EstateDataSourceFactory factory = viewModel.dataSourceFactory;
		// Set before the page source is built so every page is fetched for this adviser.
		factory.adviserId = adviserId;
		PageList.Config config = new PageList.Config(15, 15, true, 45, Integer.MAX_VALUE);
		DefaultScope scope = DefaultScope.INSTANCE;
		TaskDispatcher fetchDispatcher = DispatcherFactory.fromExecutor(TaskExecutors.FETCH_EXECUTOR);
		PageSourceFactory sourceFactory = new PageSourceFactory<>(fetchDispatcher, new DataSourceAdapter(fetchDispatcher, factory));
		// Replaces the list instance, so observers of the previous one never see later pages.
		viewModel.files = new LivePageList<>(scope, null, config, sourceFactory, DispatcherFactory.fromExecutor(TaskExecutors.NOTIFY_EXECUTOR), fetchDispatcher);
	}

	public void refreshList() {
		setupPager();
		// Re-observes because setupPager swapped viewModel.files for a new instance.
		viewModel.files.observe(getViewLifecycleOwner(), new FilesStateObserver(this, 2));
	}

	@Override
	public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
		// Registered once the view exists, since it is bound to the view lifecycle owner.
		viewModel.dataSourceFactory.mutableResource.status.observe(getViewLifecycleOwner(), new FilesStateObserver(this, 1));
	}

}
