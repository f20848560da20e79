/*
 * Abstract data-binding base whose root is a ConstraintLayout; it keeps that root, a close image,
 * an apply button and five chips as final fields, each set once in the constructor after
 * ViewDataBinding's own setup.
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

public abstract class FilterBindingBase extends ViewDataBinding {

    /**
     * Root of the layout; FilterBindingImpl clears its tag right after construction.
     */
    public final ConstraintLayout rootLayout;
    public final Chip allChip;
    public final MaterialButton applyButton;
    public final ImageView closeImageView;
    public final Chip coworkerSharingChip;
    public final Chip fileBookChip;
    public final Chip plusAdsChip;
    public final Chip plusFilesChip;
    public static final int sLayoutId;

    static {
        sLayoutId = 0;
    }

    /**
     * View arguments are positional; FilterBindingImpl supplies them from its mapped bindings
     * array, for example rootLayout from bindings[0] and applyButton from bindings[10].
     */
    public FilterBindingBase(Object component, View view, int variable, ConstraintLayout rootLayout, Chip allChip, MaterialButton applyButton, ImageView closeImageView, Chip coworkerSharingChip, Chip fileBookChip, LinearLayout linearLayout16, LinearLayout linearLayout8, Chip plusAdsChip, Chip plusFilesChip, TextView textView2) {
        super(component, view, variable);
        this.rootLayout = rootLayout;
        this.allChip = allChip;
        this.applyButton = applyButton;
        this.closeImageView = closeImageView;
        this.coworkerSharingChip = coworkerSharingChip;
        this.fileBookChip = fileBookChip;
        this.plusAdsChip = plusAdsChip;
        this.plusFilesChip = plusFilesChip;

    }
}
