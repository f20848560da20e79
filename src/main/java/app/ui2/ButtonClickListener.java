/*
 * Forwards a click on a row of DeletedCustomerAdapter to that adapter's listener, cast to
 * DeletedCustomerClickListener, passing the clicked view and the Customer at the row's current
 * position. The holder and an int type are fixed at construction. The adapter's listener field is
 * read at click time, so a listener set after the row was bound still gets the click.
 */
package app.ui2;

import android.view.View;

import com.vallatia.amlakplus.model.Customer;

import app.ui.DeletedCustomerClickListener;

public final class ButtonClickListener implements View.OnClickListener {
    public final DeletedCustomerAdapter.DeletedCustomerViewHolder holder;
    public final int type;

    @Override
    public final void onClick(final View v) {
        // Every value of type, including 0 and 1, takes a branch that does the same work, so type
        // does not change the outcome here.
        switch (type) {
            case 0:
                // With no listener on the adapter the click is dropped without effect.
                if (holder.adapter.listener != null) {
                    // The position is read at click time, so it follows rows moved after binding;
                    // -1 means the holder no longer maps to an item, and getItem is then skipped.
                    final int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != -1) {
                        final DeletedCustomerAdapter adapter = holder.adapter;
                        ((DeletedCustomerClickListener) adapter.listener).onCustomerAction(v, (Customer) adapter.getItem(adapterPosition));
                        break;
                    }
                }
                break;
            case 1:
                if (holder.adapter.listener != null) {
                    final int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != -1) {
                        final DeletedCustomerAdapter adapter = holder.adapter;
                        ((DeletedCustomerClickListener) adapter.listener).onCustomerAction(v, (Customer) adapter.getItem(adapterPosition));
                        break;
                    }
                }
                break;
            default:
                if (holder.adapter.listener != null) {
                    final int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != -1) {
                        final DeletedCustomerAdapter adapter = holder.adapter;
                        ((DeletedCustomerClickListener) adapter.listener).onCustomerAction(v, (Customer) adapter.getItem(adapterPosition));
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Holder must not be null, because onClick dereferences holder.adapter without a check.
     */
    public ButtonClickListener(final DeletedCustomerAdapter.DeletedCustomerViewHolder holder, final int type) {
        this.type = type;
        this.holder = holder;
    }
}
