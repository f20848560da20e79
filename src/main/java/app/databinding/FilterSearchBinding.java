/*
 * Connects a long search-filter form layout to the view fields kept by PropertyFormBinding. The
 * public constructor has mapBindings walk the inflated tree once, placing each view whose id is in
 * sViewsWithIds at its mapped slot of an 83-slot array. The private constructor casts every slot
 * to its widget type and passes them to the superclass in the order its constructor expects, which
 * is not slot order. After that only mDirtyFlags changes: the constructor and invalidateAll set it
 * to 1 and request a rebind, executeBindings clears it to 0, and hasPendingBindings reads it,
 * always while holding the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.R;

public class FilterSearchBinding extends PropertyFormBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a distinct slot from 1 to 82, and slot 0 is left out because mapBindings
        // reserves it for the root view. The numbers are only positions in this class's own array
        // and must match the indices read in the private constructor. Adding or renumbering an
        // entry therefore means changing the put call, the cast below and the array size together.
        sViewsWithIds = new SparseIntArray();
        // If an id here has no matching view in the inflated tree, its slot keeps the array
        // default of null. Casting null succeeds, so the superclass simply receives null for that
        // field instead of an exception.
        sViewsWithIds.put(R.id.relativeLayout7, 1);
        sViewsWithIds.put(R.id.search_file_title_textView, 2);
        sViewsWithIds.put(R.id.down_arrow_imageView, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.loading_layout, 5);
        sViewsWithIds.put(R.id.main_layout, 6);
        sViewsWithIds.put(R.id.rent_chip, 7);
        sViewsWithIds.put(R.id.sell_chip, 8);
        sViewsWithIds.put(R.id.partnership_chip, 9);
        sViewsWithIds.put(R.id.preSell_chip, 10);
        sViewsWithIds.put(R.id.estate_type_layout, 11);
        sViewsWithIds.put(R.id.official_chip, 12);
        sViewsWithIds.put(R.id.apartment_chip, 13);
        sViewsWithIds.put(R.id.land_chip, 14);
        sViewsWithIds.put(R.id.villa_chip, 15);
        sViewsWithIds.put(R.id.placeHolder_view, 16);
        sViewsWithIds.put(R.id.properties_layout, 17);
        sViewsWithIds.put(R.id.rooms_textView, 18);
        sViewsWithIds.put(R.id.rooms_toggleGroup, 19);
        // Each text field takes the slot one above its TextInputLayout, here 20 and 21. The
        // argument list passes the pair as bindings[21] then bindings[20], so the two indices must
        // be kept distinct when editing.
        sViewsWithIds.put(R.id.max_area_textInputLayout, 20);
        sViewsWithIds.put(R.id.max_area_editText, 21);
        sViewsWithIds.put(R.id.min_area_textInputLayout, 22);
        sViewsWithIds.put(R.id.min_area_editText, 23);
        sViewsWithIds.put(R.id.maxPrice_or_mortgage_textView, 24);
        sViewsWithIds.put(R.id.minPrice_or_mortgage_textView, 25);
        sViewsWithIds.put(R.id.max_price_or_mortgage_textInputLayout, 26);
        sViewsWithIds.put(R.id.max_price_or_mortgage_editText, 27);
        sViewsWithIds.put(R.id.min_price_or_mortgage_textInputLayout, 28);
        sViewsWithIds.put(R.id.min_price_or_mortgage_editText, 29);
        sViewsWithIds.put(R.id.maxPrice_toWord_textView, 30);
        sViewsWithIds.put(R.id.minPrice_toWord_textView, 31);
        sViewsWithIds.put(R.id.maxPricePerMeter_or_maxRent_TextView, 32);
        sViewsWithIds.put(R.id.minPricePerMeter_or_minRent_textView, 33);
        sViewsWithIds.put(R.id.max_pricePerMeter_or_rent_textInputLayout, 34);
        sViewsWithIds.put(R.id.max_pricePerMeter_or_rent_editText, 35);
        sViewsWithIds.put(R.id.min_pricePerMeter_or_rent_textInputLayout, 36);
        sViewsWithIds.put(R.id.min_pricePerMeter_or_rent_editText, 37);
        sViewsWithIds.put(R.id.maxPricePerMeter_toWord_textView, 38);
        sViewsWithIds.put(R.id.minPricePerMeter_toWord_textView, 39);
        sViewsWithIds.put(R.id.facilities_label, 40);
        sViewsWithIds.put(R.id.facilities_layout1, 41);
        sViewsWithIds.put(R.id.facilities_parking_chip, 42);
        sViewsWithIds.put(R.id.facilities_elevator_chip, 43);
        sViewsWithIds.put(R.id.facilities_layout2, 44);
        sViewsWithIds.put(R.id.facilities_warehouse_chip, 45);
        sViewsWithIds.put(R.id.facilities_terrace_chip, 46);
        sViewsWithIds.put(R.id.unit_of_floor_label, 47);
        sViewsWithIds.put(R.id.unit_of_floor_toggleGroup, 48);
        sViewsWithIds.put(R.id.floor_inputs_labels, 49);
        sViewsWithIds.put(R.id.to_floor_label, 50);
        sViewsWithIds.put(R.id.from_floor_label, 51);
        sViewsWithIds.put(R.id.floor_inputs_layout, 52);
        sViewsWithIds.put(R.id.max_floor_textInputLayout, 53);
        sViewsWithIds.put(R.id.max_floor_editText, 54);
        sViewsWithIds.put(R.id.min_floor_textInputLayout, 55);
        sViewsWithIds.put(R.id.min_floor_editText, 56);
        sViewsWithIds.put(R.id.age_inputs_labels, 57);
        sViewsWithIds.put(R.id.max_estate_age_label, 58);
        sViewsWithIds.put(R.id.min_estate_age_label, 59);
        sViewsWithIds.put(R.id.age_inputs_layout, 60);
        sViewsWithIds.put(R.id.max_age_textInputLayout, 61);
        sViewsWithIds.put(R.id.max_age_editText, 62);
        sViewsWithIds.put(R.id.min_age_textInputLayout, 63);
        sViewsWithIds.put(R.id.min_age_editText, 64);
        sViewsWithIds.put(R.id.region_textView, 65);
        sViewsWithIds.put(R.id.region_textInputLayout, 66);
        sViewsWithIds.put(R.id.region_editText, 67);
        sViewsWithIds.put(R.id.doc_status_label, 68);
        sViewsWithIds.put(R.id.estate_direction_spinner, 69);
        sViewsWithIds.put(R.id.docStatus_spinner, 70);
        sViewsWithIds.put(R.id.end_date_textInputLayout, 71);
        sViewsWithIds.put(R.id.end_date_editText, 72);
        sViewsWithIds.put(R.id.start_date_textInputLayout, 73);
        sViewsWithIds.put(R.id.start_date_editText, 74);
        sViewsWithIds.put(R.id.owner_info_titles, 75);
        sViewsWithIds.put(R.id.owner_info_inputs, 76);
        sViewsWithIds.put(R.id.owner_phone_textInputLayout, 77);
        sViewsWithIds.put(R.id.owner_phone_editText, 78);
        sViewsWithIds.put(R.id.owner_name_textInputLayout, 79);
        sViewsWithIds.put(R.id.owner_name_editText, 80);
        sViewsWithIds.put(R.id.search_btn_layout, 81);
        // 82 is the highest slot in the map, which is why mapBindings is asked for an array of 83.
        sViewsWithIds.put(R.id.search_btn, 82);
    }
    /**
     * Field initialisers run only after super(...) returns, so this -1, with every bit set, is not
     * visible to the superclass constructor, which sees Java's default 0. The value counts as
     * pending until the constructor body narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    /**
     * Takes an already inflated root view. The tree is walked here exactly once, and the resulting
     * array is used only by the private constructor, so each view is looked up a single time per
     * binding.
     */
    public FilterSearchBinding(DataBindingComponent bindingComponent, View root) {
        // The size 83 is the highest mapped index, 82, plus one. A smaller size would leave no
        // slot for search_btn.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 83, null, sViewsWithIds));
    }
    /**
     * Has no source of views other than the array built by mapBindings. Each cast throws
     * ClassCastException during construction if the layout gives a slot a different widget type;
     * for example, slot 19 must hold a MaterialButtonToggleGroup and slot 4 a NestedScrollView.
     */
    private FilterSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. The first view
        // passed is bindings[57], age_inputs_labels, and the root LinearLayout at bindings[0] goes
        // in fourth place. Every slot from 0 to 82 appears exactly once, so the root is both
        // handed to the superclass and has its tag cleared just below.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[57]
            , (LinearLayout) bindings[60]
            , (com.google.android.material.chip.Chip) bindings[13]
            , (LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[68]
            , (android.widget.Spinner) bindings[70]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[72]
            , (com.google.android.material.textfield.TextInputLayout) bindings[71]
            , (android.widget.Spinner) bindings[69]
            , (LinearLayout) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[44]
            , (com.google.android.material.chip.Chip) bindings[42]
            , (com.google.android.material.chip.Chip) bindings[46]
            , (com.google.android.material.chip.Chip) bindings[45]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (com.google.android.material.chip.Chip) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[62]
            , (com.google.android.material.textfield.TextInputLayout) bindings[61]
            , (android.widget.EditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.TextView) bindings[58]
            , (android.widget.EditText) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (android.widget.EditText) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.EditText) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[64]
            , (com.google.android.material.textfield.TextInputLayout) bindings[63]
            , (android.widget.EditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.TextView) bindings[59]
            , (android.widget.EditText) bindings[56]
            , (com.google.android.material.textfield.TextInputLayout) bindings[55]
            , (android.widget.EditText) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.EditText) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (LinearLayout) bindings[76]
            , (LinearLayout) bindings[75]
            , (android.widget.EditText) bindings[80]
            , (com.google.android.material.textfield.TextInputLayout) bindings[79]
            , (android.widget.EditText) bindings[78]
            , (com.google.android.material.textfield.TextInputLayout) bindings[77]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (android.view.View) bindings[16]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (LinearLayout) bindings[17]
            , (android.widget.EditText) bindings[67]
            , (com.google.android.material.textfield.TextInputLayout) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[82]
            , (android.widget.RelativeLayout) bindings[81]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (android.widget.EditText) bindings[74]
            , (com.google.android.material.textfield.TextInputLayout) bindings[73]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[47]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[48]
            , (com.google.android.material.chip.Chip) bindings[15]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((View)root).setTag(R.id.dataBinding, this);
        // The root already carries this binding under R.id.dataBinding before the flag is set. The
        // flag must be non-zero for hasPendingBindings to report work, and the lock is needed
        // because Java guarantees neither atomic writes nor cross-thread visibility for a plain
        // long.
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // Runs last, after the flag is 1, so the scheduled pass that calls executeBindings always
        // finds work recorded.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // With no variables or expressions, clearing the flag is the whole binding pass and no
        // view is touched. The lock pairs this write with the ones in the constructor and
        // invalidateAll.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value counts as pending, whether it is 1 after construction or
        // invalidateAll, or -1 during the short window before the constructor body runs.
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag is 0, that is, after executeBindings has run and nothing has
        // invalidated the binding since.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the same flag as the constructor, so the next pass rebinds everything.
        synchronized (this) {
            // Plain assignment rather than a bitwise OR is enough, because 1 is the only bit this
            // class ever sets.
            mDirtyFlags = 0x1L;
        }
        // Called after the assignment so the pass it schedules sees the flag as 1 and then clears
        // it.
        requestRebind();
    }

    /**
     * Returning false for every id tells the caller the value was not accepted, so setting any
     * variable changes no view and no flag.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    /**
     * Because this always returns false, no field change ever marks the binding dirty or requests
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
