/*
 * Exposes the logo image and the list of a screen that has an app bar and a content layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListScreenBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RecyclerView listRecycler;

  /**
   * Of the seven views passed in, only logoImage and listRecycler are stored, so arguments must
   * keep this order for those two to land in the right fields.
   */
  public ListScreenBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, AppBarLayout appBarLayout, ImageView logoImage,
      ConstraintLayout contentLayout, ImageView verticalLineLogo, RecyclerView listRecycler,
      View verticalLineStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.listRecycler = listRecycler;
  }
}
