/*
 * Abstract binding base for a bottom-sheet filter layout that keeps a root ConstraintLayout, an
 * action button, a logo image and four chips as public final fields, set once by the constructor.
 * Two static inflate overloads hand bottom_sheet_estate_type_filter to DataBindingUtil.inflate,
 * one with the default binding component and one with an explicit component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

public abstract class EstateFilterBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final Chip firstChip;
    public final MaterialButton actionButton;
    public final ImageView logoImage;
    public final Chip secondChip;
    public final Chip thirdChip;
    public final Chip fourthChip;

    /**
     * This parameter order fixes how a subclass must pass its views. Chips and other views are
     * interleaved, so two swapped arguments of the same type still compile but leave a field
     * pointing at the wrong view.
     */
    public EstateFilterBaseBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout rootLayout,
            Chip firstChip,
            MaterialButton actionButton,
            ImageView logoImage,
            Chip secondChip,
            LinearLayout transactionChip,
            LinearLayout basedOnChip,
            Chip thirdChip,
            TextView filterChip,
            Chip fourthChip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstChip = firstChip;
        this.actionButton = actionButton;
        this.logoImage = logoImage;
        this.secondChip = secondChip;
        this.thirdChip = thirdChip;
        this.fourthChip = fourthChip;
    }

  public static final int layoutId = 0;

    /** Inflates bottom_sheet_estate_type_filter and binds it, as DataBindingUtil.inflate does. */
    public static EstateFilterBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The returned type is inferred from the declared return, so the cast happens here and
        // throws ClassCastException if the inflated layout yields another binding class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.vallatia.amlakplus.R.layout.bottom_sheet_estate_type_filter, root, attachToRoot);
    }

    /** The component argument is the deprecated form; it may be null for the default one. */
    public static EstateFilterBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The Object component is cast to DataBindingComponent before the call, so any non-null
        // argument of another type throws ClassCastException at this line.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.vallatia.amlakplus.R.layout.bottom_sheet_estate_type_filter, root, attachToRoot,
                (androidx.databinding.DataBindingComponent) component);
    }
}
