/*
 * Forwards a click on a MyFilesAdapter row to one of two adapter listeners, chosen by the type
 * given at construction. Codes 0 to 3 go to onItemClickListener, and every other code goes to
 * onActionListener. In each branch the file is looked up from the holder's adapter position at
 * click time. The click is dropped when the listener is null or the position is -1.
 */
package app.ui2;

import android.view.View;

import com.vallatia.amlakplus.model.File;

public final class FileItemClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 3 run identical code, so the receiving listener can tell them apart only by the
     * view it is given.
     */
    public final int type;
    public final MyFilesAdapter.FileViewHolder holder;

    public FileItemClickListener(MyFilesAdapter.FileViewHolder fileViewHolder, int type) {
        this.type = type;
        this.holder = fileViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                MyFilesAdapter adapter = this.holder.adapter;
                if (adapter.onItemClickListener != null) {
                    // Reading the position at click time keeps the file in step with the row's
                    // current place after insertions or removals.
                    int position = this.holder.getAdapterPosition();
                    if (position != -1) {
                        adapter.onItemClickListener.onItemClick(view, (File) adapter.getItem(position));
                    }
                }
                break;
            }
            case 1: {
                MyFilesAdapter adapter = this.holder.adapter;
                if (adapter.onItemClickListener != null) {
                    int position = this.holder.getAdapterPosition();
                    if (position != -1) {
                        adapter.onItemClickListener.onItemClick(view, (File) adapter.getItem(position));
                    }
                }
                break;
            }
            case 2: {
                MyFilesAdapter adapter = this.holder.adapter;
                if (adapter.onItemClickListener != null) {
                    int position = this.holder.getAdapterPosition();
                    if (position != -1) {
                        adapter.onItemClickListener.onItemClick(view, (File) adapter.getItem(position));
                    }
                }
                break;
            }
            case 3: {
                MyFilesAdapter adapter = this.holder.adapter;
                if (adapter.onItemClickListener != null) {
                    int position = this.holder.getAdapterPosition();
                    if (position != -1) {
                        adapter.onItemClickListener.onItemClick(view, (File) adapter.getItem(position));
                    }
                }
                break;
            }
            // The item is cast to File, so getItem has to return a File for every row that can be
            // clicked.
            default: {
                MyFilesAdapter adapter = this.holder.adapter;
                if (adapter.onActionListener != null) {
                    int position = this.holder.getAdapterPosition();
                    if (position != -1) {
                        adapter.onActionListener.onItemClick(view, (File) adapter.getItem(position));
                    }
                }
                break;
            }
        }
    }
}
