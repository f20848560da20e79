package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.viewModel.ChoosePackageTypeViewModel;

/**
 * Exposes only the root and content layouts. Title and subtitle are taken by the constructor but
 * not stored.
 */
public abstract class ChoosePackageTypeBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final LinearLayout packagesLayout;

    public ChoosePackageTypeBinding(Object component, View view, int variable,
                                       ConstraintLayout rootLayout,
                                       LinearLayout contentLayout,
                                       TextView title,
                                       TextView subtitle) {
        super(component, view, variable);
        this.rootLayout = rootLayout;
        this.packagesLayout = contentLayout;
    }

    /**
     * Each concrete binding decides how the view model is attached; no field here holds it.
     */
    public abstract void setViewModel(ChoosePackageTypeViewModel viewModel);

}
