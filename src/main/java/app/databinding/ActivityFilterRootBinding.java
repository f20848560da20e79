/*
 * Abstract base binding that keeps public references to a bottom sheet's root layout, apply
 * button, close image and two text inputs with their input layouts. Subclasses map the views and
 * pass them in through the constructor, and the static inflate method creates the concrete binding
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityFilterRootBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialButton applyButton;
    public final EditText firstInput;
    public final EditText secondInput;
    public final ImageView closeImageView;
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;

    /**
     * Slot index of the root view in the mapped view array.
     */
    public static final int rootIndex = 0;

    public ActivityFilterRootBinding(
            Object activity,
            View root,
            int localFieldCount,
            ConstraintLayout rootLayout,
            MaterialButton applyButton,
            ImageView closeImageView,
            LinearLayout linearLayout33,
            LinearLayout linearLayout39,
            EditText firstInput,
            TextInputLayout firstInputLayout,
            EditText secondInput,
            TextInputLayout secondInputLayout
    ) {
        // localFieldCount tells ViewDataBinding how many observable fields it must track for this
        // binding.
        super(activity, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.applyButton = applyButton;
        this.closeImageView = closeImageView;
        this.firstInput = firstInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInput = secondInput;
        this.secondInputLayout = secondInputLayout;
    }

    /** Inflates bottom_sheet_area_filter and binds it, as DataBindingUtil.inflate does. */
    public static ActivityFilterRootBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result type comes from generic inference on the declared return type, so the binding
        // class that DataBindingUtil creates for this layout must extend
        // ActivityFilterRootBinding, or the return throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.vallatia.amlakplus.R.layout.bottom_sheet_area_filter, root, attachToRoot);
    }
}
