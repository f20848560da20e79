/*
 * Abstract data-binding base for a detail layout. It holds title and detail texts, an arrow image,
 * a Lottie animation inside its own ConstraintLayout, a description input with its
 * TextInputLayout, a RoundedImageView, a price text and a button. A subclass passes the views in
 * the constructor's order, and each stored field takes an argument with a different name, so field
 * and view must be matched by position.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedImageBindingBase extends ViewDataBinding {

    public final TextView titleTextView;
    public final ImageView imageView22;
    public final RelativeLayout relativeContainer;
    public final LottieAnimationView lottieView;
    public final ConstraintLayout background;
    public final TextView subTitle;
    public final EditText editText5;
    public final TextInputLayout inputLayout;
    public final TextView detailTextView;
    /**
     * roundImage is a RoundedImageView even though it is filled from the distanceTwoTextView
     * argument; treat it as an image.
     */
    public final RoundedImageView roundImage;
    public final TextView priceTextView;
    public final MaterialButton button;

    public RoundedImageBindingBase(Object bindingComponent,
                                   View root, int localFieldCount, ImageView addIconImageView,
                                   TextView addressLabelTextView,
                                   ImageView arrowImageView,
                                   RelativeLayout attributeLayout,
                                   LottieAnimationView barrickLotte,
                                   ConstraintLayout barrickLottieLayout,
                                   TextView barrickTextView,
                                   EditText descriptionEditText,
                                   TextInputLayout descriptionInputLayout,
                                   MaterialButton deviceLocationButton,
                                   TextView distanceTextView,
                                   RoundedImageView distanceTwoTextView,
                                   TextView distanceValueTextView,
                                   MaterialButton finalBackButton,
                                   TextView firstTitleTextView,
                                   TextView firstValueTextView,
                                   TextView infoTextView,
                                   TextView itemTitleTextView,
                                   TextView itemValueTextView) {
        super(bindingComponent, root, localFieldCount);
        // addressLabelTextView becomes titleTextView, arrowImageView becomes imageView22,
        // attributeLayout becomes relativeContainer, and barrickTextView becomes subTitle.
        this.titleTextView = addressLabelTextView;
        this.imageView22 = arrowImageView;
        this.relativeContainer = attributeLayout;
        // barrickLotte becomes lottieView and barrickLottieLayout becomes background, so
        // background is the ConstraintLayout around the animation, not the root.
        this.lottieView = barrickLotte;
        this.background = barrickLottieLayout;
        this.subTitle = barrickTextView;
        this.editText5 = descriptionEditText;
        this.inputLayout = descriptionInputLayout;
        // distanceTextView becomes detailTextView, distanceValueTextView becomes priceTextView,
        // and finalBackButton becomes button.
        this.detailTextView = distanceTextView;
        this.roundImage = distanceTwoTextView;
        this.priceTextView = distanceValueTextView;
        this.button = finalBackButton;
    }

}
