/*
 * Base class for the binding of a list screen with an app bar, a back image, a scrolling row of
 * chips headed by firstChip, and a pull-to-refresh list inside a content layout. A subclass maps
 * the inflated views and passes them to the constructor, which keeps seven of them as public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;

public abstract class ListFilterBaseBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ImageView backImage;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;
    public final Chip firstChip;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The ConstraintLayout parameter, named constraintLayout, is stored as contentLayout. The
     * first of the two ImageView parameters becomes backImage, and a swap between them would still
     * compile.
     */
    public ListFilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, ImageView backImage, ImageView backImage2, View divider, RelativeLayout rootLayout, HorizontalScrollView chipScroll, Chip firstChip, ConstraintLayout constraintLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backImage = backImage;
        this.rootLayout = rootLayout;
        this.firstChip = firstChip;
        this.contentLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
