/*
 * Abstract binding base whose only member is a constructor that passes the binding component, root
 * view and local field count on to ViewDataBinding, with a view-parameter list shaped for a
 * swipe-to-refresh list layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRecyclerAltLayoutBaseBinding extends ViewDataBinding {
    public SwipeRecyclerAltLayoutBaseBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RelativeLayout rootLayout,
            ConstraintLayout contentLayout,
            RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
