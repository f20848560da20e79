/*
 * Abstract binding base that keeps four views of a list layout: a RelativeLayout root, a
 * ConstraintLayout, a RecyclerView and a SwipeRefreshLayout. Its constructor passes the component,
 * root view and local field count to ViewDataBinding and then stores the views, which stay fixed
 * because the fields are final.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerLoadingLayoutBaseBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public RecyclerLoadingLayoutBaseBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RelativeLayout rootLayout,
            ConstraintLayout contentLayout,
            RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
