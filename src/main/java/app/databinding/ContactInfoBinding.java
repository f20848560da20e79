/*
 * Binding for a scrolling contact screen with a header, a logo, an image, six labels and three
 * phone text views, built on LabelsBinding. mapBindings fills a fourteen-slot array from the ids
 * in sViewsWithIds, with slot 0 as the root ScrollView. The private constructor casts each slot
 * into the superclass's argument order. No variables are declared, so a binding pass only clears
 * the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.R;

public class ContactInfoBinding extends LabelsBinding {

    /**
     * Ids map to slots 1 to 13. The superclass receives them in a different order: slot 4 goes
     * first, slot 2 second, then slots 11 to 13, 1, 5 to 10 and 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout6, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.verticalLine_logo, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.textView50, 5);
        sViewsWithIds.put(R.id.textView65, 6);
        sViewsWithIds.put(R.id.textView71, 7);
        sViewsWithIds.put(R.id.textView72, 8);
        sViewsWithIds.put(R.id.textView73, 9);
        sViewsWithIds.put(R.id.textView74, 10);
        sViewsWithIds.put(R.id.phone1_textView, 11);
        sViewsWithIds.put(R.id.phone2_textView, 12);
        sViewsWithIds.put(R.id.phone3_textView, 13);
    }

    public ContactInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 covers the root plus the thirteen ids, and it must stay above the
        // highest slot number, 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ContactInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[3]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Tagging the root with this object lets the binding be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x1 is the single pending flag. executeBindings only clears it and does no view
                // work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until the next binding pass has run. It reads under the same lock the writers use.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initial all-ones value is replaced by 0x1 in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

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
