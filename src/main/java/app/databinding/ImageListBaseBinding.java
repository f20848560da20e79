/*
 * Base class for the binding of an image list screen with a root layout, a back image, a content
 * layout and a pull-to-refresh container. The constructor receives the views a subclass maps and
 * keeps five of them as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ImageListBaseBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final RecyclerView imageRecyclerView;
    public final ConstraintLayout contentLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RelativeLayout rootLayout;

    /**
     * Both ImageView parameters compile in either order. Only the one in second view position is
     * stored as backImage, so subclasses must pass the back arrow there.
     */
    public ImageListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, ImageView backImage, ConstraintLayout contentLayout, ImageView backImage2, RecyclerView imageRecyclerView, RelativeLayout contentLayout2, SwipeRefreshLayout refreshLayout, View secondDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.contentLayout = contentLayout;
        this.imageRecyclerView = imageRecyclerView;
        this.refreshLayout = refreshLayout;
    }

}
