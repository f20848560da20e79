/*
 * Base class for the binding of a search screen: an app bar with a back image and a search field,
 * a horizontally scrolling row of four chips, a filter container and a pull-to-refresh result
 * list. A subclass passes the mapped views to the constructor, which keeps thirteen of them as
 * public final fields.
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

public abstract class SearchFiltersBaseBinding extends ViewDataBinding {
    public final EditText searchEditText;
    public final ImageView backImage;
    public final RecyclerView resultsRecyclerView;
    public final Chip secondChip;
    public final Chip firstChip;
    public final Chip fourthChip;
    public final HorizontalScrollView chipScroll;
    public final AppBarLayout appBar;
    public final Chip thirdChip;
    public final ConstraintLayout filterContainer;
    /**
     * Filled from the View parameter just before refreshLayout, not from secondDivider at the end.
     */
    public final View divider;
    public final SwipeRefreshLayout refreshLayout;
    public final RelativeLayout rootLayout;

    /**
     * The chips arrive at positions 4, 6, 7 and 14 of the view parameters and are stored as
     * firstChip through fourthChip. All four share a type, so a swapped argument still compiles
     * but changes which chip each field holds.
     */
    public SearchFiltersBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, AppBarLayout appBar, ImageView backImage, Chip firstChip, HorizontalScrollView chipScroll, Chip secondChip, Chip thirdChip, RecyclerView resultsRecyclerView, ConstraintLayout filterContainer, ImageView backImage2, EditText searchEditText, View divider, SwipeRefreshLayout refreshLayout, Chip fourthChip, View secondDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.backImage = backImage;
        this.firstChip = firstChip;
        this.chipScroll = chipScroll;
        this.secondChip = secondChip;
        this.thirdChip = thirdChip;
        this.resultsRecyclerView = resultsRecyclerView;
        this.filterContainer = filterContainer;
        this.searchEditText = searchEditText;
        this.divider = divider;
        this.refreshLayout = refreshLayout;
        this.fourthChip = fourthChip;
    }

}
