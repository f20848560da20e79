/*
 * Binds an item layout whose root is a MaterialCardView to forty-seven identified views, among
 * them status and price texts, feature labels and action buttons, without variables or observable
 * fields. The static viewIdMap numbers the view ids, and mapBindings fills an array of 48 slots in
 * the public constructor. The private constructor then casts each slot into the matching
 * superclass parameter. dirtyFlags is the only state: the constructor and invalidateAll set it and
 * schedule a rebind, executeBindings clears it, and hasPendingBindings reports it.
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

public class EstateItemBinding extends PropertyDetailsBaseBinding {
    /**
     * Ids are numbered in insertion order. Inserting a new id in the middle shifts every later
     * slot, and the index list in the private constructor must shift with it.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Set to 1 by the constructor and afterwards read and written only under this instance's lock.
     */
    public long dirtyFlags = -1;

    static {
        // index 0 is the root view, so view ids start at 1
        int i = 1;
        viewIdMap.put(R.id.simcard_layout, i++);
        viewIdMap.put(R.id.simcard_number_textView, i++);
        viewIdMap.put(R.id.simcard_layout_divider, i++);
        viewIdMap.put(R.id.status_textView, i++);
        viewIdMap.put(R.id.edit_status_textView, i++);
        viewIdMap.put(R.id.status_icon, i++);
        viewIdMap.put(R.id.imageView, i++);
        viewIdMap.put(R.id.icon_location, i++);
        viewIdMap.put(R.id.location, i++);
        viewIdMap.put(R.id.transaction, i++);
        viewIdMap.put(R.id.address, i++);
        viewIdMap.put(R.id.amount_label, i++);
        viewIdMap.put(R.id.amount, i++);
        viewIdMap.put(R.id.rentAmount_label, i++);
        viewIdMap.put(R.id.rent_amount, i++);
        viewIdMap.put(R.id.view2, i++);
        viewIdMap.put(R.id.linearLayout3, i++);
        viewIdMap.put(R.id.age, i++);
        viewIdMap.put(R.id.floor, i++);
        viewIdMap.put(R.id.rooms, i++);
        viewIdMap.put(R.id.area, i++);
        viewIdMap.put(R.id.fileCreationTime, i++);
        viewIdMap.put(R.id.view4, i++);
        viewIdMap.put(R.id.expanded_view, i++);
        viewIdMap.put(R.id.view3, i++);
        viewIdMap.put(R.id.linearLayout4, i++);
        viewIdMap.put(R.id.direction_textView, i++);
        viewIdMap.put(R.id.units_of_floor, i++);
        viewIdMap.put(R.id.linearLayout5, i++);
        viewIdMap.put(R.id.moreInfo_textView, i++);
        viewIdMap.put(R.id.linearLayout42, i++);
        viewIdMap.put(R.id.docStatus, i++);
        viewIdMap.put(R.id.from, i++);
        viewIdMap.put(R.id.status_response_textView, i++);
        viewIdMap.put(R.id.linearLayout30, i++);
        viewIdMap.put(R.id.terrace_textView, i++);
        viewIdMap.put(R.id.wareHouse_textView, i++);
        viewIdMap.put(R.id.parking_textView, i++);
        viewIdMap.put(R.id.elevator_textView, i++);
        viewIdMap.put(R.id.btn_layout, i++);
        viewIdMap.put(R.id.send_again_btn, i++);
        viewIdMap.put(R.id.edit_btn, i++);
        viewIdMap.put(R.id.delete_btn, i++);
        viewIdMap.put(R.id.moreInfo_btn, i++);
        viewIdMap.put(R.id.showNumberBtn, i++);
        viewIdMap.put(R.id.num_of_images_textView, i++);
        viewIdMap.put(R.id.estate_type_textView, i++);
    }

    public EstateItemBinding(DataBindingComponent bindingComponent, View root) {
        // 48 is root slot 0 plus the 47 ids put in the static block. A view missing from the
        // inflated layout leaves its array slot null, and the cast below passes that null on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48 /*numBindings*/, null, viewIdMap));
    }
    private EstateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Each index is the id's position in viewIdMap. For example, simcard_layout, first in the
        // static block, is bindings[1] and goes to a ConstraintLayout parameter, and
        // estate_type_textView, the forty-seventh, is bindings[47] passed as a TextView. The
        // argument order must match the superclass constructor exactly, since many neighbouring
        // parameters share a type.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[13], (TextView) bindings[12], (AppCompatTextView) bindings[21],
                (LinearLayout) bindings[40], (MaterialButton) bindings[43], (TextView) bindings[27],
                (TextView) bindings[32], (MaterialButton) bindings[42], (TextView) bindings[5],
                (TextView) bindings[39], (TextView) bindings[47], (ConstraintLayout) bindings[24],
                (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[19], (TextView) bindings[33],
                (ImageView) bindings[8], (RoundedImageView) bindings[7], (LinearLayout) bindings[17],
                (LinearLayout) bindings[35], (LinearLayout) bindings[26], (LinearLayout) bindings[31],
                (LinearLayout) bindings[29], (TextView) bindings[9], (MaterialButton) bindings[44],
                (AppCompatTextView) bindings[30], (TextView) bindings[46], (TextView) bindings[38],
                (AppCompatTextView) bindings[15], (TextView) bindings[14], (AppCompatTextView) bindings[20],
                (MaterialButton) bindings[41], (MaterialButton) bindings[45], (ConstraintLayout) bindings[1],
                (View) bindings[3], (TextView) bindings[2], (ImageView) bindings[6], (TextView) bindings[34],
                (TextView) bindings[4], (TextView) bindings[36], (TextView) bindings[10], (TextView) bindings[28],
                (View) bindings[16], (View) bindings[25], (View) bindings[23], (TextView) bindings[37]);


        ((MaterialCardView) bindings[0]).setTag(null);
        // With the card's own tag cleared just before, tagging it under R.id.dataBinding lets
        // DataBindingUtil.getBinding return this object for the card view.
        root.setTag(R.id.dataBinding, this);
        // Locks the same monitor that hasPendingBindings, executeBindings and invalidateAll use,
        // so flag writes and reads are ordered across threads.
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        // Queues the first bind pass on a later frame; until it runs, hasPendingBindings reports
        // true.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Only clears the flag. With no variables there is nothing to write into views, so a bind
        // pass just marks the binding clean.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, not just the 1 set by the constructor and
        // invalidateAll.
        synchronized(this) {
            if (dirtyFlags != 0) {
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
