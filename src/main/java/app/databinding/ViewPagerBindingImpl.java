/*
 * Concrete binding with no variables for a layout whose root is a ConstraintLayout holding one
 * ViewPager. mapBindings fills two slots, slot 1 goes to ViewPagerBinding, and a pass is
 * requested. Because nothing is bound, executeBindings only clears dirtyFlags, which lets
 * hasPendingBindings return false afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.vallatia.amlakplus.R;

public class ViewPagerBindingImpl extends ViewPagerBinding {

    /**
     * Only slot 1 is listed; slot 0 is the root and needs no entry here.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.view_pager, 1);
    }

    /**
     * Starts as all ones and is set to 0x1 by the constructor and by invalidateAll; any nonzero
     * value means a pass is pending.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public ViewPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexes));
    }

    private ViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties the binding to the root under R.id.dataBinding so DataBindingUtil.getBinding can
        // return it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
