/*
 * Abstract binding whose constructor stores the root RelativeLayout, app bar, horizontal filter
 * scroller, content layout, results list, two chips, a search input, a divider and a
 * swipe-to-refresh container as public final fields, after ViewDataBinding sets up the component
 * and root.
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

public abstract class SearchResultsBinding extends ViewDataBinding {

    /**
     * The root container of the screen (e.g. Relative Layout).
     */
    public final RelativeLayout rootLayout;
    public final AppBarLayout appBarLayout;
    public final HorizontalScrollView filterScrollView;
    public final ConstraintLayout contentLayout;
    public final RecyclerView resultsRecyclerView;
    /**
     * filterChip and sortChip are the eighth and eleventh view arguments, with searchEditText and
     * dividerView between them.
     */
    public final Chip filterChip;
    public final EditText searchEditText;
    /**
     * Typed as plain View, so any view can be supplied for it.
     */
    public final View dividerView;
    public final Chip sortChip;
    /**
     * Last stored argument, twelfth in the list.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public static final int sLayoutId;

    static {
        sLayoutId = 0;
    }

    /**
     * View arguments are positional; filterChip and sortChip are both Chip and backButton and
     * refreshButton both ImageView, so swapping either pair still compiles.
     */
    public SearchResultsBinding(Object component, View view, int variable,
                                RelativeLayout rootLayout,
                                AppBarLayout appBarLayout,
                                ImageView backButton,
                                HorizontalScrollView filterScrollView,
                                ConstraintLayout contentLayout,
                                ImageView refreshButton,
                                RecyclerView resultsRecyclerView,
                                Chip filterChip,
                                EditText searchEditText,
                                View dividerView,
                                Chip sortChip,
                                SwipeRefreshLayout swipeRefreshLayout,
                                View binding_ad_dest_sheypoor_btn
    ) {
        super(component, view, variable);
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.filterScrollView = filterScrollView;
        this.contentLayout = contentLayout;
        this.resultsRecyclerView = resultsRecyclerView;
        this.filterChip = filterChip;
        this.searchEditText = searchEditText;
        this.dividerView = dividerView;
        this.sortChip = sortChip;
        this.swipeRefreshLayout = swipeRefreshLayout;

    }
}
