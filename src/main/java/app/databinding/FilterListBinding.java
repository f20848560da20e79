/*
 * Declares the binding for a list screen: an app bar with a logo and a filter chip, an extended
 * add button, and a RecyclerView inside a swipe-to-refresh layout. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and keeps eight of the views as
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterListBinding extends ViewDataBinding {
    /**
     * Set to 0 in a static block, so it is not inlined into callers as a compile-time constant.
     */
    public static final int NONE;
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton addFab;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final com.google.android.material.chip.Chip filterChip;
    public final ImageView logoImageView;
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    static {
        NONE = 0;
    }

    public FilterListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , ImageView logoImageView
        , HorizontalScrollView chipScrollView
        , com.google.android.material.chip.Chip filterChip
        , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton addFab
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , ImageView imageView
        , RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , android.view.View verticalLineLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.logoImageView = logoImageView;
        this.filterChip = filterChip;
        this.addFab = addFab;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    
}
