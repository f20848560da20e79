/*
 * Abstract base binding with public references to a list screen's relative layout, content
 * constraint layout, RecyclerView and SwipeRefreshLayout, which subclasses supply through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListFragmentRootBinding extends ViewDataBinding {
    public final RelativeLayout relativeRoot;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public ListFragmentRootBinding(
            Object activity,
            View root,
            int localFieldCount,
            RelativeLayout relativeLayout32,
            ConstraintLayout constraintLayout6,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh
    ) {
        super(activity, root, localFieldCount);

        // The parameter names differ from the field names: relativeRoot receives relativeLayout32
        // and contentLayout receives constraintLayout6.
        this.relativeRoot = relativeLayout32;
        this.contentLayout = constraintLayout6;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
