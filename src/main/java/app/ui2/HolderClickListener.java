/*
 * Forwards clicks on an adviser row to the adapter's listener as onAdviserItemClick, passing the
 * clicked view and the UserProfile at the holder's current position. The type field picks a
 * branch, but every branch makes the same call, so the receiver can tell the clicked views apart
 * only by the view argument.
 */
package app.ui2;

import android.view.View;

import app.callbacks.CallbackDispatcher;
import app.model2.UserProfile;

public final class HolderClickListener implements View.OnClickListener {
    public final int type;
    public final AdviserAdapter.AdviserViewHolder holder;

    public HolderClickListener(AdviserAdapter.AdviserViewHolder adviserViewHolder, int i) {
        this.type = i;
        this.holder = adviserViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // A null listener drops the click. A non-null one must be a CallbackDispatcher or
                // the cast fails.
                if (holder.adapter.listener != null) {
                    int n = holder.getAdapterPosition();
                    // getAdapterPosition returns -1 when the holder has no current position, for
                    // example while it is being removed, and the click is then ignored instead of
                    // reading a wrong item.
                    if (n != -1) {
                        ((CallbackDispatcher) holder.adapter.listener).onAdviserItemClick(view, (UserProfile) holder.adapter.getItem(n));
                    }
                }
                break;
            }
            case 1: {
                if (holder.adapter.listener != null) {
                    int n = holder.getAdapterPosition();
                    if (n != -1) {
                        ((CallbackDispatcher) holder.adapter.listener).onAdviserItemClick(view, (UserProfile) holder.adapter.getItem(n));
                    }
                }
                break;
            }
            default: {
                if (holder.adapter.listener != null) {
                    int n = holder.getAdapterPosition();
                    if (n != -1) {
                        ((CallbackDispatcher) holder.adapter.listener).onAdviserItemClick(view, (UserProfile) holder.adapter.getItem(n));
                    }
                }
            }
        }
    }
}
