/*
 * Abstract data-binding class for a search screen with an app bar holding a back arrow and a
 * search field, seven chips, a horizontal scroll view, and a recycler view with a swipe-refresh
 * layout. The constructor copies these views into final public fields.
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

public abstract class SearchFilterBinding2 extends ViewDataBinding {

    public final RelativeLayout searchLayout;
    /**
     * The fields group the chips, but the constructor takes them in another order: chipMy,
     * chipCoWorker, chipAll and chipRegion near the start, chipFilter and chipPrice after
     * mainLayout, and chipArea last.
     */
    public final Chip chipMy, chipCoWorker, chipAll, chipRegion;
    public final AppBarLayout appBarLayout;
    public final ImageView backArrowImageView;
    public final HorizontalScrollView chipsScrollView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout mainLayout;
    public final Chip chipFilter, chipPrice, chipArea;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final EditText searchEditText;

    /**
     * All seven chips share the Chip type, so a caller that passes them out of order compiles but
     * binds each field to the wrong chip.
     */
    public SearchFilterBinding2(Object bindingComponent, View root, int localFieldCount, RelativeLayout searchLayout,
                                Chip chipMy, Chip chipCoWorker, Chip chipAll, Chip chipRegion, AppBarLayout appBarLayout,
                                ImageView backArrowImageView, HorizontalScrollView chipsScrollView, ImageView logoImage,
                                RecyclerView recyclerView, View verticalView, ConstraintLayout mainLayout,
                                Chip chipFilter, Chip chipPrice, EditText searchEditText, View loadingView, SwipeRefreshLayout swipeRefreshLayout, Chip chipArea) {
        // localFieldCount is handed to the base class as the number of observed fields.
        super(bindingComponent, root, localFieldCount);

        this.searchLayout = searchLayout;
        this.chipMy = chipMy;
        this.chipCoWorker = chipCoWorker;
        this.chipAll = chipAll;
        this.chipRegion = chipRegion;
        this.appBarLayout = appBarLayout;
        this.backArrowImageView = backArrowImageView;
        this.chipsScrollView = chipsScrollView;
        this.recyclerView = recyclerView;
        this.mainLayout = mainLayout;
        this.chipFilter = chipFilter;
        this.chipPrice = chipPrice;
        this.searchEditText = searchEditText;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.chipArea = chipArea;

    }

}
