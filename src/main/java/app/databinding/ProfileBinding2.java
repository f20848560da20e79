/*
 * Holds the views of a profile layout and gives them to RoundedImageBindingBase, with no variables
 * to bind. The public constructor lets mapBindings sort the views into 20 slots using viewIds. The
 * private one passes them to the base class, clears the root's tag, stores this binding on the
 * root and requests a pass. executeBindings only clears dirtyFlags, and invalidateAll sets the
 * single flag 0x1 again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vallatia.amlakplus.R;

public class ProfileBinding2 extends RoundedImageBindingBase  {

    /**
     * Holds slots 1 to 19, and slot 0 is the ScrollView root. Index 19 must stay below the size 20
     * given to mapBindings.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set, and after construction only bit 0x1 is used. hasPendingBindings
     * reports true while it is set.
     */
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.loading_layout, 1);
        viewIds.put(R.id.main_layout, 2);
        viewIds.put(R.id.app_logo, 3);
        viewIds.put(R.id.notifications_btn, 4);
        viewIds.put(R.id.profile_imageView, 5);
        viewIds.put(R.id.edit_profile_imageView, 6);
        viewIds.put(R.id.textView7, 7);
        viewIds.put(R.id.name_textView, 8);
        viewIds.put(R.id.textView8, 9);
        viewIds.put(R.id.phone_textView, 10);
        viewIds.put(R.id.textView10, 11);
        viewIds.put(R.id.national_code_textInputLayout, 12);
        viewIds.put(R.id.national_code_editText, 13);
        viewIds.put(R.id.textView18, 14);
        viewIds.put(R.id.city_textView, 15);
        viewIds.put(R.id.textView12, 16);
        viewIds.put(R.id.region_textView, 17);
        viewIds.put(R.id.loading_view, 18);
        viewIds.put(R.id.save_btn, 19);
    }

    public ProfileBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIds));
    }

    private ProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's parameter order, not slot order. Slot 3, the logo,
        // goes first, and slot 15, the city text, goes second.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[15]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[1]
                , (LottieAnimationView) bindings[18]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[8]
                , (EditText) bindings[13]
                , (TextInputLayout) bindings[12]
                , (MaterialButton) bindings[4]
                , (TextView) bindings[10]
                , (RoundedImageView) bindings[5]
                , (TextView) bindings[17]
                , (MaterialButton) bindings[19]
                , (TextView) bindings[11]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
        );
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be retrieved from that view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules a pass, which resets dirtyFlags to 0.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, a pass only marks the binding clean.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the same flag as the constructor, so the next pass rebinds everything.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
