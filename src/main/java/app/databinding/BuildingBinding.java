/*
 * Abstract data-binding class for a layout with three image views and a frame layout. It also
 * holds a view model that a concrete subclass receives through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.vallatia.amlakplus.viewModel.BuildingViewModel;

public abstract class BuildingBinding extends ViewDataBinding {

    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public BuildingViewModel viewModel;

    public final AppCompatImageView firstImageView, secondImageView, thirdImageView;
    public final FrameLayout contentLayout;

    public BuildingBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView firstImageView,
                           AppCompatImageView secondImageView, AppCompatImageView thirdImageView,
                           FrameLayout contentLayout, FragmentContainerView fragmentContainerView) {
        // The base class receives localFieldCount, the number of observable fields it tracks for
        // this binding.
        super(bindingComponent, root, localFieldCount);

        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.contentLayout = contentLayout;

    }

    /**
     * Implemented by a subclass; this class gives it no behaviour.
     */
    public abstract void setViewModel(BuildingViewModel viewModel);

}
