/*
 * Keeps typed, final references to nine views of one layout so callers reach them without
 * findViewById: two extended floating action buttons, an app bar, two images, a search icon and
 * text field, a tab layout and a view pager. The class stores only what its constructor receives.
 * A concrete subclass locates the views and calls that constructor once.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class AdviserListBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton addAdviserFab;

  @NonNull
  public final ExtendedFloatingActionButton adviserStatisticsFilterFab;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final ImageView deletedItemImageView;

  @NonNull
  public final AppCompatImageView searchIconImageView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are positional, so a subclass must pass views in exactly this order. The two
   * ExtendedFloatingActionButton parameters share a type, as do the three ImageView ones, and
   * would swap without any error if reordered. Only views with a matching field are stored.
   */
  public AdviserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton addAdviserFab,
      ExtendedFloatingActionButton adviserStatisticsFilterFab, AppBarLayout appBarLayout,
      ImageView backArrowImageView, ImageView deletedItemImageView, ImageView fragmentCoWorkerLogo,
      View fragmentCoWorkerVerticalLineLogo, AppCompatImageView searchIconImageView,
      EditText searchEditText, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAdviserFab = addAdviserFab;
    this.adviserStatisticsFilterFab = adviserStatisticsFilterFab;
    this.appBarLayout = appBarLayout;
    this.backArrowImageView = backArrowImageView;
    this.deletedItemImageView = deletedItemImageView;
    this.searchIconImageView = searchIconImageView;
    this.searchEditText = searchEditText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
