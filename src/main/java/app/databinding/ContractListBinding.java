/*
 * Keeps typed, final references to six views of one layout: a loading overlay, a floating add
 * button, a back arrow image, a content container, and a list inside a pull-to-refresh container.
 * The constructor stores them once and they never change afterwards.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class ContractListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ExtendedFloatingActionButton addContractFab;

  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Arguments are positional, so a subclass must follow this order. The two ImageView parameters,
   * backArrowImageView and logo, share a type and would swap without any error if reordered.
   */
  public ContractListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loadingLayout, ExtendedFloatingActionButton addContractFab,
      AppBarLayout appBarLayout, ImageView backArrowImageView, ConstraintLayout contentLayout,
      ImageView logo, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      View verticalLineLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.addContractFab = addContractFab;
    this.backArrowImageView = backArrowImageView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
