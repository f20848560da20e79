/*
 * Exposes the building-type screen's app bar, back arrow and list as final fields, and carries the
 * screen's BuildingViewModel for the layout's expressions. The subclass supplies the views through
 * the constructor and implements setViewModel, which is how the model reaches the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.vallatia.amlakplus.viewModel.BuildingViewModel;

/**
 * The abstract binding of fragment_show_type_building (BuildingStepsBinding fills it). The back
 * arrow has no id: it is bound through its binding_1 tag, because its click runs the view model's
 * navigateUp.
 */
public abstract class ViewDataBindingBase6 extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ImageView backImageView;
    public final RecyclerView recyclerView;

    /** The layout's viewModel variable; set through setViewModel. */
    public BuildingViewModel viewModel;

    public ViewDataBindingBase6(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout
            , ImageView backImageView
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backImageView = backImageView;
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented by the subclass; before the first call the viewModel field is still null.
     */
    public abstract void setViewModel(BuildingViewModel viewModel);
}
