/*
 * Ties a card layout made of a rounded image, two text views and a chart view to the typed fields
 * of MapCardBaseBinding. The public constructor has ViewDataBinding.mapBindings fill a five-slot
 * array from the view tree using VIEWS_BY_ID, and the private constructor casts each slot into the
 * base constructor. dirtyFlags is the only binding state: construction and invalidateAll set it to
 * 1 and request a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.anychart.AnyChartView;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vallatia.amlakplus.R;

public class ChartCardBinding extends MapCardBaseBinding  {

    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot 0 holds the root card, so ids start at 1; chart_view at 4 lands in bindings[4],
        // which is the AnyChartView passed first to the base constructor.
        VIEWS_BY_ID.put(R.id.image_view, 1);
        VIEWS_BY_ID.put(R.id.name_textView, 2);
        VIEWS_BY_ID.put(R.id.phone_textView, 3);
        VIEWS_BY_ID.put(R.id.chart_view, 4);
    }

    public ChartCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_BY_ID));
    }

    private ChartCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of a different class throws ClassCastException here, while a slot whose view is
        // absent from the tree stays null and casts without error.
        super(bindingComponent, root, 0
                , (AnyChartView) bindings[4]
                , (RoundedImageView) bindings[1]
                , (MaterialCardView) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

    /**
     * Example: just after construction dirtyFlags is 1, so this returns true; once the rebind pass
     * runs executeBindings and sets it to 0, it returns false.
     */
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
