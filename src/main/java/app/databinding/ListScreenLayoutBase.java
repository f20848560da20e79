/*
 * Abstract binding base for a list screen that exposes the root layout, logo, content layout,
 * recycler view and swipe-refresh layout as final fields. The app bar, icon image and logo view
 * passed in are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListScreenLayoutBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rootLayout;

  /**
   * The views follow the three ViewDataBinding arguments by position, and subclasses must pass
   * them in this order.
   */
  public ListScreenLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
       RelativeLayout rootLayout,AppBarLayout appBarLayout, ImageView logoImage,  ConstraintLayout listLayout,ImageView iconImage, RecyclerView recyclerView,SwipeRefreshLayout refreshLayout, View logoView) {

    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    // The listLayout argument is the view that contentLayout refers to.
    this.contentLayout = listLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;

  }

}
