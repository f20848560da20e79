/*
 * Holds five views that make up a card layout: a card, an icon, a container and two buttons.
 * Subclasses pass these views in already found, and this class stores each one in a public final
 * field. The field count goes straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CardLayoutBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final MaterialCardView cardView;
    public final ImageView iconView;
    public final RelativeLayout container;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    public CardLayoutBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardView,
                                 ImageView iconView, RelativeLayout container, MaterialButton primaryButton, MaterialButton secondaryButton) {

        // The super call must come first, so the views are assigned only after ViewDataBinding has
        // set up the root and field count.
        super(bindingComponent, root, localFieldCount);
        // Each field is final and set exactly once, so it keeps pointing at the view passed in,
        // including null, for the life of the binding.
        this.cardView = cardView;
        this.iconView = iconView;
        this.container = container;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
