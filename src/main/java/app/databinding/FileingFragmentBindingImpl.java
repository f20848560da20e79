/*
 * Binds a header-and-list layout, with an app bar, profile info, a list and a loading layout,
 * through HeaderListBinding. The public constructor lets ViewDataBinding.mapBindings collect the
 * views into an array by slot. The private one casts each slot into the superclass constructor,
 * tags the root and marks the binding dirty. The layout binds no variables, so a later
 * executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vallatia.amlakplus.R;

public class FileingFragmentBindingImpl extends HeaderListBinding {

    /**
     * Maps view ids to slots 1 to 10 in the array from mapBindings; slot 0 holds the root, which
     * is why 11 slots are requested.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.fragment_fileing_appBarLayout, 1);
        sViewIds.put(R.id.logo, 2);
        sViewIds.put(R.id.verticalLine_logo, 3);
        sViewIds.put(R.id.back_arrow_imageView, 4);
        sViewIds.put(R.id.setting_imageView, 5);
        sViewIds.put(R.id.profile_imageView, 6);
        sViewIds.put(R.id.name_textView, 7);
        sViewIds.put(R.id.phone_textView, 8);
        sViewIds.put(R.id.recyclerView, 9);
        sViewIds.put(R.id.loading_layout, 10);
    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public FileingFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIds));
    }

    // Receives the views mapped once from the layout and hands them to the superclass.
    private FileingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table, not the parameter order: R.id.name_textView is slot 7, so
        // bindings[7] goes fifth as a TextView. A layout whose view types differ throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (AppBarLayout) bindings[1],
                (ConstraintLayout) bindings[10], (ImageView) bindings[2], (TextView) bindings[7],
                (TextView) bindings[8], (RoundedImageView) bindings[6], (RecyclerView) bindings[9],
                (ImageView) bindings[5], (View) bindings[3]);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the root view can later be
        // mapped back to it.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Nothing is bound in this layout, so only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the 1 set by the constructor before
            // the first executeBindings.
            if (mDirtyFlags != 0x0) {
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
