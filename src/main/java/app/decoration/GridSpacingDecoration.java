/*
 * Computes each item's offsets from its adapter position and the grid's span count, splitting
 * every gap between neighboring cells.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing for a grid: spacing pixels between the cells of a row and between rows, and none
 * around the grid's edges. With a layout manager other than a grid, items are spaced as one column.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public GridSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position, such as ones being removed, get no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int columns = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        // Assumes every item spans exactly one column.
        int column = position % columns;
        // Each cell gives up an equal share of the gaps in its row, so all cells keep one width.
        outRect.left = column * spacing / columns;
        // For example, spacing 12 with 3 columns gives left and right offsets of 0 and 8, 4 and 4,
        // then 8 and 0. The gaps between cells are 12, and each cell loses 8.
        outRect.right = spacing - (column + 1) * spacing / columns;
        // Only the first row gets no top gap.
        outRect.top = position >= columns ? spacing : 0;
    }
}
