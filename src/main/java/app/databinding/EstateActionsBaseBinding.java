/*
 * Abstract binding base that holds views of a bottom-sheet layout as public final fields, so
 * subclasses pass the found views in and callers read them directly. The static inflate helper
 * hands bottom_sheet_transaction_filter to DataBindingUtil and returns the binding that utility
 * creates for it.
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

public abstract class EstateActionsBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialButton actionButton;
    public final ImageView logoImage;
    public final Chip firstChip;
    public final Chip secondChip;
    public final Chip thirdChip;
    public final Chip fourthChip;

    /**
     * Receives views already found by the concrete binding, in this parameter order. It first
     * passes the component, root and local field count to ViewDataBinding, then stores the views
     * once in final fields.
     */
    public EstateActionsBaseBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout rootLayout,
            MaterialButton actionButton,
            ImageView logoImage,
            LinearLayout transactionType,
            LinearLayout basedOn,
            Chip firstChip,
            Chip secondChip,
            Chip thirdChip,
            Chip fourthChip,
            TextView activityMainNavBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.logoImage = logoImage;
        this.firstChip = firstChip;
        this.secondChip = secondChip;
        this.thirdChip = thirdChip;
        this.fourthChip = fourthChip;
    }

  public static final int layoutId = 0;

    /** Inflates bottom_sheet_transaction_filter and binds it, as DataBindingUtil.inflate does. */
    public static EstateActionsBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result type is inferred from the declared return type, so if the layout produces a
        // binding of another class, the cast fails here with a ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.vallatia.amlakplus.R.layout.bottom_sheet_transaction_filter, root, attachToRoot);
    }
}
