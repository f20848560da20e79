/*
 * Abstract base binding with public fields for a bottom sheet's root layout, action button, image
 * and title text, which subclasses fill through the constructor. The static inflate method creates
 * the concrete binding for that layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class VideoItemRootBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialButton actionButton;
    public final ImageView imageView;
    public final TextView titleText;

    /**
     * Slot index of the root view in the mapped view array.
     */
    public static final int rootIndex = 0;

    public VideoItemRootBinding(
            Object activity,
            View root,
            int localFieldCount,
            ConstraintLayout rootLayout,
            MaterialButton actionButton,
            ImageView imageView,
            TextView titleText,
            TextView subtitleText
    ) {
        super(activity, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    /** Inflates bottom_sheet_region_filter and binds it, as DataBindingUtil.inflate does. */
    public static VideoItemRootBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Generic inference casts the result to VideoItemRootBinding, so the binding class that
        // DataBindingUtil chooses for this layout must extend it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.vallatia.amlakplus.R.layout.bottom_sheet_region_filter, root, attachToRoot);
    }
}
