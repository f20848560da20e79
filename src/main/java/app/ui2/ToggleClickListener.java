/*
 * Flips an ItemSummary's selected flag when tapped and asks the DeletedFilterAdapter to redraw.
 */
package app.ui2;

import android.view.View;

import app.model.response.ItemSummary;

public class ToggleClickListener implements View.OnClickListener {
    public final DeletedFilterAdapter presenter;
    public final ItemSummary item;

    public ToggleClickListener(DeletedFilterAdapter presenter,
                               ItemSummary item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        item.selected = !item.selected;
        // The item's position isn't known here, so every row is refreshed.
        presenter.notifyDataSetChanged();
    }
}
