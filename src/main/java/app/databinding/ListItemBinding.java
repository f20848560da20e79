/*
 * Holds the views of a list item layout, a root ConstraintLayout with an icon, a title and a
 * subtitle, for code that fills them by field. A subclass supplies the views in constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout rootLayout;

  public final ImageView iconImageView;

  public final TextView titleTextView;

  public final TextView subtitleTextView;

  static {
    // Set in a static block rather than the declaration, so DEFAULT_VALUE is not a compile-time
    // constant and other classes read it at run time instead of inlining 0.
    DEFAULT_VALUE = 0;
  }

  public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconImageView, TextView titleTextView, View dividerView,
      TextView subtitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
  }
}
