/*
 * Attaches one dialog layout's views to the fields held by PriceRowBinding. The public constructor
 * has mapBindings walk the view tree once and place each view whose id is in sViewsWithIds into a
 * 5-slot array. The private constructor then casts slots 1 to 4 and hands them to the superclass.
 * After that only mDirtyFlags changes: the constructor and invalidateAll set it to 1,
 * executeBindings clears it, and hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.R;

public class ExitDialogBinding extends PriceRowBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 stays out of the map because mapBindings gives it to the layout root. The highest
        // index, 4 for exit_btn, is why the array has 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number1_tv, 1);
        sViewsWithIds.put(R.id.number2_tv, 2);
        sViewsWithIds.put(R.id.number3_tv, 3);
        sViewsWithIds.put(R.id.exit_btn, 4);
    }
    /**
     * Field initialisers run only after super(...) returns, so the flag is still Java's default 0
     * while the superclass constructor runs, and it stays -1 only until this constructor sets it
     * to 1.
     */
    public long mDirtyFlags = -1L;


    public ExitDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ExitDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((View)root).setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
