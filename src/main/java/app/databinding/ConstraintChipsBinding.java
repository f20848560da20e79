/*
 * Abstract view binding that exposes a constraint-layout root, three chips, a material button and
 * an image as final fields. The constructor passes the binding component, root view and local
 * field count to ViewDataBinding, then keeps those six views as fields, so callers use them
 * directly instead of finding them by id.
 */
package app.databinding;

public abstract class ConstraintChipsBinding extends androidx.databinding.ViewDataBinding {

    public static final int defaultIndex = 0;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.google.android.material.chip.Chip firstChip;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final android.widget.ImageView iconImage;
    public final com.google.android.material.chip.Chip secondChip;
    public final com.google.android.material.chip.Chip thirdChip;
public ConstraintChipsBinding(Object bindingComponent, android.view.View ownerViewRoot, int localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout rootLayoutBound,com.google.android.material.chip.Chip firstChipBound,com.google.android.material.button.MaterialButton actionButtonBound,android.widget.ImageView iconImageBound,com.google.android.material.chip.Chip secondChipBound, android.widget.LinearLayout declaredSecondField, android.widget.LinearLayout declaredThirdField, com.google.android.material.chip.Chip thirdChipBound,android.widget.TextView declaredFirstField
    ) {
        // Runs before the assignments, as Java requires; the count sizes the observable field
        // tracking inside ViewDataBinding.
        super(bindingComponent, ownerViewRoot, localFieldCount);
        this.rootLayout = rootLayoutBound;
        this.firstChip = firstChipBound;
        this.actionButton = actionButtonBound;
        this.iconImage = iconImageBound;
        this.secondChip = secondChipBound;
        this.thirdChip = thirdChipBound;
    }
}
