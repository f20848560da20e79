/*
 * Abstract data-binding base for a list screen with a container layout, a Lottie animation, a
 * RecyclerView and a button. A subclass passes the resolved views to the constructor, which stores
 * the container, animation, list and button in public final fields under shorter names.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class LottieRecyclerBindingBase extends ViewDataBinding {

    public final ConstraintLayout container;
    public final LottieAnimationView lottieAnimationView9;
    public final RecyclerView recyclerView;
    public final MaterialButton button;

    public LottieRecyclerBindingBase(Object bindingComponent,
                                     View root, int localFieldCount, ConstraintLayout conditionLayout,
                                     LottieAnimationView conditionLottie,
                                     RecyclerView conditionListRecyclerView,
                                     RelativeLayout conditionListTitleLayout,
                                     MaterialButton searchRestrictionBtn) {
        super(bindingComponent, root, localFieldCount);
        // conditionLayout becomes container, conditionLottie becomes lottieAnimationView9,
        // conditionListRecyclerView becomes recyclerView, and searchRestrictionBtn becomes button.
        this.container = conditionLayout;
        this.lottieAnimationView9 = conditionLottie;
        this.recyclerView = conditionListRecyclerView;
        this.button = searchRestrictionBtn;
    }

}
