/*
 * Collects 17 views found by id under a coordinator root, among them six chips and a search field,
 * and passes them to the parent binding class in that class's constructor order. The layout binds
 * no variables or observable fields, so the binding keeps only dirtyFlags, guarded by a lock on
 * the instance. Construction and invalidateAll set the flag to 1 and request a pass, and
 * executeBindings sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.R;

public class MyFilesSearchBinding extends FragmentAllMyFilesBinding {
    /**
     * These ids fill slots 1 to 17; an id absent from the inflated tree leaves a null slot.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIndices.put(R.id.fragment_myFiles_appBarLayout, 1);
        viewIndices.put(R.id.fragment_myFiles_logo, 2);
        viewIndices.put(R.id.fragment_myFiles_verticalLine_logo, 3);
        viewIndices.put(R.id.fragment_myFiles_back_arrow_imageView, 4);
        viewIndices.put(R.id.search_editText, 5);
        viewIndices.put(R.id.search_view_action, 6);
        viewIndices.put(R.id.fragment_myFiles_chips_horizontalScrollView, 7);
        viewIndices.put(R.id.area_chip, 8);
        viewIndices.put(R.id.price_chip, 9);
        viewIndices.put(R.id.estateType_chip, 10);
        viewIndices.put(R.id.transaction_chip, 11);
        viewIndices.put(R.id.region_chip, 12);
        viewIndices.put(R.id.filter_chip, 13);
        viewIndices.put(R.id.swipe_refresh_layout, 14);
        viewIndices.put(R.id.fragment_myFiles_recyclerView, 15);
        viewIndices.put(R.id.adapter_loadingView, 16);
        viewIndices.put(R.id.loading_layout, 17);
    }

    public MyFilesSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots hold the root at slot 0 plus the highest mapped slot, 17; null means no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIndices));
    }

    private MyFilesSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six chips occupy slots 8 to 13 but are passed out of slot order (8, 10, 13, 9, 12,
        // 11) to match the parent constructor. A cast whose type differs from the inflated view
        // throws ClassCastException. The 0 is the observable-field count.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[16], (Chip) bindings[8], (Chip) bindings[10],
                (Chip) bindings[13], (AppBarLayout) bindings[1], (ImageView) bindings[4],
                (HorizontalScrollView) bindings[7], (ImageView) bindings[2], (RecyclerView) bindings[15],
                (View) bindings[3], (ConstraintLayout) bindings[17], (Chip) bindings[9], (Chip) bindings[12],
                (EditText) bindings[5], (View) bindings[6], (SwipeRefreshLayout) bindings[14], (Chip) bindings[11]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 1 is the only bit used; any nonzero value makes hasPendingBindings true.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated, so clearing the flag is the entire pass.
            this.dirtyFlags = 0L;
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
