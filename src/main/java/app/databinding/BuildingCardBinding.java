/*
 * Collects 24 views found by id inside a card root and hands them, in the order the parent
 * constructor declares, to the parent binding class. Nothing is evaluated against data, because
 * the layout has no variables or observable fields. That leaves dirtyFlags as the only state: it
 * is set to 1 on construction and by invalidateAll, and executeBindings clears it. Every read and
 * write of the flag locks on the binding instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vallatia.amlakplus.R;

public class BuildingCardBinding extends BuilderProjectItemBinding {
    /**
     * Slots 1 to 24 come from these ids; an id missing from the inflated view tree leaves its slot
     * null, and the casts pass that null through to the parent field.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIndices.put(R.id.imageView, 1);
        viewIndices.put(R.id.icon_location, 2);
        viewIndices.put(R.id.location, 3);
        viewIndices.put(R.id.step, 4);
        viewIndices.put(R.id.address, 5);
        viewIndices.put(R.id.view2, 6);
        viewIndices.put(R.id.linearLayout3, 7);
        viewIndices.put(R.id.unit, 8);
        viewIndices.put(R.id.roof, 9);
        viewIndices.put(R.id.floors, 10);
        viewIndices.put(R.id.fileCreationTime, 11);
        viewIndices.put(R.id.view4, 12);
        viewIndices.put(R.id.expanded_view, 13);
        viewIndices.put(R.id.linearLayout4, 14);
        viewIndices.put(R.id.parking, 15);
        viewIndices.put(R.id.project_name, 16);
        viewIndices.put(R.id.linearLayout5, 17);
        viewIndices.put(R.id.moreInfo_textView, 18);
        viewIndices.put(R.id.renewal_code, 19);
        viewIndices.put(R.id.linearLayout52, 20);
        viewIndices.put(R.id.area, 21);
        viewIndices.put(R.id.year_of_construction, 22);
        viewIndices.put(R.id.moreInfo_btn, 23);
        viewIndices.put(R.id.showNumberBtn, 24);
    }

    public BuildingCardBinding(DataBindingComponent bindingComponent, View root) {
        // 25 slots cover the root at slot 0 and the highest mapped slot, 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIndices));
    }

    private BuildingCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the count of observable local fields, matching onFieldChange
        // never having a field to report. Arguments follow the parent constructor's order, not
        // slot order, so bindings[5] comes first. A view whose class differs from its cast fails
        // here with ClassCastException.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (TextView) bindings[21],
                (ConstraintLayout) bindings[13], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10],
                (ImageView) bindings[2], (RoundedImageView) bindings[1], (LinearLayout) bindings[7],
                (LinearLayout) bindings[14], (LinearLayout) bindings[17], (LinearLayout) bindings[20],
                (TextView) bindings[3], (MaterialButton) bindings[23], (AppCompatTextView) bindings[18],
                (TextView) bindings[15], (TextView) bindings[16], (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[9], (MaterialButton) bindings[24], (TextView) bindings[4],
                (AppCompatTextView) bindings[8], (View) bindings[6], (View) bindings[12], (TextView) bindings[22]);
        ((MaterialCardView) bindings[0]).setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding(root) return this
        // object.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules the first pass; until it runs, hasPendingBindings reports true because
        // dirtyFlags is 1.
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
