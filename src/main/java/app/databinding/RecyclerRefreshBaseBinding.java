/*
 * Base class for the binding of a pull-to-refresh list with a loading layout. The constructor
 * stores the four views a subclass passes, in the order loading, content, list, refresh, as public
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBaseBinding extends ViewDataBinding {
    public final RelativeLayout loadingLayout;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Each parameter is stored unchanged in the field of the same name, so the subclass decides
     * which mapped view each field refers to.
     */
    public RecyclerRefreshBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout loadingLayout, ConstraintLayout contentLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
