/*
 * Collects ten views found by id under a coordinator root, hands them to the parent binding class,
 * and registers the binding on the root for later lookup. With no variables or observable fields,
 * dirtyFlags is the whole state. It is 1 from construction or invalidateAll until executeBindings
 * clears it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;

public class FileDetailBinding extends ViewDataBindingBase0 {
    /**
     * These ids fill slots 1 to 10; slot 0 is the root, read as bindings[0] in the constructor.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIndices.put(R.id.appBarLayout, 1);
        viewIndices.put(R.id.logo, 2);
        viewIndices.put(R.id.verticalLine_logo, 3);
        viewIndices.put(R.id.title, 4);
        viewIndices.put(R.id.back_arrow_imageView, 5);
        viewIndices.put(R.id.file_detail_btn, 6);
        viewIndices.put(R.id.swipe_refresh_layout, 7);
        viewIndices.put(R.id.recyclerView, 8);
        viewIndices.put(R.id.adapter_loadingView, 9);
        viewIndices.put(R.id.loading_layout, 10);
    }

    public FileDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots, one more than the highest mapped slot, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndices));
    }

    private FileDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, so slot 9 goes first and slot 3 last; the
        // 0 is the observable-field count.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[9], (AppBarLayout) bindings[1],
                (ImageView) bindings[5], (MaterialButton) bindings[6], (ConstraintLayout) bindings[10],
                (ImageView) bindings[2], (RecyclerView) bindings[8], (SwipeRefreshLayout) bindings[7],
                (TextView) bindings[4], (View) bindings[3]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // DataBindingUtil.getBinding(root) finds the binding through this tag.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules a pass; hasPendingBindings stays true until it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means no pass is pending; any nonzero value counts as pending.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is changed here.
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
