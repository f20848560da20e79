/*
 * Abstract data-binding base that holds a loading ConstraintLayout and a content LinearLayout as
 * final fields, set once in the constructor, and leaves attaching a view model to a subclass
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.viewModel.ChoosePackageTypeViewModel;

/**
 * Exposes only the loading and content layouts. Title and subtitle are taken by the constructor but
 * not stored.
 */
public abstract class ChoosePackageTypeBinding extends ViewDataBinding {

    public final ConstraintLayout loadingLayout;
    public final LinearLayout packagesLayout;

    public ChoosePackageTypeBinding(Object component, View view, int variable,
                                       ConstraintLayout loadingLayout,
                                       LinearLayout contentLayout,
                                       TextView title,
                                       TextView subtitle) {
        super(component, view, variable);
        this.loadingLayout = loadingLayout;
        // The contentLayout parameter is stored under the name packagesLayout, so callers reach
        // the content view through that field.
        this.packagesLayout = contentLayout;
    }

    public abstract void setViewModel(ChoosePackageTypeViewModel viewModel);

}
