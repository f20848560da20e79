package app.ui2;

import android.view.View;

import app.model2.FileSearchHistory;
import app.ui3.CustomerActionListener;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Type 0 (a tap on the row) saves the entry again, which moves it to the top of the history, and
 * hands it to the dialog's listener, as submitting a typed search does. Any other type (the row's
 * icon) deletes the entry from the local database; the history list follows through its
 * observable query. The adapter's listener must be a CustomerActionListener.
 */
public final class HistoryItemClickListener implements View.OnClickListener {
    public final int type;
    public final FileSearchHistoryAdapter.ItemViewHolder holder;
    public final FileSearchHistory item;

    public HistoryItemClickListener(FileSearchHistoryAdapter.ItemViewHolder itemViewHolder, FileSearchHistory fileSearchHistory, int i) {
        this.type = i;
        this.holder = itemViewHolder;
        this.item = fileSearchHistory;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                FileSearchHistoryAdapter.ItemViewHolder itemViewHolder = this.holder;
                FileSearchHistory fileSearchHistory = this.item;
                FileSearchHistoryAdapter.SearchHistoryListener searchHistoryListener = itemViewHolder.getAdapter().listener;
                // With no listener either click does nothing. Otherwise the entry is saved again
                // through the view model before the dialog's listener receives it.
                if (searchHistoryListener == null) break;
                CustomerActionListener customerActionListener = (CustomerActionListener) searchHistoryListener;
                customerActionListener.owner.viewModel.saveSearchHistory(fileSearchHistory);
                customerActionListener.owner.listener.onSearchHistorySelected(fileSearchHistory);
                break;
            }
            default: {
                FileSearchHistoryAdapter.ItemViewHolder itemViewHolder = this.holder;
                FileSearchHistory fileSearchHistory = this.item;
                // The entry is deleted by its id only, not by the filter fields shown in the
                // row.
                FileSearchHistoryAdapter.SearchHistoryListener searchHistoryListener = itemViewHolder.getAdapter().listener;
                if (searchHistoryListener == null) break;
                ((CustomerActionListener) searchHistoryListener).owner.viewModel.repository
                        .database.dao().deleteSearchHistoryAsync(fileSearchHistory.id).subscribeOn(Schedulers.io()).subscribe();

                break;
            }
        }
    }
}
