/*
 * Collects 35 views found by id under a scrolling root and passes them, together with the root
 * itself, to the parent binding class in that class's constructor order. The layout binds no
 * variables or observable fields, so the binding's only state is dirtyFlags, guarded by a lock on
 * the instance. Construction and invalidateAll set the flag to 1 and request a pass.
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vallatia.amlakplus.R;

public class BuildingDetailBinding extends FileDetailSheetBinding {
    /**
     * The root is not listed here; it fills slot 0, which the constructor reads as bindings[0],
     * while these ids fill slots 1 to 35.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIndices.put(R.id.imageView, 1);
        viewIndices.put(R.id.icon_location, 2);
        viewIndices.put(R.id.location, 3);
        viewIndices.put(R.id.transaction, 4);
        viewIndices.put(R.id.address, 5);
        viewIndices.put(R.id.amount_label, 6);
        viewIndices.put(R.id.amount, 7);
        viewIndices.put(R.id.rentAmount_label, 8);
        viewIndices.put(R.id.rent_amount, 9);
        viewIndices.put(R.id.view2, 10);
        viewIndices.put(R.id.linearLayout3, 11);
        viewIndices.put(R.id.age, 12);
        viewIndices.put(R.id.floor, 13);
        viewIndices.put(R.id.rooms, 14);
        viewIndices.put(R.id.area, 15);
        viewIndices.put(R.id.fileCreationTime, 16);
        viewIndices.put(R.id.view4, 17);
        viewIndices.put(R.id.expanded_view, 18);
        viewIndices.put(R.id.view3, 19);
        viewIndices.put(R.id.linearLayout4, 20);
        viewIndices.put(R.id.direction_textView, 21);
        viewIndices.put(R.id.units_of_floor, 22);
        viewIndices.put(R.id.linearLayout5, 23);
        viewIndices.put(R.id.moreInfo_textView, 24);
        viewIndices.put(R.id.linearLayout42, 25);
        viewIndices.put(R.id.docStatus, 26);
        viewIndices.put(R.id.owner, 27);
        viewIndices.put(R.id.linearLayout30, 28);
        viewIndices.put(R.id.terrace_textView, 29);
        viewIndices.put(R.id.wareHouse_textView, 30);
        viewIndices.put(R.id.parking_textView, 31);
        viewIndices.put(R.id.elevator_textView, 32);
        viewIndices.put(R.id.num_of_images_textView, 33);
        viewIndices.put(R.id.estate_type_textView, 34);
        viewIndices.put(R.id.showNumberBtn, 35);
    }

    public BuildingDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 36 slots hold the root at slot 0 plus the highest mapped slot, 35.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, viewIndices));
    }

    private BuildingDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings in this package, the root bindings[0] is also passed to the
        // parent as a NestedScrollView field, so the parent holds the scroll container as well as
        // its children. The 0 is the observable-field count, consistent with onFieldChange
        // returning false.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[7], (TextView) bindings[6], (AppCompatTextView) bindings[15],
                (TextView) bindings[21], (TextView) bindings[26], (TextView) bindings[32], (TextView) bindings[34],
                (ConstraintLayout) bindings[18], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[13],
                (ImageView) bindings[2], (RoundedImageView) bindings[1], (LinearLayout) bindings[11],
                (LinearLayout) bindings[28], (LinearLayout) bindings[20], (LinearLayout) bindings[25],
                (LinearLayout) bindings[23], (TextView) bindings[3], (AppCompatTextView) bindings[24],
                (TextView) bindings[33], (TextView) bindings[27], (TextView) bindings[31],
                (AppCompatTextView) bindings[9], (TextView) bindings[8], (AppCompatTextView) bindings[14],
                (NestedScrollView) bindings[0], (MaterialButton) bindings[35], (TextView) bindings[29],
                (TextView) bindings[4], (TextView) bindings[22], (View) bindings[10], (View) bindings[19],
                (View) bindings[17], (TextView) bindings[30]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets
        // DataBindingUtil.getBinding(root) find it later; the tag cleared just above is the plain,
        // unkeyed tag.
        root.setTag(R.id.dataBinding, this);
        // Locking on the instance keeps this write from interleaving with the clear in
        // executeBindings.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock as the writers, so a concurrent set to 1 is seen.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Clearing to 0 is the whole pass: with no expressions to evaluate, the views keep
        // whatever state the layout and other code give them.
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
