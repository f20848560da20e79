/*
 * Keeps the root, content layout, list and swipe-to-refresh container of a refreshable list
 * screen.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Parameters come in the order root, content, list, refresh, which differs from the field
   * declarations; since all four types differ, a swapped argument fails to compile.
   */
  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ConstraintLayout contentLayout, RecyclerView listRecycler,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.listRecycler = listRecycler;
    this.refreshLayout = refreshLayout;
  }
}
