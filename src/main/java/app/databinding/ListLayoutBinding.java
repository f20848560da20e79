/*
 * Abstract data-binding class for a list screen with a swipe-refresh layout, a recycler view and
 * two loading views. The constructor copies these into final fields, and RecyclerListBindingImpl
 * supplies them from its mapped bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListLayoutBinding extends ViewDataBinding {

    public static final int bindingIndex = 0;

    public final RelativeLayout adapterLoadingView;
    public final ConstraintLayout loadingLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Parameter order must match the casts in RecyclerListBindingImpl, which passes bindings[4]
     * first as adapterLoadingView.
     */
    public ListLayoutBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout adapterLoadingView,
                             ConstraintLayout loadingLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        // localFieldCount goes to the base class as the number of observed fields.
        super(bindingComponent, root, localFieldCount);

        this.adapterLoadingView = adapterLoadingView;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;

    }

}
