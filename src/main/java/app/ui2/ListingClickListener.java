/*
 * Forwards a click on a SIM card row to the listener set on its SimCardAdapter2, passing the
 * ListingItem captured when this listener was made. All three kind branches do the same thing.
 */
package app.ui2;

import android.view.View;

import app.ui.ItemClickListener;
import listing.ListingItem;

public final class ListingClickListener implements View.OnClickListener {
    public final ListingItem item;
    public final SimCardAdapter2.SimCardViewHolder holder;
    public final int kind;
    @Override
    public final void onClick(View v) {
        switch (kind) {

            case 0:{

                SimCardAdapter2.SimCardViewHolder holder = this.holder;
                ListingItem obj = this.item;
                // The adapter's listener is read at click time, so a listener set or cleared after
                // binding takes effect. The listener must also implement ItemClickListener, or the
                // cast throws ClassCastException.
                SimCardAdapter2.SimCardListener listener = holder.adapter.listener;
                if (listener != null) {
                    ItemClickListener listener2 = (ItemClickListener) listener;
                    listener2.onItemClick(v, obj);
                }
                break;
            }
            case 1: {
                SimCardAdapter2.SimCardViewHolder holder = this.holder;
                ListingItem obj = this.item;
                SimCardAdapter2.SimCardListener listener = holder.adapter.listener;
                if (listener != null) {
                    ItemClickListener listener2 = (ItemClickListener) listener;
                    listener2.onItemClick(v, obj);
                }
                break;
            }
            default: {
                SimCardAdapter2.SimCardViewHolder holder = this.holder;
                ListingItem obj = this.item;
                SimCardAdapter2.SimCardListener listener = holder.adapter.listener;
                if (listener != null) {
                    ItemClickListener listener2 = (ItemClickListener) listener;
                    listener2.onItemClick(v, obj);
                }
                break;
            }
        }

    }

    /**
     * The item is fixed here rather than looked up by position, so a later change to the adapter's
     * data does not change what a click on this listener reports.
     */
    public ListingClickListener(SimCardAdapter2.SimCardViewHolder holder, ListingItem item, int kind) {
        super();
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

}
