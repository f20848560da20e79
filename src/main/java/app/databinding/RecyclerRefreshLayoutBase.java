/*
 * Abstract binding base that keeps four views as final fields: a header relative layout, a content
 * ConstraintLayout, a recycler view and its swipe-refresh layout. Each is stored from the
 * constructor argument of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshLayoutBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

  /**
   * The views follow the three ViewDataBinding arguments in this order, which subclasses must
   * match.
   */
  public RecyclerRefreshLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, ConstraintLayout contentLayout, RecyclerView  recyclerView,SwipeRefreshLayout refreshLayout) {

    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;

  }

}
