/*
 * Handles a tap on an image tile in the picker grid by changing the adapter's set of selected
 * positions and the tapped tile's select icon, then reporting the new count through the adapter's
 * selection callback.
 */
package app.gallery;

import android.view.View;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A tap on an image tile, given the tile's select icon and its adapter position. When the grid
 * hides the action tiles (multiple selection), the tap toggles the image in the selection and shows
 * or hides its icon; otherwise the image becomes the only one selected. Either way the adapter's
 * selection listener is then told how many images are selected.
 */
public final class ItemClickListener implements Function2<View, Integer, Unit> {
    public final ImageGridAdapter adapter;

    public ItemClickListener(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(View selectIcon, Integer position) {
        HashSet<Integer> selection = adapter.getSelectedPositions();
        if (adapter.getHideTiles()) {
            // remove returns true only when the position was already selected, so one call both
            // tests and deselects; tapping the same tile again selects it once more.
            if (selection.remove(position)) {
                selectIcon.setVisibility(View.GONE);
            } else {
                selection.add(position);
                selectIcon.setVisibility(View.VISIBLE);
            }
        } else {
            // Clearing first leaves exactly this position in the set, so the count reported below
            // is always 1 in this branch; icons on other tiles are not hidden here.
            selection.clear();
            selection.add(position);
            selectIcon.setVisibility(View.VISIBLE);
        }
        // Reports the size after the change, e.g. three selected and one tapped off gives 2.
        adapter.getOnSelectionChanged().invoke(selection.size());
        return Unit.INSTANCE;
    }
}
