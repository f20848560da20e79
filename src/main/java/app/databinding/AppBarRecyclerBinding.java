/*
 * Holds the views of a screen layout with an app bar, a back arrow and a RecyclerView, for code
 * that reaches them by field. A concrete subclass finds the views and passes them to this
 * constructor in the listed parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarRecyclerBinding extends ViewDataBinding {
  public final ImageView backArrowImageView;

  public final RecyclerView recyclerView;

  /**
   * Hands the component, root and local field count to ViewDataBinding before keeping the two
   * views callers use.
   */
  public AppBarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adapterLoadingView, AppBarLayout appBarLayout, ImageView backArrowImageView,
      ConstraintLayout loadingLayout, ImageView logo, RecyclerView recyclerView,
      View verticalLineLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowImageView = backArrowImageView;
    this.recyclerView = recyclerView;
  }
}
