/*
 * Ties a filter panel to the fields of EstateActionsBaseBinding; the panel has a close icon, a
 * title text, two linear layouts, four chips and an apply button. The public constructor has
 * ViewDataBinding.mapBindings fill a ten-slot array from the view tree using VIEWS_BY_ID, and the
 * private one casts each slot into the base constructor. Construction and invalidateAll set
 * dirtyFlags to 1 and request a rebind. executeBindings only clears the flag, so the binding
 * itself sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.R;

public class DealTypeFilterBinding extends EstateActionsBaseBinding  {

    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root ConstraintLayout, so these nine ids take slots 1 to 9 and mapBindings
        // is asked for 10 slots; adding an id means raising that count as well.
        VIEWS_BY_ID.put(R.id.close_imageView, 1);
        VIEWS_BY_ID.put(R.id.textView2, 2);
        VIEWS_BY_ID.put(R.id.linearLayout16, 3);
        VIEWS_BY_ID.put(R.id.rent_chip, 4);
        VIEWS_BY_ID.put(R.id.sell_chip, 5);
        VIEWS_BY_ID.put(R.id.linearLayout8, 6);
        VIEWS_BY_ID.put(R.id.partnership_chip, 7);
        VIEWS_BY_ID.put(R.id.preSell_chip, 8);
        VIEWS_BY_ID.put(R.id.apply_btn, 9);
    }

    public DealTypeFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEWS_BY_ID));
    }

    private DealTypeFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot numbers: apply_btn is slot 9
        // but goes second, and the chips arrive as 7, 8, 4, 5.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (MaterialButton) bindings[9]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (Chip) bindings[7]
                , (Chip) bindings[8]
                , (Chip) bindings[4]
                , (Chip) bindings[5]
                , (TextView) bindings[2]
        );
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Until the scheduled pass calls executeBindings, hasPendingBindings returns true because
        // dirtyFlags is still 1.
        requestRebind();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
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
