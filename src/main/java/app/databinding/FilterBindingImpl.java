/*
 * Concrete binding for a layout with no variables: it maps ten ids plus the root into an 11-slot
 * array, passes the views to FilterBindingBase, and keeps one dirty bit under the instance lock,
 * set at construction and by invalidateAll and cleared by executeBindings, which binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.vallatia.amlakplus.R;

public class FilterBindingImpl extends FilterBindingBase{

    /**
     * Slots 1 to 10 come from these ids; slot 0 is the root, so mapBindings is called with size
     * 11.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_imageView, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.linearLayout16, 3);
        sViewsWithIds.put(R.id.plus_ads_chip, 4);
        sViewsWithIds.put(R.id.file_book_chip, 5);
        sViewsWithIds.put(R.id.coworker_sharing_chip, 6);
        sViewsWithIds.put(R.id.linearLayout8, 7);
        sViewsWithIds.put(R.id.all_chip, 8);
        sViewsWithIds.put(R.id.plus_files_chip, 9);
        sViewsWithIds.put(R.id.apply_btn, 10);
    }

    /**
     * The -1 from the initializer is replaced by 0x1 in the constructor body.
     */
    public long mDirtyFlags = -1L;

    public FilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: coworkerSharingChip is
        // bindings[6] and fileBookChip bindings[5].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[6], (com.google.android.material.chip.Chip) bindings[5]
            , (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[4], (com.google.android.material.chip.Chip) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // rootLayout is bindings[0], the root that mapBindings found by its tag; the tag is
        // cleared once mapping is done.
        this.rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only resets the flags.
            mDirtyFlags = 0L;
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
