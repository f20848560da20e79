/*
 * Declares the binding for a filter sheet with a close image, an apply button and a chip for each
 * stage: foundation, excavation, skeleton, porcelain blade roof, joinery, hardening, ready and
 * built. FilterFormBinding supplies the views by position. Callers read the chips from these
 * public fields to learn which stages are checked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FilterSheetBinding extends ViewDataBinding {
    /**
     * Set to 0 in a static block rather than inline, so it is read at runtime instead of being
     * inlined.
     */
    public static final int NONE;
    public final ConstraintLayout rootLayout;
    public final com.google.android.material.button.MaterialButton applyButton;
    public final com.google.android.material.chip.Chip builtChip;
    public final ImageView closeImageView;
    public final com.google.android.material.chip.Chip excavationChip;
    public final com.google.android.material.chip.Chip foundationChip;
    public final com.google.android.material.chip.Chip hardeningChip;
    public final com.google.android.material.chip.Chip joineryChip;
    public final com.google.android.material.chip.Chip porcelainBladeRoofChip;
    public final com.google.android.material.chip.Chip readyChip;
    public final com.google.android.material.chip.Chip skeletonChip;

    static {
        NONE = 0;
    }

    /**
     * Parameter order is part of the contract with FilterFormBinding's casts. Inserting a view
     * means updating both lists, or later arguments shift onto the wrong parameters.
     */
    public FilterSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , com.google.android.material.button.MaterialButton applyButton
        , com.google.android.material.chip.Chip builtChip
        , ImageView closeImageView
        , com.google.android.material.chip.Chip excavationChip
        , com.google.android.material.chip.Chip foundationChip
        , com.google.android.material.chip.Chip hardeningChip
        , com.google.android.material.chip.Chip joineryChip
        , LinearLayout linearLayout10
        , LinearLayout linearLayout16
        , LinearLayout linearLayout8
        , LinearLayout linearLayout9
        , com.google.android.material.chip.Chip porcelainBladeRoofChip
        , com.google.android.material.chip.Chip readyChip
        , com.google.android.material.chip.Chip skeletonChip
        , android.widget.TextView textView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.applyButton = applyButton;
        this.builtChip = builtChip;
        this.closeImageView = closeImageView;
        this.excavationChip = excavationChip;
        this.foundationChip = foundationChip;
        this.hardeningChip = hardeningChip;
        this.joineryChip = joineryChip;
        this.porcelainBladeRoofChip = porcelainBladeRoofChip;
        this.readyChip = readyChip;
        this.skeletonChip = skeletonChip;
    }

    
}
