/*
 * Forwards taps on a deleted-file row to the adapter's listeners. On each click it looks up the
 * row's current adapter position, fetches that File from the adapter, and passes the clicked view
 * and the file to onItemClick. Action codes 0, 1 and 2 go to the adapter's clickListener, and any
 * other code goes to its actionListener. The adapter's listeners are read at click time, not at
 * construction, so a listener set after the row is built still gets the tap.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.amlakplus.model.File;

import app.ui.ImagesClickListener;

public final class DocumentActionClickListener implements View.OnClickListener {
    /**
     * Row whose adapter, listeners and current position are read on every click.
     */
    public final DeletedFileAdapter.FileViewHolder holder;
    // Selects which view of the row this listener is attached to.
    public final int action;

    public DocumentActionClickListener(DeletedFileAdapter.FileViewHolder holder, int action) {
        this.action = action;
        switch (action) {
            default:
                this.holder = holder;
        }
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // Cases 0 to 2 behave the same. Any other code, including a negative one, falls to
            // default and uses actionListener instead.
            case 0:
                if (holder.adapter.clickListener != null) {
                    // The position is read at tap time because items may have moved since binding.
                    // NO_POSITION means the row is no longer bound or a layout update is pending,
                    // so the tap is dropped.
                    int i = holder.getAdapterPosition();
                    if (i != RecyclerView.NO_POSITION) {
                        // Both listener types are cast to ImagesClickListener, so the registered
                        // object must implement it or the tap throws ClassCastException.
                        DeletedFileAdapter.ItemClickListener listener = holder.adapter.clickListener;
                        File deletedFile = holder.adapter.getItem(i);
                        ((ImagesClickListener) listener).onItemClick(v, deletedFile);
                    }
                }
                break;
            case 1:
                if (holder.adapter.clickListener != null) {
                    int i = holder.getAdapterPosition();
                    if (i != RecyclerView.NO_POSITION) {
                        DeletedFileAdapter.ItemClickListener listener = holder.adapter.clickListener;
                        File deletedFile = holder.adapter.getItem(i);
                        ((ImagesClickListener) listener).onItemClick(v, deletedFile);
                    }
                }
                break;
            case 2:
                if (holder.adapter.clickListener != null) {
                    int i = holder.getAdapterPosition();
                    if (i != RecyclerView.NO_POSITION) {
                        DeletedFileAdapter.ItemClickListener listener = holder.adapter.clickListener;
                        File deletedFile = holder.adapter.getItem(i);
                        ((ImagesClickListener) listener).onItemClick(v, deletedFile);
                    }
                }
                break;
            default:
                // With no action listener registered, taps for these codes do nothing.
                if (holder.adapter.actionListener != null) {
                    int i = holder.getAdapterPosition();
                    if (i != RecyclerView.NO_POSITION) {
                        DeletedFileAdapter.ItemActionListener listener = holder.adapter.actionListener;
                        File deletedFile = holder.adapter.getItem(i);
                        ((ImagesClickListener) listener).onItemClick(v, deletedFile);
                    }
                }
        }
    }
}
