/*
 * Routes a click on a file row to the listener of the row's FileAdapter that matches kind: 0 to 2
 * go to itemClickListener.onFileClick, 3 to actionListener.onFileAction, 4 to
 * bookmarkListener.onBookmark, and any other value to shareListener.onShare. The file is looked up
 * from the adapter at click time through the holder's current adapter position. The click
 * therefore reports the data the row shows now, not the data it showed when the listener was made.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.amlakplus.model.File;

public final class FileClickListener3 implements View.OnClickListener {
    public final FileAdapter.FileViewHolder holder;
    public final int kind;
    /**
     * Every branch does nothing when its listener is null or when the holder has no adapter
     * position; RecyclerView reports NO_POSITION while the row is being removed or its data is
     * waiting for layout.
     */
    @Override
    public final void onClick(View v) {
        switch (kind) {

            case 0: {
                if (holder.adapter.itemClickListener != null) {
                    int adapterPos = holder.getAdapterPosition();
                    if (adapterPos != RecyclerView.NO_POSITION) {
                        holder.adapter.itemClickListener.onFileClick(v, holder.adapter.getItem(adapterPos));
                    }
                }
                break;
            }
            case 1: {
                if (holder.adapter.itemClickListener != null) {
                    int adapterPos = holder.getAdapterPosition();
                    if (adapterPos != RecyclerView.NO_POSITION) {
                        holder.adapter.itemClickListener.onFileClick(v, (File) holder.adapter.getItem(adapterPos));
                    }
                }
                break;
            }
            case 2: {
                if (holder.adapter.itemClickListener != null) {
                    int adapterPos = holder.getAdapterPosition();
                    if (adapterPos != RecyclerView.NO_POSITION) {
                        holder.adapter.itemClickListener.onFileClick(v, (File) holder.adapter.getItem(adapterPos));
                    }
                }
                break;
            }
            case 3: {
                if (holder.adapter.actionListener != null) {
                    int adapterPos = holder.getAdapterPosition();
                    if (adapterPos != RecyclerView.NO_POSITION) {
                        holder.adapter.actionListener.onFileAction(v, (File) holder.adapter.getItem(adapterPos));
                    }
                }
                break;
            }
            case 4: {
                if (holder.adapter.bookmarkListener != null) {
                    int adapterPos = holder.getAdapterPosition();
                    if (adapterPos != RecyclerView.NO_POSITION) {
                        // Unlike the item and action branches, bookmark and share pass the
                        // holder's icon and loading views along with the file.
                        holder.adapter.bookmarkListener.onBookmark(holder.bookmarkIcon, holder.bookmarkLoading, (File) holder.adapter.getItem(adapterPos));
                    }
                }
                break;
            }
            // Kind 5, or any other value outside 0 to 4, lands here.
            default: {
                if (holder.adapter.shareListener != null) {
                    int adapterPos = holder.getAdapterPosition();
                    if (adapterPos != RecyclerView.NO_POSITION) {
                        holder.adapter.shareListener.onShare(holder.shareIcon, holder.shareLoading, (File) holder.adapter.getItem(adapterPos));
                    }
                }
                break;
            }
        }
    }

    /**
     * Holds the holder rather than a file, so one listener per view can serve whatever item the
     * holder is later bound to.
     */
    public FileClickListener3(FileAdapter.FileViewHolder holder, int kind) {
        super();
        this.holder = holder;
        this.kind = kind;
    }

}
