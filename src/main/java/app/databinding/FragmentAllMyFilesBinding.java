/*
 * Holds the final view references of the all-my-files screen: an app bar with back arrow and logo,
 * a search box, a scrolling row of six filter chips, and a refreshable list with its loading
 * views. The subclass finds each view and passes it in. AllMyFilesFragment then wires each chip to
 * its sheet and feeds the list.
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

/**
 * The abstract binding of fragment_all_my_files (MyFilesSearchBinding fills it). The chips are named
 * as AllMyFilesFragment uses them; by the sheet each one opens: firstChip the search filter
 * (filter_chip), secondChip price (price_chip), thirdChip area (area_chip), fourthChip estate type
 * (estateType_chip), fifthChip region (region_chip) and lastChip transaction (transaction_chip).
 */
public abstract class FragmentAllMyFilesBinding extends ViewDataBinding {
    public final RelativeLayout adapterLoadingView;
    /**
     * The chips are declared in a different order from their numbered names, so identify a chip by
     * the sheet it opens rather than by its number.
     */
    public final Chip thirdChip;
    public final Chip fourthChip;
    public final Chip firstChip;
    public final AppBarLayout appBar;
    public final ImageView backArrowImageView;
    public final HorizontalScrollView chipsScroll;
    public final ImageView logoImage;
    public final RecyclerView recyclerView;
    public final View verticalLineLogo;
    public final ConstraintLayout loadingLayout;
    public final Chip secondChip;
    public final Chip fifthChip;
    /**
     * A plain EditText; this class attaches no listener, so any search behaviour comes from the
     * fragment.
     */
    public final EditText searchEditText;
    /**
     * A bare View, so it takes clicks and visibility but no text.
     */
    public final View searchViewAction;
    /**
     * Wraps the list. Its spinner stays on after a pull until setRefreshing(false) is called.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final Chip lastChip;

    /**
     * Six Chip parameters share one type, so swapping two would compile and open the wrong sheet
     * from a chip.
     */
    public FragmentAllMyFilesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout adapterLoadingView
            , Chip thirdChip
            , Chip fourthChip
            , Chip firstChip
            , AppBarLayout appBar
            , ImageView backArrowImageView
            , HorizontalScrollView chipsScroll
            , ImageView logoImage
            , RecyclerView recyclerView
            , View verticalLineLogo
            , ConstraintLayout loadingLayout
            , Chip secondChip
            , Chip fifthChip
            , EditText searchEditText
            , View searchViewAction
            , SwipeRefreshLayout refreshLayout
            , Chip lastChip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterLoadingView = adapterLoadingView;
        this.thirdChip = thirdChip;
        this.fourthChip = fourthChip;
        this.firstChip = firstChip;
        this.appBar = appBar;
        this.backArrowImageView = backArrowImageView;
        this.chipsScroll = chipsScroll;
        this.logoImage = logoImage;
        this.recyclerView = recyclerView;
        this.verticalLineLogo = verticalLineLogo;
        this.loadingLayout = loadingLayout;
        this.secondChip = secondChip;
        this.fifthChip = fifthChip;
        this.searchEditText = searchEditText;
        this.searchViewAction = searchViewAction;
        this.refreshLayout = refreshLayout;
        this.lastChip = lastChip;
    }
}
