/*
 * Declares the views and variable setters for a builder project layout binding. Subclasses
 * implement setBuilderProject and setViewModel and hold the values that a binding pass reads. The
 * constructor passes the binding component, root and local field count up to ViewDataBinding. It
 * keeps the card, the back image and four text views as public final fields for callers to use
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.BuilderProject;
import com.vallatia.amlakplus.viewModel.BuildingViewModel;

public abstract class BuilderProjectBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView backImageView;
    public BuilderProject builderProject;
    public final androidx.cardview.widget.CardView cardView;
    public final TextView nameTextView;
    public final TextView addressTextView;
    public final TextView priceTextView;
    public final TextView detailsTextView;

    public BuilderProjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline12
        , Guideline guideline2
        , ImageView iconImageView
        , androidx.appcompat.widget.AppCompatImageView backImageView
        , ImageView imageView
        , androidx.cardview.widget.CardView cardView
        , TextView nameTextView
        , TextView addressTextView
        , TextView priceTextView
        , TextView detailsTextView
    ) {
        // ViewDataBinding sizes its table of observed local fields from _localFieldCount; the
        // concrete bindings in this package pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageView = backImageView;
        this.cardView = cardView;
        this.nameTextView = nameTextView;
        this.addressTextView = addressTextView;
        this.priceTextView = priceTextView;
        this.detailsTextView = detailsTextView;
    }

    /** The layout's builderProject variable, stored by the setter for executeBindings. */
    protected BuilderProject mBuilderProject;

    /**
     * Abstract, so each concrete subclass decides how the project is stored and when its views
     * refresh.
     */
    public abstract void setBuilderProject(BuilderProject builderProject);

    public abstract void setViewModel(BuildingViewModel viewModel);
}
