package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.vallatia.amlakplus.R;

/**
 * An implementation of ContactSheetBinding bound to an Android {@link View}.
 */
public class ContactSheetBindingImpl extends ContactSheetBinding {

    /**
     * Slots 1 to 6 hold the mapped views and slot 0 the root. Each index must be unique and below
     * the 7 passed at construction.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.close_imageView, 1);
        sViewIds.put(R.id.title_tv, 2);
        sViewIds.put(R.id.address_tv, 3);
        sViewIds.put(R.id.bts_layout, 4);
        sViewIds.put(R.id.phone_number_btn, 5);
        sViewIds.put(R.id.name_btn, 6);
    }

    public long mDirtyFlags = -1L;

    public ContactSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count: the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    // Receives the views mapped once from the layout and hands them to the superclass.
    private ContactSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the superclass's parameter order, not in sequence. name_btn is slot 6
        // and phone_number_btn slot 5, so bindings[6] comes before bindings[5]. Both are
        // MaterialButtons, so a swap would still compile.
        super(bindingComponent, root, 0, (TextView) bindings[3], (MaterialCardView) bindings[4],
                (ImageView) bindings[1], (MaterialButton) bindings[6], (MaterialButton) bindings[5],
                (TextView) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the plain tag. The binding is stored under the separate dataBinding key, so the
        // two do not collide.
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // One bit marks the first pass as pending. f() stays true until d() clears it, and
            // writes stay under this lock.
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

    /**
     * True while any dirty bit is set, read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
