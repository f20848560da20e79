/*
 * Forwards a click on a customer row to the adapter's clickListener, together with the Customer at
 * the row's current position. The holder supplies both the adapter and that position. Nothing is
 * sent when the adapter has no listener or the position is unknown. Every value of kind, including
 * values outside 0 to 2, runs the same steps.
 */
package app.ui2;

import android.view.View;

import com.vallatia.amlakplus.model.Customer;

public final class CustomerClickListener implements View.OnClickListener {

    public final CustomerListAdapter.CustomerViewHolder holder;
    public final int kind;

    public CustomerClickListener(CustomerListAdapter.CustomerViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CustomerListAdapter.CustomerViewHolder customerViewHolder = this.holder;
                // With no listener registered on the adapter the click is simply dropped.
                if (customerViewHolder.adapter.clickListener != null) {
                    int position = customerViewHolder.getAdapterPosition();
                    // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the row was
                    // removed, or when the adapter changed and has not been laid out again;
                    // getItem must not be asked for that position.
                    if (position != -1) {
                        CustomerListAdapter adapter = customerViewHolder.adapter;
                        // The item is read at click time rather than kept from binding, so the
                        // listener gets the Customer the row shows now, even after inserts or
                        // removals have shifted it.
                        adapter.clickListener.onCustomerClick(view, (Customer) adapter.getItem(position));
                    }
                }
                return;
            }
            case 1: {
                CustomerListAdapter.CustomerViewHolder customerViewHolder = this.holder;
                if (customerViewHolder.adapter.clickListener != null) {
                    int position = customerViewHolder.getAdapterPosition();
                    if (position != -1) {
                        CustomerListAdapter adapter = customerViewHolder.adapter;
                        adapter.clickListener.onCustomerClick(view, (Customer) adapter.getItem(position));
                    }
                }
                return;
            }
            case 2: {
                CustomerListAdapter.CustomerViewHolder customerViewHolder = this.holder;
                if (customerViewHolder.adapter.clickListener != null) {
                    int position = customerViewHolder.getAdapterPosition();
                    if (position != -1) {
                        CustomerListAdapter adapter = customerViewHolder.adapter;
                        adapter.clickListener.onCustomerClick(view, (Customer) adapter.getItem(position));
                    }
                }
                return;
            }
            default: {
                CustomerListAdapter.CustomerViewHolder customerViewHolder = this.holder;
                if (customerViewHolder.adapter.clickListener != null) {
                    int position = customerViewHolder.getAdapterPosition();
                    if (position != -1) {
                        CustomerListAdapter adapter = customerViewHolder.adapter;
                        adapter.clickListener.onCustomerClick(view, (Customer) adapter.getItem(position));
                    }
                }
                return;
            }
        }
    }
}
