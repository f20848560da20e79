/*
 * Holds the views of a screen with an app bar, a back arrow, a content layout and a RecyclerView
 * inside a SwipeRefreshLayout, plus a loading layout. Code shows or hides the loading and content
 * views and drives the refresh through these fields. A subclass supplies the views in constructor
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
  public final RelativeLayout loadingLayout;

  public final ImageView backArrowImageView;

  public final ConstraintLayout contentLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameter order is fixed; the subclass must pass each view in its matching position, since the
   * types alone do not tell the two ImageViews apart.
   */
  public RecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loadingLayout, AppBarLayout appBarLayout, ImageView backArrowImageView,
      ConstraintLayout contentLayout, ImageView logo, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, View verticalLineLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.backArrowImageView = backArrowImageView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
