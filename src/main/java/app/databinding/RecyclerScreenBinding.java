/*
 * Declares the binding for a screen with a RecyclerView inside a swipe refresh layout. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * keeps the content layout, root layout, recycler and refresh layout as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
    public final RelativeLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    public RecyclerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    
}
