/*
 * Holds the views of a package-detail layout for ChoosePackageDetailBindingBase and accepts a
 * ChoosePackageDetailViewModel through setVariable. The public constructor has mapBindings place
 * the views into 31 slots using viewIds. The private one passes them to the base class, tags the
 * root with this binding, sets dirtyFlags to 0x2 and requests a pass. executeBindings then clears
 * dirtyFlags without setting anything on a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.ChoosePackageDetailViewModel;

public class PackageDetailBinding extends ChoosePackageDetailBindingBase  {

    /**
     * Holds slots 1 to 30, and slot 0 is the ScrollView root. The largest index, 30, must stay
     * below the 31 given to mapBindings.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set. The constructor and invalidateAll replace it with 0x2, and each
     * pass resets it to 0.
     */
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.textView53, 1);
        viewIds.put(R.id.textView40, 2);
        viewIds.put(R.id.back_imageView, 3);
        viewIds.put(R.id.view_pager, 4);
        viewIds.put(R.id.linearLayout23, 5);
        viewIds.put(R.id.selected_package_price_textView, 6);
        viewIds.put(R.id.payment_btn, 7);
        viewIds.put(R.id.num_of_user_lottieView, 8);
        viewIds.put(R.id.linearLayout21, 9);
        viewIds.put(R.id.decrease_user_btn, 10);
        viewIds.put(R.id.num_of_user_textView, 11);
        viewIds.put(R.id.increase_user_btn, 12);
        viewIds.put(R.id.view16, 13);
        viewIds.put(R.id.linearLayout18, 14);
        viewIds.put(R.id.your_benefit_textView, 15);
        viewIds.put(R.id.num_of_user_for_benefit_textView, 16);
        viewIds.put(R.id.view18, 17);
        viewIds.put(R.id.relativeLayout2, 18);
        viewIds.put(R.id.linearLayout22, 19);
        viewIds.put(R.id.apply_discount_btn, 20);
        viewIds.put(R.id.discount_code_editText, 21);
        viewIds.put(R.id.apply_discount_loadingView, 22);
        viewIds.put(R.id.view17, 23);
        viewIds.put(R.id.linearLayout24, 24);
        viewIds.put(R.id.apply_wallet_btn, 25);
        viewIds.put(R.id.wallet_amount_textView, 26);
        viewIds.put(R.id.view19, 27);
        viewIds.put(R.id.linearLayout20, 28);
        viewIds.put(R.id.sum_of_factor_textView, 29);
        viewIds.put(R.id.loading_layout, 30);
    }

    public PackageDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, viewIds));
    }

    private PackageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's parameter order: slot 20, the discount button, first,
        // then slot 22, the discount loading view. The root in slot 0 is not passed.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[20]
                , (LottieAnimationView) bindings[22]
                , (MaterialButton) bindings[25]
                , (ImageView) bindings[3]
                , (MaterialButton) bindings[10]
                , (EditText) bindings[21]
                , (MaterialButton) bindings[12]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[24]
                , (ConstraintLayout) bindings[30]
                , (TextView) bindings[16]
                , (LottieAnimationView) bindings[8]
                , (TextView) bindings[11]
                , (MaterialButton) bindings[7]
                , (RelativeLayout) bindings[18]
                , (TextView) bindings[6]
                , (TextView) bindings[29]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[13]
                , (View) bindings[23]
                , (View) bindings[17]
                , (View) bindings[27]
                , (ViewPager) bindings[4]
                , (TextView) bindings[26]
                , (TextView) bindings[15]
        );
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Schedules the first pass, and until it runs hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Consumes flag 0x2 with no view updates, so a pass leaves every view as the layout
        // created it.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use, so it never sees a partly written
        // long.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ChoosePackageDetailViewModel viewModel) {
    }

    @Override
    public void invalidateAll() {
        // Sets the same flag as the constructor, so the next pass rebinds everything.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.viewModel, whose value is cast and passed to setViewModel. A
        // value of the wrong type fails the cast, and any other id returns false.
        boolean variableSet = true;
        if (com.vallatia.amlakplus.BR.viewModel == variableId) {
            setViewModel((ChoosePackageDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
