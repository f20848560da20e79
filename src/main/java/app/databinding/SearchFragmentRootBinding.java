/*
 * Abstract base binding that exposes a search screen's root, app bar, back arrow, content layout,
 * RecyclerView, filter chip, search field, a plain View and SwipeRefreshLayout as public fields.
 * Subclasses map the views and pass them to the constructor.
 */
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

public abstract class SearchFragmentRootBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final AppBarLayout appBar;
    public final ImageView backArrowImage;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final Chip filterChip;
    public final EditText searchEditText;
    public final View verticalLine;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Slot index of the root view in the mapped view array.
     */
    public static final int rootIndex = 0;

    public SearchFragmentRootBinding(
            Object activity,
            View root,
            int localFieldCount,
            RelativeLayout relativeLayout,
            AppBarLayout appBarLayout,
            ImageView imageView3,
            HorizontalScrollView horizontalScrollView,
            ConstraintLayout constraintLayout5,
            ImageView imageView2,
            RecyclerView recyclerView,
            Chip filterChip,
            EditText searchEditText,
            View searchActionView,
            SwipeRefreshLayout swipeRefresh,
            View view23
    ) {
        // localFieldCount is the number of observable fields that ViewDataBinding tracks for this
        // binding.
        super(activity, root, localFieldCount);

        // The parameter names differ from the field names: imageView3 becomes backArrowImage,
        // constraintLayout5 becomes contentLayout and searchActionView becomes verticalLine.
        this.rootLayout = relativeLayout;
        this.appBar = appBarLayout;
        this.backArrowImage = imageView3;
        this.contentLayout = constraintLayout5;
        this.recyclerView = recyclerView;
        this.filterChip = filterChip;
        this.searchEditText = searchEditText;
        this.verticalLine = searchActionView;
        this.swipeRefresh = swipeRefresh;
    }
}
