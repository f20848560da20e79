/*
 * Exposes two views of a list screen, the back arrow and the RecyclerView. The constructor accepts
 * seven views in a fixed order, passes the common arguments to ViewDataBinding and drops the other
 * five views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListScreenBinding3 extends ViewDataBinding {
  public final ImageView backArrowImageView;

  public final RecyclerView recyclerView;

  public ListScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adapterLoadingView, AppBarLayout appBarLayout, ImageView backArrowImageView,
      ConstraintLayout loadingLayout, ImageView logo, RecyclerView recyclerView,
      View verticalLineLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowImageView = backArrowImageView;
    this.recyclerView = recyclerView;
  }
}
