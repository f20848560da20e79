/*
 * Holds the single description TextView of its layout, which subclasses supply through the
 * constructor; NONE is a constant fixed at 0 in a static block.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DescriptionBinding extends ViewDataBinding {
  public static final int NONE;

  public final TextView descriptionTextView;

  static {
    NONE = 0;
  }

  public DescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTv;
  }
}
