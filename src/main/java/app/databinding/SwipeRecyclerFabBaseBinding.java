/*
 * Abstract binding base for a refreshable list layout with an extended floating action button and
 * a material button. It keeps the root, both buttons, the content layout, the list and the refresh
 * layout as public final fields. Subclasses supply found views in constructor order, and the
 * constructor forwards the component, root and local field count to ViewDataBinding first.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class SwipeRecyclerFabBaseBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final ExtendedFloatingActionButton extendedFab;
    public final MaterialButton actionButton;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public SwipeRecyclerFabBaseBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RelativeLayout rootLayout,
            ExtendedFloatingActionButton extendedFab,
            MaterialButton actionButton,
            ConstraintLayout contentLayout,
            ImageView errorImage,
            RecyclerView recyclerView,
            SwipeRefreshLayout fragmentChatRefreshLayout,
            TextView errorText,
            View paper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.extendedFab = extendedFab;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        // The refreshLayout field takes the parameter named fragmentChatRefreshLayout, so a
        // subclass must pass its SwipeRefreshLayout in that position.
        this.refreshLayout = fragmentChatRefreshLayout;
    }

}
