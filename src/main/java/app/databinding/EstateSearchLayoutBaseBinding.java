/*
 * Abstract binding base for a search layout. It holds the root, app bar, logo, chip scroll row,
 * search field, list, content layout, refresh layout and six chips as public final fields, set
 * once in the constructor. A concrete binding finds the views and passes them in parameter order,
 * and callers then reach them through these fields.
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

public abstract class EstateSearchLayoutBaseBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final AppBarLayout appBar;
    public final Chip firstChip;
    public final ImageView logoImage;
    public final HorizontalScrollView chipsScroll;
    public final Chip secondChip;
    public final Chip thirdChip;
    public final ConstraintLayout contentLayout;
    public final Chip fourthChip;
    public final RecyclerView recyclerView;
    public final Chip fifthChip;
    public final EditText searchEditText;
    public final SwipeRefreshLayout refreshLayout;
    public final Chip lastChip;

    /**
     * Same-typed parameters sit next to each other, such as the Chip ones, so a subclass that
     * swaps two of them still compiles but leaves the fields on the wrong views. Check the order
     * against the subclass casts when editing.
     */
    public EstateSearchLayoutBaseBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RelativeLayout rootLayout,
            AppBarLayout appBar,
            Chip firstChip,
            ImageView logoImage,
            HorizontalScrollView chipsScroll,
            Chip secondChip,
            Chip thirdChip,
            ConstraintLayout contentLayout,
            ImageView verticalLineActivityMain,
            Chip fourthChip,
            RecyclerView recyclerView,
            Chip fifthChip,
            EditText searchEditText,
            View searchView,
            SwipeRefreshLayout refreshLayout,
            Chip lastChip,
            View errorView) {
        // ViewDataBinding is set up with the component, root and field count before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.firstChip = firstChip;
        this.logoImage = logoImage;
        this.chipsScroll = chipsScroll;
        this.secondChip = secondChip;
        this.thirdChip = thirdChip;
        this.contentLayout = contentLayout;
        this.fourthChip = fourthChip;
        this.recyclerView = recyclerView;
        this.fifthChip = fifthChip;
        this.searchEditText = searchEditText;
        this.refreshLayout = refreshLayout;
        this.lastChip = lastChip;
    }

  public static final int layoutId = 0;

}
