/*
 * Binds the form that creates an estate file to the view fields of FileFormBinding. The form
 * covers deal-type and estate-type chips, area, rooms, floor, age, price, mortgage and rent
 * inputs, spinners, facility chips, an image list and a create button. A static table gives each
 * of 66 view ids an array slot. mapBindings fills the array in one pass over the view tree, and
 * the private constructor passes the entries to the parent in its parameter order. Binding state
 * is a single dirtyFlags value under this object's lock: the constructor and invalidateAll set it,
 * executeBindings clears it, and hasPendingBindings tests it. No variables or observed fields
 * exist, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;
import com.vallatia.amlakplus.R;

/**
 * Every view reference lives in FileFormBinding. This class only finds the views, hands them over
 * and manages the dirty flag.
 */
public class CreateFileBinding extends FileFormBinding {

    // layout view ids mapped to their index in the bindings array
    public static final SparseIntArray createFileViewIds;
    /**
     * -1 lasts only from field initialization until the constructor body writes 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        // Shared by every instance and filled once when the class loads. Ids are the keys and
        // array slots are the values.
        createFileViewIds = new SparseIntArray();

        // Slots are numbered from 1 because slot 0 holds the root LinearLayout, which has no id
        // entry here.
        createFileViewIds.put(R.id.logo, 1);
        createFileViewIds.put(R.id.verticalLine_logo, 2);
        createFileViewIds.put(R.id.back_arrow_imageView, 3);
        createFileViewIds.put(R.id.scroll_view, 4);
        createFileViewIds.put(R.id.loading_layout, 5);
        createFileViewIds.put(R.id.main_layout, 6);
        createFileViewIds.put(R.id.rent_chip, 7);
        createFileViewIds.put(R.id.sell_chip, 8);
        createFileViewIds.put(R.id.partnership_chip, 9);
        createFileViewIds.put(R.id.preSell_chip, 10);
        createFileViewIds.put(R.id.activity_createNewFile_estate_type_layout, 11);
        createFileViewIds.put(R.id.official_chip, 12);
        createFileViewIds.put(R.id.apartment_chip, 13);
        createFileViewIds.put(R.id.land_chip, 14);
        createFileViewIds.put(R.id.villa_chip, 15);
        createFileViewIds.put(R.id.area_textInputLayout, 16);
        createFileViewIds.put(R.id.area_editText, 17);
        createFileViewIds.put(R.id.region_spinner, 18);
        createFileViewIds.put(R.id.rooms_textView, 19);
        createFileViewIds.put(R.id.rooms_toggleGroup, 20);
        createFileViewIds.put(R.id.floor_age_labels_layout, 21);
        createFileViewIds.put(R.id.age_label, 22);
        createFileViewIds.put(R.id.floor_age_inputs_layout, 23);
        createFileViewIds.put(R.id.age_textInputLayout, 24);
        createFileViewIds.put(R.id.age_editText, 25);
        createFileViewIds.put(R.id.floor_textInputLayout, 26);
        createFileViewIds.put(R.id.floor_editText, 27);
        createFileViewIds.put(R.id.docStatus_direction_labels_layout, 28);
        createFileViewIds.put(R.id.doc_status_label, 29);
        createFileViewIds.put(R.id.docStatus_direction_inputs_layout, 30);
        createFileViewIds.put(R.id.docStatus_spinner, 31);
        createFileViewIds.put(R.id.estateDirection_spinner, 32);
        createFileViewIds.put(R.id.unit_of_floor_label, 33);
        createFileViewIds.put(R.id.unit_of_floor_textInputLayout, 34);
        createFileViewIds.put(R.id.unit_of_floor_editText, 35);
        createFileViewIds.put(R.id.mortgage_rent_labels_layout, 36);
        createFileViewIds.put(R.id.rentPrice_textView, 37);
        createFileViewIds.put(R.id.mortgage_textView, 38);
        createFileViewIds.put(R.id.mortgage_rent_inputs_layout, 39);
        createFileViewIds.put(R.id.rent_textInputLayout, 40);
        createFileViewIds.put(R.id.rent_editText, 41);
        createFileViewIds.put(R.id.mortgage_textInputLayout, 42);
        createFileViewIds.put(R.id.mortgage_editText, 43);
        createFileViewIds.put(R.id.mortgage_rent_to_word_layout, 44);
        createFileViewIds.put(R.id.rentPrice_toWord_textView, 45);
        createFileViewIds.put(R.id.mortgage_toWord_textView, 46);
        createFileViewIds.put(R.id.price_textView, 47);
        createFileViewIds.put(R.id.price_textInputLayout, 48);
        createFileViewIds.put(R.id.price_editText, 49);
        createFileViewIds.put(R.id.price_toWord_textView, 50);
        createFileViewIds.put(R.id.address_textInputLayout, 51);
        createFileViewIds.put(R.id.address_editText, 52);
        createFileViewIds.put(R.id.facilities_label, 53);
        createFileViewIds.put(R.id.facilities_layout, 54);
        createFileViewIds.put(R.id.parking_elevator_layout, 55);
        createFileViewIds.put(R.id.facilities_parking_chip, 56);
        createFileViewIds.put(R.id.facilities_elevator_chip, 57);
        createFileViewIds.put(R.id.warehouse_terrace_layout, 58);
        createFileViewIds.put(R.id.facilities_warehouse_chip, 59);
        createFileViewIds.put(R.id.facilities_terrace_chip, 60);
        createFileViewIds.put(R.id.description_textInputLayout, 61);
        createFileViewIds.put(R.id.description_editText, 62);
        createFileViewIds.put(R.id.images_recyclerView, 63);
        createFileViewIds.put(R.id.search_btn_layout, 64);
        createFileViewIds.put(R.id.loading_view, 65);
        // This is the highest slot, so the array needs 67 entries: 66 keyed views plus the root.
        createFileViewIds.put(R.id.createFile_btn, 66);
    }

    public CreateFileBinding(DataBindingComponent bindingComponent, View root) {
        // The 67 must equal the highest index in the table plus one. A new view put at 67 would
        // need 68 here, or mapBindings would have no slot for it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 67, null, createFileViewIds));
    }

    private CreateFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not the slot numbers; for example the first
        // argument is slot 11, the estate-type layout. Many arguments share a type: slots 52, 25,
        // 17, 62, 27, 43, 49, 41 and 35 are all EditText. Swapping two of them passes the cast but
        // binds the wrong field, while a type mismatch throws ClassCastException here.
        super(bindingComponent, root, 0

                , (LinearLayout) bindings[11]
                , (EditText) bindings[52]
                , (TextInputLayout) bindings[51]
                , (EditText) bindings[25]
                , (TextView) bindings[22]
                , (TextInputLayout) bindings[24]
                , (Chip) bindings[13]
                , (EditText) bindings[17]
                , (TextInputLayout) bindings[16]
                , (ImageView) bindings[3]
                , (MaterialButton) bindings[66]
                , (EditText) bindings[62]
                , (TextInputLayout) bindings[61]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[28]
                , (TextView) bindings[29]
                , (Spinner) bindings[31]
                , (Spinner) bindings[32]
                , (Chip) bindings[57]
                , (TextView) bindings[53]
                , (LinearLayout) bindings[54]
                , (Chip) bindings[56]
                , (Chip) bindings[60]
                , (Chip) bindings[59]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[21]
                , (EditText) bindings[27]
                , (TextInputLayout) bindings[26]
                , (RecyclerView) bindings[63]
                , (Chip) bindings[14]
                , (RelativeLayout) bindings[5]
                , (LottieAnimationView) bindings[65]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[6]
                , (EditText) bindings[43]
                , (LinearLayout) bindings[39]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[44]
                , (TextInputLayout) bindings[42]
                , (TextView) bindings[38]
                , (TextView) bindings[46]
                , (Chip) bindings[12]
                , (LinearLayout) bindings[55]
                , (Chip) bindings[9]
                , (Chip) bindings[10]
                , (EditText) bindings[49]
                , (TextInputLayout) bindings[48]
                , (TextView) bindings[47]
                , (TextView) bindings[50]
                , (Spinner) bindings[18]
                , (Chip) bindings[7]
                , (EditText) bindings[41]
                , (TextView) bindings[37]
                , (TextView) bindings[45]
                , (TextInputLayout) bindings[40]
                , (TextView) bindings[19]
                , (MaterialButtonToggleGroup) bindings[20]
                , (NestedScrollView) bindings[4]
                , (RelativeLayout) bindings[64]
                , (Chip) bindings[8]
                , (EditText) bindings[35]
                , (TextView) bindings[33]
                , (TextInputLayout) bindings[34]
                , (View) bindings[2]
                , (Chip) bindings[15]
                , (LinearLayout) bindings[58]
        );

        ((LinearLayout) bindings[0]).setTag(null);

        // Stores this binding on the root under R.id.dataBinding, so
        // DataBindingUtil.getBinding(root) returns it.
        root.setTag(R.id.dataBinding, this);
        // Taken under the lock so the flag write is ordered with hasPendingBindings and
        // executeBindings on other threads.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }

        // Called after the flag is set, so the scheduled pass sees pending work and its
        // executeBindings resets the flag to zero.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so the pass only marks itself finished. A later
        // invalidateAll sets the flag again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock, so a flag cleared by executeBindings on another thread is seen
        // here.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the same flag as the constructor, so the next pass rebinds everything.
        synchronized (this) {
            // Uses the same 0x1 as the constructor. With no other bits in use, any call makes
            // hasPendingBindings true until the next pass.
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
