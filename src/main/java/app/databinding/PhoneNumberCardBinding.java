/*
 * Binds the phone-number bottom sheet to PhoneNumberCardBaseBinding. viewIds numbers the close
 * image, card, button and loading layout 1 to 4, and mapBindings fills a 5-slot array with the
 * root in slot 0. The constructor hands the casts to the base class, registers the binding on the
 * root view and requests a first pass. dirtyFlags is set to 1 then and by invalidateAll, and
 * executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.R;

public class PhoneNumberCardBinding extends PhoneNumberCardBaseBinding  {

    /**
     * Example: phone_number_btn is slot 3, so objs[3] is cast to MaterialButton and becomes
     * phoneNumberButton.
     */
    public static final  android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.close_imageView, 1);
        viewIds.put(R.id.bts_layout, 2);
        viewIds.put(R.id.phone_number_btn, 3);
        viewIds.put(R.id.loading_layout, 4);
    }

    public long dirtyFlags = -1;

    public PhoneNumberCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private PhoneNumberCardBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The base class takes the card, close image, loading layout and button in that order, so
        // slots 2, 1, 4 and 3 are passed. The root in slot 0 only has its plain tag reset.
        super(bindingComponent, view , 0,
                (com.google.android.material.card.MaterialCardView) objs[2],
                (android.widget.ImageView) objs[1],
                (android.widget.RelativeLayout) objs[4],
                (com.google.android.material.button.MaterialButton) objs[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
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
