/*
 * Resolves which contract a tapped row button belongs to at the moment of the click, then hands
 * the clicked view and that contract to the adapter's listener.
 */
package app.ui2;

import android.view.View;

import com.vallatia.amlakplus.model.Contract;

/**
 * Forwards clicks on a contract row's buttons to the adapter's listener.
 */
public final class ContractClickListener implements View.OnClickListener {
  /**
   * Button code chosen by the holder, 0 for edit and 1 for delete, not a row index. Any value
   * other than 0 takes the default branch.
   */
  public final int position;
  public final ContractAdapter.ContractViewHolder holder;
  
  @Override
  public final void onClick(View v) {
    switch (position) {
      case 0: {
        if (holder.adapter.listener != null) {
          // Read at click time. NO_POSITION means the holder is no longer tied to an item, for
          // example during a removal, so the click is dropped.
          int position = holder.getAdapterPosition();
          if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
            holder.adapter.listener.onItemAction(v, (Contract) holder.adapter.getItem(position));
          }
        }
        break;
      }
      default: {
        if (holder.adapter.listener != null) {
          int position = holder.getAdapterPosition();
          if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
            holder.adapter.listener.onItemAction(v, (Contract) holder.adapter.getItem(position));
          }
        }
        break;
      }
    }
  }
  
  public ContractClickListener(ContractAdapter.ContractViewHolder holder, int position) {
    this.position = position;
    this.holder = holder;
  }
}
