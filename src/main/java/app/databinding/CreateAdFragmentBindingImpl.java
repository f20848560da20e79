/*
 * Concrete binding for a layout that declares no variables: it locates its views through the
 * library's mapBindings walk, hands them to the superclass constructor, and tracks only a single
 * dirty bit. Construction maps the views, tags the root with this binding, marks the dirty bit and
 * schedules a rebind; executeBindings then just clears the bit, since nothing is bound to data.
 * The dirty flags are read and written only inside synchronized(this), so hasPendingBindings,
 * invalidateAll and executeBindings see one consistent value across threads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.vallatia.amlakplus.R;

public class CreateAdFragmentBindingImpl extends AdvancedSearchBindingBase{

    /**
     * Maps each view resource id to its slot in the bindings array that mapBindings fills; slots 1
     * to 72 are used here, and slot 0 is left for the layout root, which mapBindings finds by its
     * tag rather than by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id logo is placed in bindings[1], and the private constructor
        // casts bindings[1] to ImageView for the superclass; changing a number here means changing
        // the matching bindings index below.
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.verticalLine_logo, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.back_arrow_imageView, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.loading_layout, 6);
        sViewsWithIds.put(R.id.main_layout, 7);
        sViewsWithIds.put(R.id.ad_dest_label, 8);
        sViewsWithIds.put(R.id.ad_dest_toggleGroup, 9);
        sViewsWithIds.put(R.id.ad_dest_both_btn, 10);
        sViewsWithIds.put(R.id.ad_dest_sheypoor_btn, 11);
        sViewsWithIds.put(R.id.ad_dest_divar_btn, 12);
        sViewsWithIds.put(R.id.dest_selection_error_textView, 13);
        sViewsWithIds.put(R.id.title_textView, 14);
        sViewsWithIds.put(R.id.title_textInputLayout, 15);
        sViewsWithIds.put(R.id.title_editText, 16);
        sViewsWithIds.put(R.id.rent_chip, 17);
        sViewsWithIds.put(R.id.sell_chip, 18);
        sViewsWithIds.put(R.id.partnership_chip, 19);
        sViewsWithIds.put(R.id.preSell_chip, 20);
        sViewsWithIds.put(R.id.activity_createNewFile_estate_type_layout, 21);
        sViewsWithIds.put(R.id.official_chip, 22);
        sViewsWithIds.put(R.id.apartment_chip, 23);
        sViewsWithIds.put(R.id.land_chip, 24);
        sViewsWithIds.put(R.id.villa_chip, 25);
        sViewsWithIds.put(R.id.sheypoor_region_label, 26);
        sViewsWithIds.put(R.id.divar_region_label, 27);
        sViewsWithIds.put(R.id.sheypoor_region_spinner, 28);
        sViewsWithIds.put(R.id.divar_region_spinner, 29);
        sViewsWithIds.put(R.id.rooms_textView, 30);
        sViewsWithIds.put(R.id.rooms_toggleGroup, 31);
        sViewsWithIds.put(R.id.floor_label, 32);
        sViewsWithIds.put(R.id.floor_textInputLayout, 33);
        sViewsWithIds.put(R.id.floor_editText, 34);
        sViewsWithIds.put(R.id.area_textInputLayout, 35);
        sViewsWithIds.put(R.id.area_editText, 36);
        sViewsWithIds.put(R.id.docStatus_direction_labels_layout, 37);
        sViewsWithIds.put(R.id.doc_status_label, 38);
        sViewsWithIds.put(R.id.docStatus_direction_inputs_layout, 39);
        sViewsWithIds.put(R.id.docStatus_spinner, 40);
        sViewsWithIds.put(R.id.estateDirection_spinner, 41);
        sViewsWithIds.put(R.id.unit_of_floor_age_labels_layout, 42);
        sViewsWithIds.put(R.id.age_label, 43);
        sViewsWithIds.put(R.id.unit_of_floor_label, 44);
        sViewsWithIds.put(R.id.unit_of_floor_age_input_layout, 45);
        sViewsWithIds.put(R.id.age_textInputLayout, 46);
        sViewsWithIds.put(R.id.age_editText, 47);
        sViewsWithIds.put(R.id.unit_of_floor_textInputLayout, 48);
        sViewsWithIds.put(R.id.unit_of_floor_editText, 49);
        sViewsWithIds.put(R.id.mortgage_rent_labels_layout, 50);
        sViewsWithIds.put(R.id.rentPrice_textView, 51);
        sViewsWithIds.put(R.id.mortgage_textView, 52);
        sViewsWithIds.put(R.id.mortgage_rent_inputs_layout, 53);
        sViewsWithIds.put(R.id.rent_textInputLayout, 54);
        sViewsWithIds.put(R.id.rent_editText, 55);
        sViewsWithIds.put(R.id.mortgage_textInputLayout, 56);
        sViewsWithIds.put(R.id.mortgage_editText, 57);
        sViewsWithIds.put(R.id.mortgage_rent_to_word_layout, 58);
        sViewsWithIds.put(R.id.rentPrice_toWord_textView, 59);
        sViewsWithIds.put(R.id.mortgage_toWord_textView, 60);
        sViewsWithIds.put(R.id.price_textView, 61);
        sViewsWithIds.put(R.id.price_textInputLayout, 62);
        sViewsWithIds.put(R.id.price_editText, 63);
        sViewsWithIds.put(R.id.price_toWord_textView, 64);
        sViewsWithIds.put(R.id.facilities_label, 65);
        sViewsWithIds.put(R.id.facilities_layout, 66);
        sViewsWithIds.put(R.id.description_textInputLayout, 67);
        sViewsWithIds.put(R.id.description_editText, 68);
        sViewsWithIds.put(R.id.images_recyclerView, 69);
        sViewsWithIds.put(R.id.search_btn_layout, 70);
        sViewsWithIds.put(R.id.loading_view, 71);
        // Highest slot in use; the array size passed to mapBindings must stay one above it.
        sViewsWithIds.put(R.id.send_ad_btn, 72);
    }

    /**
     * Bit set of bindings awaiting execution; the initializer's -1 (all bits set) is overwritten
     * with 0x1 in the constructor body, and 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings runs as an argument of this(...) because a constructor can do no work before its
     * first this or super call, and the superclass needs the mapped views.
     */
    public CreateAdFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 73 is one slot per mapped id (1 to 72) plus slot 0 for the root; null means
        // there are no included layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, null, sViewsWithIds));
    }
    private CreateAdFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the superclass constructor declares, not in slot order:
        // the first is bindings[21], the estate type LinearLayout, then bindings[10],
        // ad_dest_both_btn. Each cast must match the view's real class or construction throws
        // ClassCastException; afterwards bindings[0], the root LinearLayout, has its tag cleared.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[9]
            , (android.widget.EditText) bindings[47]
            , (android.widget.TextView) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.google.android.material.chip.Chip) bindings[23]
            , (android.widget.EditText) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[68]
            , (com.google.android.material.textfield.TextInputLayout) bindings[67]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.Spinner) bindings[40]
            , (android.widget.Spinner) bindings[41]
            , (android.widget.TextView) bindings[65]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.EditText) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (com.google.android.material.chip.Chip) bindings[24]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[71]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[57]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[58]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[60]
            , (com.google.android.material.chip.Chip) bindings[22]
            , (com.google.android.material.chip.Chip) bindings[19]
            , (com.google.android.material.chip.Chip) bindings[20]
            , (android.widget.EditText) bindings[63]
            , (com.google.android.material.textfield.TextInputLayout) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[64]
            , (com.google.android.material.chip.Chip) bindings[17]
            , (android.widget.EditText) bindings[55]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[59]
            , (com.google.android.material.textfield.TextInputLayout) bindings[54]
            , (android.widget.TextView) bindings[30]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[70]
            , (com.google.android.material.chip.Chip) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[72]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Spinner) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.EditText) bindings[49]
            , (android.widget.TextView) bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) bindings[48]
            , (android.view.View) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[25]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, which is where
        // DataBindingUtil.getBinding looks it up later.
        root.setTag(R.id.dataBinding, this);
        // Marks the single dirty bit under the instance lock so the scheduled rebind sees pending
        // work.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executePendingBindings on a later frame instead of binding
        // inside the constructor.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing in this layout is bound to data, so a pass only resets the flags to 0;
        // hasPendingBindings then reports false until the next invalidateAll.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings and invalidateAll write them
        // with; any nonzero bit, such as 0x1 right after construction, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the same flag as the constructor, so the next pass rebinds everything.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returning false reports the id as not handled, whatever variableId is passed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    /**
     * Returning false means no property change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
