package app.ui2;

import android.view.View;

import app.model2.FileSearchHistory;
import app.ui3.CustomerActionListener;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Type 0 deletes the saved entry, and any other type reruns its search. The adapter's listener
 * must be a CustomerActionListener.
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
                // With no listener either click does nothing. Otherwise the entry is deleted
                // through the view model before it is removed from the owner's in-memory history.
                if (searchHistoryListener == null) break;
                CustomerActionListener customerActionListener = (CustomerActionListener) searchHistoryListener;
                customerActionListener.owner.viewModel.delete(fileSearchHistory);
                customerActionListener.owner.history.remove(fileSearchHistory);
                break;
            }
            default: {
                FileSearchHistoryAdapter.ItemViewHolder itemViewHolder = this.holder;
                FileSearchHistory fileSearchHistory = this.item;
                // The search is keyed only by the entry's id, not by the filter fields shown in
                // the row.
                FileSearchHistoryAdapter.SearchHistoryListener searchHistoryListener = itemViewHolder.getAdapter().listener;
                if (searchHistoryListener == null) break;
                ((CustomerActionListener) searchHistoryListener).owner.viewModel.repository
                        .searchFiles(fileSearchHistory.id).subscribeOn(Schedulers.io()).subscribe();

                break;
            }
        }
    }
}
