/*
 * Binds the save screen layout to the SaveScreenBinding constructor. mapBindings finds the eight
 * views by id, and the private constructor casts each slot into its superclass parameter, tags the
 * root ScrollView and schedules a pass. No variables or observed fields exist, so binding passes
 * only reset mDirtyFlags and hasPendingBindings reports whether such a reset is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.R;

public class SaveScreenBindingImpl extends SaveScreenBinding  {

    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 8; slot 0 is the root ScrollView, which is not listed here.
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.verticalLine_logo, 3);
        sViewsWithIds.put(R.id.back_arrow_imageView, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
        sViewsWithIds.put(R.id.save_btn, 7);
        sViewsWithIds.put(R.id.loading_layout, 8);
    }

    public SaveScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 9 is the eight ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private SaveScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. The back arrow is slot 4 and loading_layout
        // is slot 8, so changing a slot above means changing the matching cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.view.View) bindings[3]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Ties the binding to its root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Marks the first pass as pending; requestRebind then schedules it.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Reset under the lock that hasPendingBindings also takes.
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction or invalidateAll until the next executeBindings.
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
