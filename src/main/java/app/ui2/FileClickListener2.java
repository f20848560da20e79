/*
 * Routes a click on one view of a saved-file row to one of the owning adapter's listeners, chosen
 * by the code given at construction. Code 0 goes to shareListener, codes 1 to 6 go to
 * itemClickListener, 7 goes to moreInfoListener, and any other code goes to bookmarkListener. Each
 * branch finds the row's file at click time from the holder's current adapter position. This lets
 * a listener created once per holder keep working after the holder is recycled.
 */
package app.ui2;

import android.view.View;

import com.vallatia.amlakplus.model.File;

public final class FileClickListener2 implements View.OnClickListener {
  /**
   * Listener code, not a row index. The local position variables inside onClick shadow it and hold
   * the row index.
   */
  public final int position;
  
  public final SavedFilesAdapter.FileViewHolder holder;
  
  @Override
  public final void onClick(View v) {
    switch (position) {
      case 0: {
        // The share listener receives the holder's share button and loading view along with the
        // file, rather than the clicked view.
        if (holder.adapter.shareListener != null) {
          int position = holder.getAdapterPosition();
          // A null listener, or NO_POSITION for a holder not bound to an item, drops the click;
          // every branch applies the same two checks.
          if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
            holder.adapter.shareListener.onShareClick(holder.shareButton, holder.shareLoading, (File) holder.adapter.getItem(position));
          }
        }
        break;
      }
      // Codes 1 through 6 all reach itemClickListener with the clicked view. The receiver can tell
      // them apart only by that view.
      case 1: {
        if (holder.adapter.itemClickListener != null) {
          int position = holder.getAdapterPosition();
          if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
            holder.adapter.itemClickListener.onItemClick(v, (File) holder.adapter.getItem(position));
          }
        }
        break;
      }
      case 2: {
        if (holder.adapter.itemClickListener != null) {
          int position = holder.getAdapterPosition();
          if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
            holder.adapter.itemClickListener.onItemClick(v, (File) holder.adapter.getItem(position));
          }
        }
        break;
      }
      case 3: {
        if (holder.adapter.itemClickListener != null) {
          int position = holder.getAdapterPosition();
          if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
            holder.adapter.itemClickListener.onItemClick(v, (File) holder.adapter.getItem(position));
          }
        }
        break;
      }
      case 4: {
        if (holder.adapter.itemClickListener != null) {
          int position = holder.getAdapterPosition();
          if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
            holder.adapter.itemClickListener.onItemClick(v, (File) holder.adapter.getItem(position));
          }
        }
        break;
      }
      case 5: {
        if (holder.adapter.itemClickListener != null) {
          int position = holder.getAdapterPosition();
          if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
            holder.adapter.itemClickListener.onItemClick(v, (File) holder.adapter.getItem(position));
          }
        }
        break;
      }
      case 6: {
        if (holder.adapter.itemClickListener != null) {
          int position = holder.getAdapterPosition();
          if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
            holder.adapter.itemClickListener.onItemClick(v, (File) holder.adapter.getItem(position));
          }
        }
        break;
      }
      case 7: {
        if (holder.adapter.moreInfoListener != null) {
          int position = holder.getAdapterPosition();
          if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
            // This call has the same method name as the item path, but it goes through the
            // separate moreInfoListener field.
            holder.adapter.moreInfoListener.onItemClick(v, (File) holder.adapter.getItem(position));
          }
        }
        break;
      }
      // Any code outside 0 to 7, including negatives, lands here. The bookmark listener gets the
      // holder's bookmark icon and loading view instead of the clicked view.
      default: {
        if (holder.adapter.bookmarkListener != null) {
          int position = holder.getAdapterPosition();
          if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
            holder.adapter.bookmarkListener.onBookmarkClick(holder.bookmarkIcon, holder.bookmarkLoading, (File) holder.adapter.getItem(position));
          }
        }
        break;
      }
    }
  }
  
  public FileClickListener2(SavedFilesAdapter.FileViewHolder holder2, int position2) {
    this.position = position2;
    // Every code takes the default branch, so the holder is stored whatever the code is.
    switch (position2) {
      default:
        this.holder= holder2;
        break;
    }
  }
}
