/*
 * Lists the advisers of one owner as a paged list that can be searched again. onCreate builds the
 * first LivePagedList from the view model's AdviserDataSourceFactory with the owner id taken from
 * the arguments. onCreateView attaches the adapter, the scroll handling for the host's bottom card
 * and fab, swipe refresh and observers for the list and total count, and onViewCreated adds the
 * load state observer. searchAdvisers rebuilds the list for new text; swipe refresh and
 * DeleteAdviserCallback both call it with the saved searchText.
 */
package com.vallatia.amlakplus.view;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.CallbackDispatcher;
import app.databinding.RecyclerListBinding;
import app.download.paging.AdviserDataSourceFactory;
import app.ui.CardAnimator;
import app.ui.FabAnimator;
import app.ui.HiltBaseFragment3;
import app.ui.MyAdvisersObserver;
import app.ui.ViewAnimationHelper;
import app.ui2.AdviserAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.AdviserViewModel;

import kotlin.jvm.functions.Function2;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.LoadState;
import androidx.paging.PagedList;

public class MyAdvisersFragment extends HiltBaseFragment3 {

    public AdviserAdapter adapter;
    public RecyclerListBinding binding;
    public AdviserViewModel viewModel;
    public String ownerId;
    /**
     * Last text given to searchAdvisers or the constructor; it is not stored in the arguments, so
     * a fragment rebuilt through the empty constructor starts with null here.
     */
    public String searchText;
    /**
     * Last LoadState the adapter reported, or null before the first report, which keeps the
     * loading layout hidden.
     */
    public LoadState loadState;
    public int adviserCount = 0;
    public static final int NO_VALUE = 0;
    public SharedPreferences preferences;

    /**
     * Used when the framework rebuilds the fragment; requireArguments in onCreate throws unless
     * arguments were set, so this path relies on the saved ones.
     */
    public MyAdvisersFragment() {
    }

    /**
     * searchText is only stored here. The first load in onCreate ignores it and searches with an empty
     * string.
     */
    public MyAdvisersFragment(String ownerId, String searchText) {
        this.ownerId = ownerId;
        this.searchText = searchText;
        // ownerId goes into the arguments because onCreate reads it back from there, not from the
        // field.
        Bundle arguments = new Bundle();
        arguments.putString("ownerId", ownerId);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments outlive a recreation by the framework, which uses the empty constructor.
        ownerId = requireArguments().getString("ownerId");
        AdviserViewModel model = new ViewModelProvider(this).get(AdviserViewModel.class);
        viewModel = model;
        AdviserDataSourceFactory factory = model.dataSourceFactory;
        // Set on the shared factory before the list is built; searchAdvisers overwrites the same
        // two fields later.
        factory.ownerId = ownerId;
        factory.searchText = "";
        // Pages of 15 with a prefetch distance of 15 and a first load of 45, that is three pages;
        // placeholders keep the list at its full size while pages load.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();
        // Stored on the view model, so onCreateView observes this list when the view is first
        // built.
        model.advisers = new LivePagedListBuilder<>(factory, config).build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_advisers, container, false);

        adapter = new AdviserAdapter(getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        // Keeps the latest load state for the scroll listener and hides the loading layout once
        // the state is LoadState.NotLoading.
        adapter.addLoadStateListener(new Function2() {
            @Override
            public Object invoke(Object loadType, Object state) {
                // Kept for the scroll listener below, which shows the loading layout only for
                // LoadState.Loading.
                loadState = (LoadState) state;
                if (loadState instanceof LoadState.NotLoading)
                    binding.loadingLayout.setVisibility(View.GONE);
                return null;
            }
        });
        // dy > 0 hides the bottom card and fab, closing the fab first when fab.isExpanded(), and dy
        // < 0 brings them back. The visibility checks stop each animation from repeating on every
        // scroll step.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                MaterialCardView bottomNavCard = getActivity()
                        .findViewById(R.id.activity_main_bottom_nav_card);
                FloatingActionButton fab = getActivity()
                        .findViewById(R.id.activity_main_fab);
                View blurView = fab.getRootView()
                        .findViewById(R.id.activity_main_blur_view);
                Animation bottomInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_in_bottom_swipe);
                Animation bottomOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_out_top_swipe);

                // Example: scrolling down gives dy > 0 while the card is visible, so both hide;
                // later steps find the card not VISIBLE and skip this branch.
                if (dy > 0 && bottomNavCard.getVisibility() == View.VISIBLE) {
                    if (fab.isExpanded()) {
                        FabAnimator.applyState(fab, false, 0f, blurView,
                                View.GONE);
                    }
                    CardAnimator.animateCardAndButton(bottomNavCard, bottomOutAnimation, fab, bottomOutAnimation, View.GONE);
                    fab.setVisibility(View.GONE);
                } else if (dy < 0 && bottomNavCard.getVisibility() == View.GONE) {
                    ViewAnimationHelper.updateWithAnimation(bottomNavCard, View.VISIBLE, bottomInAnimation, fab, View.VISIBLE);
                    fab.startAnimation(bottomInAnimation);
                }

                // The loading layout shows only at the end of the list while the last state is
                // LoadState.Loading. Any other scroll hides it.
                if (!binding.recyclerView.canScrollVertically(1) &&
                        loadState instanceof LoadState.Loading)
                    binding.loadingLayout.setVisibility(View.VISIBLE);
                else
                    binding.loadingLayout.setVisibility(View.GONE);
            }

        });
        // Observes whichever list viewModel.advisers holds at this moment, with index 0.
        viewModel.advisers
                .observe(getViewLifecycleOwner(), new MyAdvisersObserver(this, 0));

        // Item events from the adapter go to CallbackDispatcher, which receives this fragment.
        adapter.listener = new CallbackDispatcher(this);

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh repeats the last search with the saved text instead of clearing it.
                searchAdvisers(searchText);
            }
        });

        // Reads the factory's current source once, so this observer with index 3 stays on that
        // source's totalCount object.
        viewModel.dataSourceFactory.source.totalCount
                .observe(getViewLifecycleOwner(), new MyAdvisersObserver(this, 3));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The load state LiveData of the factory's current source, observed with index 1 for the
        // life of this view.
        viewModel.dataSourceFactory.source.loadState.observe(getViewLifecycleOwner(),
                new MyAdvisersObserver(this, 1));

    }

    /**
     * Does nothing while getView() is null. Otherwise it saves the text, points the factory at it and
     * swaps in a new paged list observed with index 2. Observers added earlier stay on the
     * replaced list object.
     */
    public void searchAdvisers(String searchText) {
        // getView() is null before onCreateView and after onDestroyView; returning then also keeps
        // getViewLifecycleOwner below from throwing.
        if (getView() == null) {
            return;
        }
        this.searchText = searchText;

        // The fields are set on the same factory before the new list is built from it.
        AdviserDataSourceFactory factory = viewModel.dataSourceFactory;
        factory.ownerId = ownerId;
        factory.searchText = searchText;
        // The same page settings as onCreate, so a search pages exactly like the first load.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();
        viewModel.advisers = new LivePagedListBuilder<>(factory, config).build();
        viewModel.advisers
                .observe(getViewLifecycleOwner(), new MyAdvisersObserver(this, 2));

    }

}
