/*
 * Abstract data-binding base for a screen with several option buttons, a discount-code input and
 * its button, two Lottie animations, title texts, an image-slider ViewPager and two floating text
 * views. A subclass resolves the views, passes them in order to the constructor and implements
 * setViewModel. The constructor stores the views in public final fields, often under names unlike
 * its parameters, so field and argument must be matched by position.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.viewModel.ChoosePackageDetailViewModel;

public abstract class ChoosePackageDetailBindingBase extends ViewDataBinding {

    public final MaterialButton firstButton;
    /**
     * Typed as a LottieAnimationView although it is filled from the b1xButton argument. Animation
     * calls apply to it; MaterialButton calls do not.
     */
    public final LottieAnimationView animationView;
    public final MaterialButton secondButton;
    public final ImageView imageView3;
    public final MaterialButton thirdButton;
    public final EditText editText2;
    public final MaterialButton materialButton13;
    public final ConstraintLayout background;
    public final TextView textTitle;
    public final LottieAnimationView lottieView;
    public final TextView subTitle;
    public final MaterialButton button16;
    public final TextView savePriceTextView;
    public final TextView textView;
    /**
     * getCurrentItem returns the index of the shown page, starting at 0. The pages come from
     * whatever PagerAdapter is set on this ViewPager.
     */
    public final ViewPager viewPagerImageSlider;
    public final TextView floatTextView2;
    public final TextView floatTextView1;

    public ChoosePackageDetailBindingBase(Object bindingComponent,
                                          View root, int localFieldCount,
                                          MaterialButton b0xButton, LottieAnimationView b1xButton,
                                          MaterialButton b3MonthButton,
                                          ImageView backImageView,
                                          MaterialButton b6MonthButton,
                                          EditText discountCodeEditText,
                                          MaterialButton discountInputButton,
                                          LinearLayout duration0xLayout,
                                          LinearLayout duration1xLayout,
                                          LinearLayout duration3MonthLayout,
                                          LinearLayout duration6MonthLayout,
                                          LinearLayout duration9MonthLayout,
                                          LinearLayout duration12MonthLayout,
                                          ConstraintLayout mainLayout,
                                          TextView packageTitleTextView,
                                          LottieAnimationView packageTypeLottie,
                                          TextView packageTypeTextView,
                                          MaterialButton parentsPackageButton9,
                                          RelativeLayout relativeLayout8,
                                          TextView savePriceDescTextView,
                                          TextView savePriceTextView,
                                          TextView tempDuration1TextView, TextView tempDuration2TextView,
                                          View item1View, View item2View, View item3View,
                                          View item4View,
                                          ViewPager viewPagerImageSlider,
                                          TextView visibleFloatTextView1,
                                          TextView visibleFloatTextView2) {
        super(bindingComponent, root, localFieldCount);
        // The button arguments map in order: b0xButton to firstButton, b3MonthButton to
        // secondButton, b6MonthButton to thirdButton, and parentsPackageButton9 to button16.
        this.firstButton = b0xButton;
        this.animationView = b1xButton;
        this.secondButton = b3MonthButton;
        this.imageView3 = backImageView;
        this.thirdButton = b6MonthButton;
        this.editText2 = discountCodeEditText;
        this.materialButton13 = discountInputButton;
        this.background = mainLayout;
        this.textTitle = packageTitleTextView;
        this.lottieView = packageTypeLottie;
        this.subTitle = packageTypeTextView;
        this.button16 = parentsPackageButton9;
        this.savePriceTextView = savePriceDescTextView;
        // textView takes the savePriceTextView argument, while the savePriceTextView field takes
        // savePriceDescTextView. Use each field by what it was assigned, not by its name.
        this.textView = savePriceTextView;
        this.viewPagerImageSlider = viewPagerImageSlider;
        // The two float fields are filled crosswise: floatTextView2 comes from
        // visibleFloatTextView1, and floatTextView1 from visibleFloatTextView2.
        this.floatTextView2 = visibleFloatTextView1;
        this.floatTextView1 = visibleFloatTextView2;
    }

    /**
     * Implemented by the concrete binding, which decides how the view model is kept and when the
     * views refresh from it.
     */
    public abstract void setViewModel(ChoosePackageDetailViewModel viewModel);
}
