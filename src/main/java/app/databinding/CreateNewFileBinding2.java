/*
 * Gives typed access to the widgets of one inflated form layout: text inputs with their edit
 * texts, chips, spinners, a toggle group, a switch, an image list, a loading overlay and a button.
 * The static viewIds table gives each layout id a slot number. The public constructor has data
 * binding's mapBindings walk the view tree into a 67-slot array. The private constructor casts
 * each slot, passes it to the FormBinding superclass, registers the binding on the root view and
 * requests a first pass. The only state is dirtyFlags: construction and invalidateAll set it to 1,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * No layout variables or observable fields are bound, so after construction this class only tracks
 * whether a binding pass is still due.
 */
public class CreateNewFileBinding2 extends FormBinding {

    /**
     * Maps each layout id to its index in the array that mapBindings returns. The indices run 1 to
     * 66 with no gaps, and index 0 is left for the root view, which is why 67 slots are requested
     * below. An id that the layout lacks leaves its slot null.
     */
    public static final  android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.vallatia.amlakplus.R.id.logo, 1);
        viewIds.put(com.vallatia.amlakplus.R.id.verticalLine_logo, 2);
        viewIds.put(com.vallatia.amlakplus.R.id.title, 3);
        viewIds.put(com.vallatia.amlakplus.R.id.back_arrow_imageView, 4);
        viewIds.put(com.vallatia.amlakplus.R.id.scroll_view, 5);
        viewIds.put(com.vallatia.amlakplus.R.id.loading_layout, 6);
        viewIds.put(com.vallatia.amlakplus.R.id.main_layout, 7);
        viewIds.put(com.vallatia.amlakplus.R.id.owner_phone_textInputLayout, 8);
        viewIds.put(com.vallatia.amlakplus.R.id.owner_phone_editText, 9);
        viewIds.put(com.vallatia.amlakplus.R.id.owner_name_textInputLayout, 10);
        viewIds.put(com.vallatia.amlakplus.R.id.owner_name_editText, 11);
        viewIds.put(com.vallatia.amlakplus.R.id.rent_chip, 12);
        viewIds.put(com.vallatia.amlakplus.R.id.sell_chip, 13);
        viewIds.put(com.vallatia.amlakplus.R.id.partnership_chip, 14);
        viewIds.put(com.vallatia.amlakplus.R.id.preSell_chip, 15);
        viewIds.put(com.vallatia.amlakplus.R.id.activity_createNewFile_estate_type_layout, 16);
        viewIds.put(com.vallatia.amlakplus.R.id.official_chip, 17);
        viewIds.put(com.vallatia.amlakplus.R.id.apartment_chip, 18);
        viewIds.put(com.vallatia.amlakplus.R.id.land_chip, 19);
        viewIds.put(com.vallatia.amlakplus.R.id.villa_chip, 20);
        viewIds.put(com.vallatia.amlakplus.R.id.area_textInputLayout, 21);
        viewIds.put(com.vallatia.amlakplus.R.id.area_editText, 22);
        // Example: region_spinner is stored as 23, so mapBindings puts that view at objs[23], and
        // the constructor casts objs[23] to Spinner for the superclass.
        viewIds.put(com.vallatia.amlakplus.R.id.region_spinner, 23);
        viewIds.put(com.vallatia.amlakplus.R.id.rooms_textView, 24);
        viewIds.put(com.vallatia.amlakplus.R.id.rooms_toggleGroup, 25);
        viewIds.put(com.vallatia.amlakplus.R.id.floor_age_labels_layout, 26);
        viewIds.put(com.vallatia.amlakplus.R.id.age_label, 27);
        viewIds.put(com.vallatia.amlakplus.R.id.floor_age_inputs_layout, 28);
        viewIds.put(com.vallatia.amlakplus.R.id.age_textInputLayout, 29);
        viewIds.put(com.vallatia.amlakplus.R.id.age_editText, 30);
        viewIds.put(com.vallatia.amlakplus.R.id.floor_textInputLayout, 31);
        viewIds.put(com.vallatia.amlakplus.R.id.floor_editText, 32);
        viewIds.put(com.vallatia.amlakplus.R.id.docStatus_direction_labels_layout, 33);
        viewIds.put(com.vallatia.amlakplus.R.id.doc_status_label, 34);
        viewIds.put(com.vallatia.amlakplus.R.id.docStatus_direction_inputs_layout, 35);
        viewIds.put(com.vallatia.amlakplus.R.id.docStatus_spinner, 36);
        viewIds.put(com.vallatia.amlakplus.R.id.estateDirection_spinner, 37);
        viewIds.put(com.vallatia.amlakplus.R.id.unit_of_floor_label, 38);
        viewIds.put(com.vallatia.amlakplus.R.id.unit_of_floor_textInputLayout, 39);
        viewIds.put(com.vallatia.amlakplus.R.id.unit_of_floor_editText, 40);
        viewIds.put(com.vallatia.amlakplus.R.id.mortgage_rent_labels_layout, 41);
        viewIds.put(com.vallatia.amlakplus.R.id.rentPrice_textView, 42);
        viewIds.put(com.vallatia.amlakplus.R.id.mortgage_textView, 43);
        viewIds.put(com.vallatia.amlakplus.R.id.mortgage_rent_inputs_layout, 44);
        viewIds.put(com.vallatia.amlakplus.R.id.rent_textInputLayout, 45);
        viewIds.put(com.vallatia.amlakplus.R.id.rent_editText, 46);
        viewIds.put(com.vallatia.amlakplus.R.id.mortgage_textInputLayout, 47);
        viewIds.put(com.vallatia.amlakplus.R.id.mortgage_editText, 48);
        viewIds.put(com.vallatia.amlakplus.R.id.mortgage_rent_to_word_layout, 49);
        viewIds.put(com.vallatia.amlakplus.R.id.rentPrice_toWord_textView, 50);
        viewIds.put(com.vallatia.amlakplus.R.id.mortgage_toWord_textView, 51);
        viewIds.put(com.vallatia.amlakplus.R.id.price_textView, 52);
        viewIds.put(com.vallatia.amlakplus.R.id.price_textInputLayout, 53);
        viewIds.put(com.vallatia.amlakplus.R.id.price_editText, 54);
        viewIds.put(com.vallatia.amlakplus.R.id.price_toWord_textView, 55);
        viewIds.put(com.vallatia.amlakplus.R.id.address_textInputLayout, 56);
        viewIds.put(com.vallatia.amlakplus.R.id.address_editText, 57);
        viewIds.put(com.vallatia.amlakplus.R.id.facilities_label, 58);
        viewIds.put(com.vallatia.amlakplus.R.id.facilities_layout, 59);
        viewIds.put(com.vallatia.amlakplus.R.id.description_textInputLayout, 60);
        viewIds.put(com.vallatia.amlakplus.R.id.description_editText, 61);
        viewIds.put(com.vallatia.amlakplus.R.id.show_teammate_switch, 62);
        viewIds.put(com.vallatia.amlakplus.R.id.images_recyclerView, 63);
        viewIds.put(com.vallatia.amlakplus.R.id.search_btn_layout, 64);
        viewIds.put(com.vallatia.amlakplus.R.id.loading_view, 65);
        // This is the highest index, 66. A new id here needs the next free number and a matching
        // rise in the 67 passed to mapBindings, or its slot has no room in the array.
        viewIds.put(com.vallatia.amlakplus.R.id.createFile_btn, 66);
    }

    /**
     * Nonzero means a binding pass is pending. The constructor body replaces the initializer's -1
     * with 1, so after construction the methods here write only 1 or 0, each under this object's
     * lock.
     */
    public long dirtyFlags = -1;

    /**
     * Used once a layout has been inflated: the caller passes the root view, and mapBindings
     * locates its widgets before the private constructor runs.
     */
    public CreateNewFileBinding2(DataBindingComponent bindingComponent, View view) {
        // 67 is the slot count: the 66 ids from viewIds plus the root at index 0. The null
        // argument means there are no included sub-layouts to map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 67, null, viewIds));
    }

    /**
     * Casts each slot to its widget type. If a slot holds a view of another type, construction
     * throws ClassCastException, so these casts must change whenever the layout's widget types
     * change.
     */
    private CreateNewFileBinding2(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the first two views are objs[16], the estate type layout, and objs[57], which
        // viewIds fills from address_editText. Slot 0, the root, is not passed.
        super(bindingComponent, view , 0,
                (LinearLayout) objs[16],
                (android.widget.EditText) objs[57],
                (com.google.android.material.textfield.TextInputLayout) objs[56],
                (android.widget.EditText) objs[30],
                (android.widget.TextView) objs[27],
                (com.google.android.material.textfield.TextInputLayout) objs[29],
                (com.google.android.material.chip.Chip) objs[18],
                (android.widget.EditText) objs[22],
                (com.google.android.material.textfield.TextInputLayout) objs[21],
                (android.widget.ImageView) objs[4],
                (com.google.android.material.button.MaterialButton) objs[66],
                (android.widget.EditText) objs[61],
                (com.google.android.material.textfield.TextInputLayout) objs[60],
                (LinearLayout) objs[35],
                (LinearLayout) objs[33],
                    (android.widget.TextView) objs[34],
                (Spinner) objs[36],
                (Spinner) objs[37],
                    (android.widget.TextView) objs[58],
                (LinearLayout) objs[59],
                (LinearLayout) objs[28],
                (LinearLayout) objs[26],
                (android.widget.EditText) objs[32],
                (com.google.android.material.textfield.TextInputLayout) objs[31],
                (RecyclerView) objs[63],
                (com.google.android.material.chip.Chip) objs[19],
                (RelativeLayout) objs[6],
                (com.airbnb.lottie.LottieAnimationView) objs[65],
                (android.widget.ImageView) objs[1],
                (LinearLayout) objs[7],
                (android.widget.EditText) objs[48],
                (LinearLayout) objs[44],
                (LinearLayout) objs[41],
                (LinearLayout) objs[49],
                (TextInputLayout) objs[47],
                (android.widget.TextView) objs[43],
                    (android.widget.TextView) objs[51],
                (com.google.android.material.chip.Chip) objs[17],
                (android.widget.EditText) objs[11],
                (com.google.android.material.textfield.TextInputLayout) objs[10],
                (android.widget.EditText) objs[9],
                (com.google.android.material.textfield.TextInputLayout) objs[8],
                (com.google.android.material.chip.Chip) objs[14],
                (com.google.android.material.chip.Chip) objs[15],
                (android.widget.EditText) objs[54],
                (com.google.android.material.textfield.TextInputLayout) objs[53],
                    (android.widget.TextView) objs[52],
                    (android.widget.TextView) objs[55],
                (Spinner) objs[23],
                (com.google.android.material.chip.Chip) objs[12],
                (android.widget.EditText) objs[46],
                (android.widget.TextView) objs[42],
                    (android.widget.TextView) objs[50],
                (com.google.android.material.textfield.TextInputLayout) objs[45],
                (android.widget.TextView) objs[24],
                (com.google.android.material.button.MaterialButtonToggleGroup) objs[25],
                (androidx.core.widget.NestedScrollView) objs[5],
                (RelativeLayout) objs[64],
                (com.google.android.material.chip.Chip) objs[13],
                (com.google.android.material.switchmaterial.SwitchMaterial) objs[62],
                (android.widget.TextView) objs[3],
                (android.widget.EditText) objs[40],
                (android.widget.TextView) objs[38],
                (com.google.android.material.textfield.TextInputLayout) objs[39],
                (android.view.View) objs[2],
                (com.google.android.material.chip.Chip) objs[20]
        );
        ((LinearLayout) objs[0]).setTag(null);
        // Stores this binding under the dataBinding key, so code that holds only the root view can
        // get it back, for example through DataBindingUtil.getBinding. This keyed tag is separate
        // from the plain tag reset just above.
        view.setTag(com.vallatia.amlakplus.R.id.dataBinding, this);
        // Marks the binding pending before the rebind request, so hasPendingBindings reports true
        // until executeBindings has run.
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        // Asks the data-binding runtime to schedule executeBindings instead of running it now. The
        // flag drops to 0 only when that pass runs.
        requestRebind();
    }

    /**
     * Writes nothing to the views, because no expressions are bound. The pass only clears the
     * pending flag, and it stays clear until invalidateAll sets it again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    /**
     * True from construction or invalidateAll until executeBindings clears the flag. Reading under
     * the same lock keeps the result consistent with writes made on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Returning false tells the data-binding runtime that it did not accept the variable id,
     * whatever object is passed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    /**
     * Returning false means a reported field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
