/*
 * Ties a property-type filter panel to EstateFilterBaseBinding; the panel has a close icon, a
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

public class PropertyTypeFilterBinding extends EstateFilterBaseBinding  {

    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root ConstraintLayout, so these nine ids fill slots 1 to 9 and mapBindings
        // is asked for 10; adding an id means raising that count.
        VIEWS_BY_ID.put(R.id.close_imageView, 1);
        VIEWS_BY_ID.put(R.id.textView6, 2);
        VIEWS_BY_ID.put(R.id.linearLayout10, 3);
        VIEWS_BY_ID.put(R.id.official_chip, 4);
        VIEWS_BY_ID.put(R.id.apartment_chip, 5);
        VIEWS_BY_ID.put(R.id.linearLayout12, 6);
        VIEWS_BY_ID.put(R.id.land_chip, 7);
        VIEWS_BY_ID.put(R.id.villa_chip, 8);
        VIEWS_BY_ID.put(R.id.apply_btn, 9);
    }

    public PropertyTypeFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEWS_BY_ID));
    }

    private PropertyTypeFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor fixes the argument order, which here runs 0, 5, 9, 1, 7, 3, 6, 4,
        // 2, 8. For example, apartment_chip at slot 5 is passed right after the root.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (Chip) bindings[5]
                , (MaterialButton) bindings[9]
                , (ImageView) bindings[1]
                , (Chip) bindings[7]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (Chip) bindings[4]
                , (TextView) bindings[2]
                , (Chip) bindings[8]
        );
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Until the requested pass reaches executeBindings, hasPendingBindings returns true
        // because dirtyFlags is still 1.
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
