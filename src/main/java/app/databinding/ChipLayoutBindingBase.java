/*
 * Holds the views of a customer filter bottom sheet: ten chips plus lastChip, three linear
 * layouts, an icon, a divider and an action button. Subclasses pass in the views they found, and
 * the constructor keeps them in public final fields. The static inflate methods inflate that
 * bottom-sheet layout through DataBindingUtil and return the binding typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

public abstract class ChipLayoutBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final Chip firstChip;
    public final Chip secondChip;
    public final LinearLayout firstLayout;
    public final Chip thirdChip;
    public final ImageView iconImage;
    public final LinearLayout secondLayout;
    public final Chip fourthChip;
    public final Chip fifthChip;
    public final Chip sixthChip;
    public final Chip seventhChip;
    public final View divider;
    public final Chip eighthChip;
    public final Chip ninthChip;
    public final MaterialButton actionButton;
    public final Chip tenthChip;
    public final LinearLayout bottomLayout;
    public final Chip lastChip;

    /**
     * The parameters are positional, so a subclass must pass each view in exactly this order.
     * Several parameters share the Chip or LinearLayout type, so swapping two of them compiles but
     * points a field at the wrong view.
     */
    public ChipLayoutBindingBase(Object bindingComponent, View root, int localFieldCount, Chip firstChip, Chip secondChip, LinearLayout firstLayout, Chip thirdChip, ImageView iconImage,
                                 LinearLayout secondLayout, Chip fourthChip, LinearLayout contentLayout, Chip fifthChip,
                                 Chip sixthChip, Chip seventhChip, View divider, Chip eighthChip,
                                 RelativeLayout actionsLayout, Chip ninthChip, NestedScrollView mainLayout,
                                 MaterialButton actionButton, RelativeLayout headerLayout, TextView headerTitle,
                                 Chip tenthChip, LinearLayout bottomLayout, Chip lastChip) {

        // The framework is set up with the root and local field count before any view field is
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.firstChip = firstChip;
        this.secondChip = secondChip;
        this.firstLayout = firstLayout;
        this.thirdChip = thirdChip;
        this.iconImage = iconImage;
        this.secondLayout = secondLayout;
        this.fourthChip = fourthChip;
        this.fifthChip = fifthChip;
        this.sixthChip = sixthChip;
        this.seventhChip = seventhChip;
        this.divider = divider;
        this.eighthChip = eighthChip;
        this.ninthChip = ninthChip;
        this.actionButton = actionButton;
        this.tenthChip = tenthChip;
        this.bottomLayout = bottomLayout;
        this.lastChip = lastChip;
    }

    /** Inflates bottom_sheet_customer_filter and binds it, as DataBindingUtil.inflate does. */
    public static ChipLayoutBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The return type is inferred from this method's signature. If the binding class behind
        // this layout does not extend this class, the cast fails with ClassCastException. With
        // attachToRoot false, root only supplies layout parameters and the view is not added to
        // it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.vallatia.amlakplus.R.layout.bottom_sheet_customer_filter, root, attachToRoot);
    }

    /**
     * Passes a null parent and false, so the inflated view has no parent and the caller must add
     * binding.getRoot() itself.
     */
    public static ChipLayoutBindingBase inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
