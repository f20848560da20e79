/*
 * Binds the exit-account dialog layout to the view fields of DialogBaseBinding. The public
 * constructor finds the views by id with mapBindings, and the private one casts them into the
 * superclass, tags the root and schedules a pass. The layout has no variables or observed fields,
 * so a binding pass only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.R;

public class ExitAccountDialogBindingImpl extends DialogBaseBinding  {

    /**
     * Keys are view ids and values are slots in the array mapBindings returns; slots run 1 to 5,
     * because slot 0 is the root MaterialCardView.
     */
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_exit_account_close_imageView, 1);
        sViewsWithIds.put(R.id.dialog_exit_account_phone_textView, 2);
        sViewsWithIds.put(R.id.textView56, 3);
        sViewsWithIds.put(R.id.dialog_exit_account_exit_btn, 4);
        sViewsWithIds.put(R.id.dialog_exit_account_cancel_btn, 5);
    }

    public ExitAccountDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 6 is the five ids plus the root slot; adding an id to sViewsWithIds means raising
        // this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ExitAccountDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must match
        // the slot its id maps to above.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        // Stores the binding on the root under R.id.dataBinding so it can be fetched back from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The single bit makes hasPendingBindings report work until the pass that
                // requestRebind schedules runs executeBindings.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
