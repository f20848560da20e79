/*
 * Forwards the component, root and local field count to ViewDataBinding, then keeps five of the
 * eight views passed to its constructor in final fields. logo, relativeLayout6 and
 * verticalLineLogo are accepted but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListScreenBinding extends ViewDataBinding {


    // views
    public final RelativeLayout adapterLoadingView;
    public final ImageView backArrowImage;
    public final ConstraintLayout loadingLayout;


    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Two parameters are RelativeLayouts and two are ImageViews, so a swapped pair would compile
     * yet store the wrong view.
     */
    public ListScreenBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final RelativeLayout adapterLoadingView
            , final ImageView backArrowImage
            , final ConstraintLayout loadingLayout
            , final ImageView logo
            , final RecyclerView recyclerView
            , final RelativeLayout relativeLayout6
            , final SwipeRefreshLayout swipeRefreshLayout
            , final View verticalLineLogo) {
        super(bindingComponent, root, localFieldCount);
        this.adapterLoadingView = adapterLoadingView;
        this.backArrowImage = backArrowImage;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
