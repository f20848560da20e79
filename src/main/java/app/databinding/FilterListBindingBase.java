package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;

/**
 * Base for a filterable list layout: filter chips, a search input, and a list inside a
 * pull-to-refresh container.
 */
public abstract class FilterListBindingBase extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final Chip areaChip;
    public final Chip declarativeChip;
    public final Chip descChip;
    public final AppBarLayout filterContainer;
    public final ImageView imageView11;
    public final HorizontalScrollView horizontalScrollView2;
    public final RecyclerView recyclerView;
    public final ConstraintLayout queryEditTextLayout;
    public final Chip queryTypeChip;
    public final Chip restrictionChip;
    public final EditText searchEditText;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Chip typeChip;

    /**
     * Positional parameters. Chips, views and image views sit in runs of the same type, so a swap
     * among them compiles unnoticed.
     */
    public FilterListBindingBase(Object bindingComponent,
                                 View root, int localFieldCount, RelativeLayout rootLayout,
                                 Chip areaChip,
                                 Chip declarativeChip, Chip descChip,
                                 AppBarLayout filterContainer,
                                 ImageView imageView,
                                 HorizontalScrollView horizontalScrollView,
                                 ImageView leftChevronIcon,
                                 RecyclerView recyclerView,
                                 View searchEditBackGround,
                                 ConstraintLayout searchEditFrame,
                                 Chip newlyBuildTypeChip,
                                 Chip newlyBuildTypeChip2,
                                 EditText searchEditText,
                                 View searchEditTextBackground,
                                 SwipeRefreshLayout swipeRefreshLayout,
                                 Chip typeChip) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.areaChip = areaChip;
        this.declarativeChip = declarativeChip;
        this.descChip = descChip;
        this.filterContainer = filterContainer;
        // imageView11 and horizontalScrollView2 hold the views passed as imageView and
        // horizontalScrollView.
        this.imageView11 = imageView;
        this.horizontalScrollView2 = horizontalScrollView;
        this.recyclerView = recyclerView;
        // queryEditTextLayout is the searchEditFrame view.
        this.queryEditTextLayout = searchEditFrame;
        // queryTypeChip and restrictionChip are the two newlyBuildType chips, in parameter order.
        this.queryTypeChip = newlyBuildTypeChip;
        this.restrictionChip = newlyBuildTypeChip2;
        this.searchEditText = searchEditText;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.typeChip = typeChip;
    }

}
