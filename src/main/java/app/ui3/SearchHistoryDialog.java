/*
 * Shows a non-draggable, expanded bottom sheet with a search field and a list of past searches,
 * backed by a FileingViewModel. The constructor binds the layout, connects the adapter and click
 * handlers, observes the view model's listData, and subscribes to the database's search-history
 * flow through a HistorySubscriber that is given the view model. submitSearch writes the typed
 * text into the caller's EstateFilter and passes a FileSearchHistory built from it to the
 * listener.
 */
package app.ui3;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.viewModel.FileingViewModel;

import java.util.List;

import app.databinding.RecyclerBindingBase;
import app.model2.EstateFilter;
import app.model2.FileSearchHistory;
import app.observer.HistorySubscriber;
import app.ui.DismissFocusClearListener;
import app.ui.KeySearchListener;
import app.ui.ResultObserver;
import app.ui2.FileSearchHistoryAdapter;
import androidx.lifecycle.Observer;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.databinding.DataBindingUtil;

public class SearchHistoryDialog extends BottomSheetDialog {
    public OnSearchHistorySelectedListener listener;
    public static final int DEFAULT_STYLE = 0;
    public EstateFilter history;
    public FileingViewModel viewModel;
    public FileSearchHistoryAdapter adapter;
    public RecyclerBindingBase binding;
    /**
     * observeForever has no lifecycle owner, so this observer stays registered until
     * removeObserver is called with this same instance.
     */
    public Observer<Object> historyObserver = new ResultObserver(this);
    public List<Region> regions;

    public SearchHistoryDialog(Context context, FileingViewModel viewModel, EstateFilter history, List<Region> regions) {
        super(context, DEFAULT_STYLE);
        this.viewModel = viewModel;
        this.regions = regions;
        this.history = history;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.bottom_sheet_search_history_dialog, null);
        binding = (RecyclerBindingBase) DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_search_history_dialog, null,
                false);
        setContentView(binding.getRoot());
        getBehavior().setDraggable(false);
        // The recycler's minimum height equals the full screen height: screenHeightDp is converted
        // to pixels, so 800 dp at density 2.0 gives 1600 px.
        int screenHeightDp = context.getResources().getConfiguration().screenHeightDp;
        int height = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, screenHeightDp, context.getResources().getDisplayMetrics());
        binding.recyclerView.setMinimumHeight(height);
        // open the sheet fully expanded
        getBehavior().setState(3);
        binding.editText2.setText(history.searchText);
        binding.editText2.setOnKeyListener(new KeySearchListener(this));
        // Code 0 is the search field's start icon, while codes 1 and 2 below are the button and
        // the image view, all handled by DialogButtonClickListener.
        binding.edittext2.setStartIconOnClickListener(new DialogButtonClickListener(this, 0));

        adapter = new FileSearchHistoryAdapter(this.regions);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        adapter.listener = new CustomerActionListener(this);
        binding.recyclerView.setAdapter(adapter);
        // Both subscriptions start in the constructor, when the dialog is created, before it is
        // shown.
        this.viewModel.listData.observeForever(historyObserver);
        viewModel.repository.database.dao().getSearchHistoryFlow().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HistorySubscriber(viewModel));
        setOnDismissListener(new DismissFocusClearListener(this));
        binding.button.setOnClickListener(new DialogButtonClickListener(this, 1));
        binding.imageView.setOnClickListener(new DialogButtonClickListener(this, 2));
    }

    public final void submitSearch() {
        String key = binding.editText2.getText().toString();
        history.searchText = key;
        if (listener != null) {
            FileSearchHistory historyItem = history.toSearchHistory();
            // An empty query is not saved but is still sent to the listener; with no listener set,
            // the text is only stored in history.
            if (!key.isEmpty()) viewModel.saveSearchHistory(historyItem);
            listener.onSearchHistorySelected(historyItem);
        }
    }

    public interface OnSearchHistorySelectedListener {
        void onSearchHistorySelected(FileSearchHistory filter);
    }
}
