/*
 * Abstract binding base for a filterable project list: an app bar with a logo, a search field, six
 * chips in a horizontal scroll view, and a recycler view inside a swipe-refresh layout. The
 * constructor takes seventeen views by position and keeps fourteen of them in final fields. The
 * icon image, search layout and logo view are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;

public abstract class ProjectFilterLayoutBase extends ViewDataBinding {
    /**
     * The chips are numbered first to sixth in the order the constructor receives them.
     */
    @NonNull
    public final Chip fifthChip;
    @NonNull
    public final Chip firstChip;
    @NonNull
    public final Chip fourthChip;
    @NonNull
    public final Chip secondChip;
    @NonNull
    public final Chip sixthChip;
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
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final HorizontalScrollView chipScrollView;
    @NonNull
    public final Chip thirdChip;
    @NonNull
    public final AppBarLayout appBarLayout;

  /**
   * The six Chip arguments sit at scattered positions, so swapping two would compile yet bind the
   * wrong chip. Subclasses must keep this order exactly.
   */
  public ProjectFilterLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout,AppBarLayout appBarLayout, Chip firstChip, ImageView logoImage, HorizontalScrollView chipScrollView, Chip secondChip, Chip thirdChip, ConstraintLayout contentLayout, ImageView iconImage, Chip fourthChip, RecyclerView recyclerView,  Chip fifthChip, EditText searchEditText, View searchLayout, SwipeRefreshLayout refreshLayout, Chip sixthChip, View logoView) {

    // The ViewDataBinding arguments are handled first, then each kept view is stored from the
    // argument of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.firstChip = firstChip;
    this.logoImage = logoImage;
    this.chipScrollView = chipScrollView;
    this.secondChip = secondChip;
    this.thirdChip = thirdChip;
    this.contentLayout = contentLayout;
    this.fourthChip = fourthChip;
    this.recyclerView = recyclerView;
    this.fifthChip = fifthChip;
    this.searchEditText = searchEditText;
    this.refreshLayout = refreshLayout;
    this.sixthChip = sixthChip;

  }

}
