/*
 * Dispatches clicks on a hot file row. Each clickable view gets one instance with a fixed index.
 * On click it reads the row's current position, fetches that File from the adapter and calls the
 * adapter listener the index selects: share, item click, item action or, for every other index,
 * bookmark. A null listener or a row without a position drops the click.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.amlakplus.model.File;

/**
 * Routes a click on a hot file row to the adapter listener chosen by index. Indexes 1 and 2 both
 * go to the item click listener, and any index other than 0 to 3 goes to the secondary action
 * listener.
 */
public final class HotFileHolderClickListener implements View.OnClickListener {
    /**
     * Fixed at creation; the switch in onClick is its only reader.
     */
    public final int index;
    public final HotFileAdapter.HotFileViewHolder holder;

    public HotFileHolderClickListener(HotFileAdapter.HotFileViewHolder holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                // A null listener makes the click do nothing.
                if (holder.adapter.shareListener != null) {
                    // This local index shadows the field, which the switch has already used. The
                    // value is read at click time, and NO_POSITION drops the click so no listener
                    // gets a row without a position.
                    int index = holder.getAdapterPosition();
                    if (index == RecyclerView.NO_POSITION)
                        return;

                    // The share icon and its loading view travel with the file, so the listener
                    // can switch between them.
                    holder.adapter.shareListener.onShare(holder.shareIcon, holder.shareLoading, (File) holder.adapter.getItem(index));
                }
            }
            break;
            case 1: {
                if (holder.adapter.clickListener != null) {
                    int index = holder.getAdapterPosition();
                    if (index == RecyclerView.NO_POSITION)
                        return;

                    // The clicked view is passed through, which lets one clickListener tell index
                    // 1 and index 2 apart.
                    holder.adapter.clickListener.onItemClick(view, (File) holder.adapter.getItem(index));
                }
            }
            break;
            case 2: {
                if (holder.adapter.clickListener != null) {
                    int index = holder.getAdapterPosition();
                    if (index == RecyclerView.NO_POSITION)
                        return;

                    holder.adapter.clickListener.onItemClick(view, (File) holder.adapter.getItem(index));
                }
            }
            break;
            case 3: {
                // itemActionListener is a separate field from clickListener, so index 3 can go to
                // a different receiver.
                if (holder.adapter.itemActionListener != null) {
                    int index = holder.getAdapterPosition();
                    if (index == RecyclerView.NO_POSITION)
                        return;

                    holder.adapter.itemActionListener.onItemClick(view, (File) holder.adapter.getItem(index));
                }
            }
            break;
            default: {
                // Negative indexes and anything above 3 also reach this branch.
                if (holder.adapter.bookmarkListener != null) {
                    int index = holder.getAdapterPosition();
                    if (index == RecyclerView.NO_POSITION)
                        return;

                    // Bookmark passes its own icon and loading pair, not the share ones.
                    holder.adapter.bookmarkListener.onBookmark(holder.bookmarkIcon, holder.bookmarkLoading, (File) holder.adapter.getItem(index));
                }
            }
            break;
        }
    }
}
