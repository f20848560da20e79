/*
 * Binds a list-screen layout to ListScreenBinding3. Seven view ids are mapped to slots 1 to 7,
 * slot 0 is the CoordinatorLayout at the top, and the private constructor hands all seven mapped
 * views to the superclass, which keeps two of them. With no variables, dirtyFlags only records
 * that a first or forced pass is due; executeBindings clears it and attaches nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.R;

public class ListScreenBindingImpl3 extends ListScreenBinding3  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.verticalLine_logo, 3);
        sViewsWithIds.put(R.id.back_arrow_imageView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.adapter_loadingView, 6);
        sViewsWithIds.put(R.id.loading_layout, 7);
    }

    public ListScreenBindingImpl3(DataBindingComponent bindingComponent, View root) {
        // There are eight slots: seven mapped ids plus index 0 for the top layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ListScreenBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in superclass parameter order, so adapter_loadingView (slot 6) comes first and
        // appBarLayout (slot 1) second.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[3]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass that calls executeBindings; after that pass,
        // hasPendingBindings returns false.
        requestRebind();
    }

    @Override
    public void executeBindings() {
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

    /**
     * Construction overwrites this all-ones start value with 0x1, so any non-zero value simply
     * means a pass is due.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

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
