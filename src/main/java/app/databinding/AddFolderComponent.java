/*
 * Builds a data-binding object for a form layout whose views are reached by index, not by binding
 * expressions. The static table maps 73 view ids to indexes 1 to 73. The public constructor has
 * mapBindings collect the views into a 74-slot array, and the private one casts each slot and
 * hands it to the EstateFilterBinding superclass, with slot 0 as the root. A single dirty flag,
 * guarded by the object's lock, is set by construction and by invalidateAll, each followed by
 * requestRebind. It is cleared by executeBindings, which does nothing else.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.vallatia.amlakplus.R;

public class AddFolderComponent extends EstateFilterBinding {

    /**
     * Maps a view id to its slot in the bindings array. Index 0 is absent from the table; the
     * private constructor reads bindings[0] as the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * A nonzero value means bindings are pending. It starts at -1, but the constructor replaces it
     * with 1 before returning, and every read and write in this class holds the lock on this.
     */
    public long dirtyFlags = -1;

    static {
        // Each index must be unique and below the 74 passed to mapBindings. Adding a view needs an
        // entry here, a larger count there and a matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.verticalLine_logo, 2);
        sViewsWithIds.put(R.id.back_arrow_imageView, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.loading_layout, 5);
        sViewsWithIds.put(R.id.main_layout, 6);
        sViewsWithIds.put(R.id.owner_phone_textView, 7);
        sViewsWithIds.put(R.id.owner_name_textView, 8);
        sViewsWithIds.put(R.id.owner_phone_textInputLayout, 9);
        sViewsWithIds.put(R.id.owner_phone_editText, 10);
        sViewsWithIds.put(R.id.owner_name_textInputLayout, 11);
        sViewsWithIds.put(R.id.owner_name_editText, 12);
        sViewsWithIds.put(R.id.rent_chip, 13);
        sViewsWithIds.put(R.id.sell_chip, 14);
        sViewsWithIds.put(R.id.partnership_chip, 15);
        sViewsWithIds.put(R.id.preSell_chip, 16);
        sViewsWithIds.put(R.id.activity_createNewFile_estate_type_layout, 17);
        sViewsWithIds.put(R.id.official_chip, 18);
        sViewsWithIds.put(R.id.apartment_chip, 19);
        sViewsWithIds.put(R.id.land_chip, 20);
        sViewsWithIds.put(R.id.villa_chip, 21);
        sViewsWithIds.put(R.id.area_textInputLayout, 22);
        sViewsWithIds.put(R.id.area_editText, 23);
        sViewsWithIds.put(R.id.region_spinner, 24);
        sViewsWithIds.put(R.id.rooms_textView, 25);
        sViewsWithIds.put(R.id.rooms_toggleGroup, 26);
        sViewsWithIds.put(R.id.floor_age_labels_layout, 27);
        sViewsWithIds.put(R.id.age_label, 28);
        sViewsWithIds.put(R.id.floor_age_inputs_layout, 29);
        sViewsWithIds.put(R.id.age_textInputLayout, 30);
        sViewsWithIds.put(R.id.age_editText, 31);
        sViewsWithIds.put(R.id.floor_textInputLayout, 32);
        sViewsWithIds.put(R.id.floor_editText, 33);
        sViewsWithIds.put(R.id.docStatus_direction_labels_layout, 34);
        sViewsWithIds.put(R.id.doc_status_label, 35);
        sViewsWithIds.put(R.id.docStatus_direction_inputs_layout, 36);
        sViewsWithIds.put(R.id.docStatus_spinner, 37);
        sViewsWithIds.put(R.id.estateDirection_spinner, 38);
        sViewsWithIds.put(R.id.unit_of_floor_label, 39);
        sViewsWithIds.put(R.id.unit_of_floor_textInputLayout, 40);
        sViewsWithIds.put(R.id.unit_of_floor_editText, 41);
        sViewsWithIds.put(R.id.mortgage_rent_labels_layout, 42);
        sViewsWithIds.put(R.id.rentPrice_textView, 43);
        sViewsWithIds.put(R.id.mortgage_textView, 44);
        sViewsWithIds.put(R.id.mortgage_rent_inputs_layout, 45);
        sViewsWithIds.put(R.id.rent_textInputLayout, 46);
        sViewsWithIds.put(R.id.rent_editText, 47);
        sViewsWithIds.put(R.id.mortgage_textInputLayout, 48);
        sViewsWithIds.put(R.id.mortgage_editText, 49);
        sViewsWithIds.put(R.id.mortgage_rent_to_word_layout, 50);
        sViewsWithIds.put(R.id.rentPrice_toWord_textView, 51);
        sViewsWithIds.put(R.id.mortgage_toWord_textView, 52);
        sViewsWithIds.put(R.id.price_textView, 53);
        sViewsWithIds.put(R.id.price_textInputLayout, 54);
        sViewsWithIds.put(R.id.price_editText, 55);
        sViewsWithIds.put(R.id.price_toWord_textView, 56);
        sViewsWithIds.put(R.id.address_textInputLayout, 57);
        sViewsWithIds.put(R.id.address_editText, 58);
        sViewsWithIds.put(R.id.facilities_label, 59);
        sViewsWithIds.put(R.id.facilities_layout, 60);
        sViewsWithIds.put(R.id.parking_elevator_layout, 61);
        sViewsWithIds.put(R.id.facilities_parking_chip, 62);
        sViewsWithIds.put(R.id.facilities_elevator_chip, 63);
        sViewsWithIds.put(R.id.warehouse_terrace_layout, 64);
        sViewsWithIds.put(R.id.facilities_warehouse_chip, 65);
        sViewsWithIds.put(R.id.facilities_terrace_chip, 66);
        sViewsWithIds.put(R.id.description_textInputLayout, 67);
        sViewsWithIds.put(R.id.description_editText, 68);
        sViewsWithIds.put(R.id.show_teammate_switch, 69);
        sViewsWithIds.put(R.id.images_recyclerView, 70);
        sViewsWithIds.put(R.id.search_btn_layout, 71);
        sViewsWithIds.put(R.id.loading_view, 72);
        // 73 is the highest index, so the bindings array needs 74 slots, counting the root at 0.
        sViewsWithIds.put(R.id.editFile_btn, 73);
    }

    /**
     * Example: the view with id R.id.price_editText ends up at bindings[55], which the private
     * constructor casts to EditText. The null argument gives mapBindings no included layouts to
     * map.
     */
    public AddFolderComponent(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 74, null, sViewsWithIds));
    }
    /**
     * The casts follow the superclass parameter order, which runs alphabetically by id name rather
     * than by index, so each argument must be paired with its index by hand. A view of another
     * class at a mapped id throws ClassCastException here, and an id missing from the layout
     * passes null.
     */
    private AddFolderComponent(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[17]
            , (EditText) bindings[58]
            , (TextInputLayout) bindings[57]
            , (EditText) bindings[31]
            , (TextView) bindings[28]
            , (TextInputLayout) bindings[30]
            , (Chip) bindings[19]
            , (EditText) bindings[23]
            , (TextInputLayout) bindings[22]
            , (ImageView) bindings[3]
            , (EditText) bindings[68]
            , (TextInputLayout) bindings[67]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[34]
            , (TextView) bindings[35]
            , (Spinner) bindings[37]
            , (MaterialButton) bindings[73]
            , (Spinner) bindings[38]
            , (Chip) bindings[63]
            , (TextView) bindings[59]
            , (LinearLayout) bindings[60]
            , (Chip) bindings[62]
            , (Chip) bindings[66]
            , (Chip) bindings[65]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[27]
            , (EditText) bindings[33]
            , (TextInputLayout) bindings[32]
            , (RecyclerView) bindings[70]
            , (Chip) bindings[20]
            , (RelativeLayout) bindings[5]
            , (LottieAnimationView) bindings[72]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (EditText) bindings[49]
            , (LinearLayout) bindings[45]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[50]
            , (TextInputLayout) bindings[48]
            , (TextView) bindings[44]
            , (TextView) bindings[52]
            , (Chip) bindings[18]
            , (EditText) bindings[12]
            , (TextInputLayout) bindings[11]
            , (TextView) bindings[8]
            , (EditText) bindings[10]
            , (TextInputLayout) bindings[9]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[61]
            , (Chip) bindings[15]
            , (Chip) bindings[16]
            , (EditText) bindings[55]
            , (TextInputLayout) bindings[54]
            , (TextView) bindings[53]
            , (TextView) bindings[56]
            , (Spinner) bindings[24]
            , (Chip) bindings[13]
            , (EditText) bindings[47]
            , (TextView) bindings[43]
            , (TextView) bindings[51]
            , (TextInputLayout) bindings[46]
            , (TextView) bindings[25]
            , (MaterialButtonToggleGroup) bindings[26]
            , (NestedScrollView) bindings[4]
            , (RelativeLayout) bindings[71]
            , (Chip) bindings[14]
            , (SwitchMaterial) bindings[69]
            , (EditText) bindings[41]
            , (TextView) bindings[39]
            , (TextInputLayout) bindings[40]
            , (View) bindings[2]
            , (Chip) bindings[21]
            , (LinearLayout) bindings[64]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be read back
        // from the view's tag.
        root.setTag(R.id.dataBinding, this);
        // mark everything dirty before the first rebind
        synchronized(this) {
                // A nonzero value makes hasPendingBindings return true until executeBindings runs.
                dirtyFlags = 0x1L;
        }
        // requestRebind is the ViewDataBinding call that schedules executeBindings; here that pass
        // only clears the flag.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock pairs with the writes in the constructor and invalidateAll. No
        // view is touched here, so views keep whatever the layout or calling code set.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so -1 would too; after construction this class only
            // ever stores 0 or 1.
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
        // Without this call the flag would stay set, and hasPendingBindings would keep returning
        // true until something else runs executeBindings.
        requestRebind();
    }

    /**
     * Returning false for every id tells callers that the variable was not used.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    /**
     * Returning false reports that no field change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
