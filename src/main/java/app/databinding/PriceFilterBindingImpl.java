/*
 * Binds the price filter form layout to the view fields of FormBaseBinding: a close icon, two
 * groups of min and max inputs with their text input layouts and companion text views, grouping
 * layouts and an apply button. The public constructor maps the 20 ids to slots with mapBindings,
 * and the private one casts each slot into the superclass parameter it belongs to. It then tags
 * the root and schedules a pass. The layout declares no variables, so executeBindings only clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.R;

public class PriceFilterBindingImpl extends FormBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 20 are all distinct, with slot 0 left for the root ConstraintLayout; a
        // duplicate slot would leave another view's entry overwritten.
        sViewsWithIds.put(R.id.close_imageView, 1);
        sViewsWithIds.put(R.id.linearLayout9, 2);
        sViewsWithIds.put(R.id.linearLayout17, 3);
        // Each input comes as a TextInputLayout slot followed by its EditText slot, e.g.
        // max_price_textInputLayout at 4 and max_price_editText at 5.
        sViewsWithIds.put(R.id.max_price_textInputLayout, 4);
        sViewsWithIds.put(R.id.max_price_editText, 5);
        sViewsWithIds.put(R.id.min_price_textInputLayout, 6);
        sViewsWithIds.put(R.id.min_price_editText, 7);
        sViewsWithIds.put(R.id.linearLayout11, 8);
        sViewsWithIds.put(R.id.maxPrice_toWord_textView, 9);
        sViewsWithIds.put(R.id.minPrice_toWord_textView, 10);
        sViewsWithIds.put(R.id.rentPrice_labels_Layout, 11);
        sViewsWithIds.put(R.id.rentPrice_inputs_layout, 12);
        sViewsWithIds.put(R.id.max_rent_textInputLayout, 13);
        sViewsWithIds.put(R.id.max_rent_editText, 14);
        sViewsWithIds.put(R.id.min_rent_textInputLayout, 15);
        sViewsWithIds.put(R.id.min_rent_editText, 16);
        sViewsWithIds.put(R.id.rentPrice_toWord_layout, 17);
        sViewsWithIds.put(R.id.maxRent_toWord_textView, 18);
        sViewsWithIds.put(R.id.minRent_toWord_textView, 19);
        sViewsWithIds.put(R.id.apply_btn, 20);
    }

    public PriceFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots: 20 ids plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private PriceFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass parameter order. apply_btn from slot 20 is second, and the
        // max inputs come before the min inputs. Every slot from 0 to 20 is cast exactly once, so
        // a change to the map above must be mirrored here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            );
        // rootLayout is the inherited field; its tag is cleared after mapping.
        rootLayout.setTag(null);
        // Links the root view back to this binding under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // One bit marks the initial pass as pending until executeBindings resets it.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing to bind, so the pass just marks itself done.
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit of mDirtyFlags is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        // Sets the same flag as the constructor, so the next pass rebinds everything.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass instead of running it, so several invalidations before the next pass
        // share one rebind.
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
