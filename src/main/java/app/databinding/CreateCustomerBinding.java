/*
 * Binds a Customer to a form of seventeen edit texts in both directions. Views are located once by
 * mapBindings, with the id table supplying slots 18 to 88, and all of them are handed to the base
 * class while this class keeps its own references to the edit texts. Setting a customer or
 * invalidating raises bits in mDirtyFlags and requests a rebind. executeBindings then clears the
 * flags, formats each customer value into its field and, on a full pass, attaches one listener per
 * field that parses the edited text back into the customer. Every access to the flag word holds
 * the binding's own lock.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.vallatia.amlakplus.model.Customer;
import androidx.databinding.adapters.TextViewBindingAdapter;
import converter.NumberConverter;

/**
 * Adds the customer variable's two-way logic to the form binding: all view references reach the
 * base class through one constructor call, and this class adds the write-back listeners, the dirty
 * bits and the pass that applies them.
 */
public class CreateCustomerBinding extends CustomerFormBinding2 {

    /**
     * Maps the resource id of each view the binding only references to its slot in the array that
     * mapBindings fills. It is filled once in the static block, before any instance is built, and
     * read by the public constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // text watchers that write edited values back into the customer
    public androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of the name field once executeBindings has attached it. The
            // current text is read as a String and stored without any number conversion.
            String text = TextViewBindingAdapter.getTextString(CreateCustomerBinding.this.customerNameEditText);
            Customer customer = CreateCustomerBinding.this.customer;
            // With no customer set, the edit is dropped. Nothing is buffered, so the field and the
            // model differ until a customer is bound and executeBindings overwrites the text.
            if (customer != null) {
                customer.setOwnerName(text);
            }
        }
    };
    public androidx.databinding.InverseBindingListener phoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CreateCustomerBinding.this.customerPhoneEditText);
            Customer customer = CreateCustomerBinding.this.customer;
            if (customer != null) {
                customer.setOwnerPhone(text);
            }
        }
    };
    /**
     * The field named fromFloor feeds setMinFloor, and executeBindings fills it from getMinFloor,
     * so this pair round-trips through the minimum floor.
     */
    public androidx.databinding.InverseBindingListener fromFloorListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CreateCustomerBinding.this.fromFloorEditText);
            Customer customer = CreateCustomerBinding.this.customer;
            if (customer != null) {
                NumberConverter.stringToInteger(text);
                // Parses the text to an Integer before storing it. What reaches the setter for
                // blank or non-numeric input is whatever NumberConverter.stringToInteger returns,
                // and executeBindings formats it back with integerToString.
                customer.setMinFloor(NumberConverter.stringToInteger(text));
            }
        }
    };
    public androidx.databinding.InverseBindingListener maxAgeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CreateCustomerBinding.this.maxAgeEditText);
            Customer customer = CreateCustomerBinding.this.customer;
            if (customer != null) {
                NumberConverter.stringToInteger(text);
                customer.setMaxAge(NumberConverter.stringToInteger(text));
            }
        }
    };
    public androidx.databinding.InverseBindingListener maxAreaListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CreateCustomerBinding.this.maxAreaEditText);
            Customer customer = CreateCustomerBinding.this.customer;
            if (customer != null) {
                NumberConverter.stringToInteger(text);
                customer.setMaxArea(NumberConverter.stringToInteger(text));
            }
        }
    };
    public androidx.databinding.InverseBindingListener maxPriceListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The price-or-mortgage fields are stored as Long amounts, like the rent fields. The
            // area, room, unit, floor and age fields go through stringToInteger instead, so only
            // the four amount setters take Long values.
            String text = TextViewBindingAdapter.getTextString(CreateCustomerBinding.this.maxPriceOrMortgageEditText);
            Customer customer = CreateCustomerBinding.this.customer;
            if (customer != null) {
                NumberConverter.stringToLong(text);
                customer.setMaxAmount(NumberConverter.stringToLong(text));
            }
        }
    };
    public androidx.databinding.InverseBindingListener maxRentPriceListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CreateCustomerBinding.this.maxRentPriceEditText);
            Customer customer = CreateCustomerBinding.this.customer;
            if (customer != null) {
                NumberConverter.stringToLong(text);
                customer.setMaxRentAmount(NumberConverter.stringToLong(text));
            }
        }
    };
    public androidx.databinding.InverseBindingListener maxRoomListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The room fields hold sleep room counts as Integers, in maxSleepRoomCount and
            // minSleepRoomCount.
            String text = TextViewBindingAdapter.getTextString(CreateCustomerBinding.this.maxRoomEditText);
            Customer customer = CreateCustomerBinding.this.customer;
            if (customer != null) {
                NumberConverter.stringToInteger(text);
                customer.setMaxSleepRoomCount(NumberConverter.stringToInteger(text));
            }
        }
    };
    public androidx.databinding.InverseBindingListener maxUnitOfFloorListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The unit-of-floor fields parse to Integer and fill the max and min unit number of
            // floor.
            String text = TextViewBindingAdapter.getTextString(CreateCustomerBinding.this.maxUnitOfFloorEditText);
            Customer customer = CreateCustomerBinding.this.customer;
            if (customer != null) {
                NumberConverter.stringToInteger(text);
                customer.setMaxUnitNumberOfFloor(NumberConverter.stringToInteger(text));
            }
        }
    };
    public androidx.databinding.InverseBindingListener minAgeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CreateCustomerBinding.this.minAgeEditText);
            Customer customer = CreateCustomerBinding.this.customer;
            if (customer != null) {
                NumberConverter.stringToInteger(text);
                customer.setMinAge(NumberConverter.stringToInteger(text));
            }
        }
    };
    public androidx.databinding.InverseBindingListener minAreaListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CreateCustomerBinding.this.minAreaEditText);
            Customer customer = CreateCustomerBinding.this.customer;
            if (customer != null) {
                NumberConverter.stringToInteger(text);
                customer.setMinArea(NumberConverter.stringToInteger(text));
            }
        }
    };
    public androidx.databinding.InverseBindingListener minPriceListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CreateCustomerBinding.this.minPriceOrMortgageEditText);
            Customer customer = CreateCustomerBinding.this.customer;
            if (customer != null) {
                NumberConverter.stringToLong(text);
                customer.setMinAmount(NumberConverter.stringToLong(text));
            }
        }
    };
    public androidx.databinding.InverseBindingListener minRentPriceListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The rent fields parse to Long, the same as the price fields.
            String text = TextViewBindingAdapter.getTextString(CreateCustomerBinding.this.minRentPriceEditText);
            Customer customer = CreateCustomerBinding.this.customer;
            if (customer != null) {
                NumberConverter.stringToLong(text);
                customer.setMinRentAmount(NumberConverter.stringToLong(text));
            }
        }
    };
    public androidx.databinding.InverseBindingListener minRoomListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CreateCustomerBinding.this.minRoomEditText);
            Customer customer = CreateCustomerBinding.this.customer;
            if (customer != null) {
                NumberConverter.stringToInteger(text);
                customer.setMinSleepRoomCount(NumberConverter.stringToInteger(text));
            }
        }
    };
    public androidx.databinding.InverseBindingListener minUnitOfFloorListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CreateCustomerBinding.this.minUnitOfFloorEditText);
            Customer customer = CreateCustomerBinding.this.customer;
            if (customer != null) {
                NumberConverter.stringToInteger(text);
                customer.setMinUnitNumberOfFloor(NumberConverter.stringToInteger(text));
            }
        }
    };
    public androidx.databinding.InverseBindingListener moreInfoListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Like the name and phone listeners, stores the raw text with no number conversion,
            // here as the customer description.
            String text = TextViewBindingAdapter.getTextString(CreateCustomerBinding.this.moreInfoEditText);
            Customer customer = CreateCustomerBinding.this.customer;
            if (customer != null) {
                customer.setDescription(text);
            }
        }
    };
    public androidx.databinding.InverseBindingListener toFloorListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // toFloor maps to setMaxFloor, mirroring fromFloor and the minimum. Swapping these two
            // would invert the range the user typed.
            String text = TextViewBindingAdapter.getTextString(CreateCustomerBinding.this.toFloorEditText);
            Customer customer = CreateCustomerBinding.this.customer;
            if (customer != null) {
                NumberConverter.stringToInteger(text);
                customer.setMaxFloor(NumberConverter.stringToInteger(text));
            }
        }
    };
    /**
     * Bit 1 means the customer changed and is set by setCustomer. Bit 2 means a full rebind,
     * including attaching the text watchers, and is set by the constructor and invalidateAll. The
     * field starts with all bits set, but the constructor replaces it with 2 before it requests
     * the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers continue after the seventeen tagged edit texts, from 18 up to 88. The
        // private constructor reads the same numbers back by index, so changing a slot here means
        // changing the matching cast there.
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.activity_createNewFile_logo, 18);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.activity_createNewFile_verticalLine_logo, 19);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.back_arrow_imageView, 20);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.scroll_view, 21);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.loading_layout, 22);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.main_layout, 23);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.customer_phone_textInputLayout, 24);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.customer_name_textInputLayout, 25);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.rent_chip, 26);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.sell_chip, 27);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.partnership_chip, 28);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.preSell_chip, 29);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.estate_type_layout, 30);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.official_chip, 31);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.apartment_chip, 32);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.land_chip, 33);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.villa_chip, 34);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.max_area_textInputLayout, 35);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.min_area_textInputLayout, 36);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.room_labels_layout, 37);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.room_inputs_layout, 38);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.max_room_textInputLayout, 39);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.min_room_textInputLayout, 40);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.price_labels_layout, 41);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.max_price_or_mortgage_textView, 42);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.min_price_or_mortgage_textView, 43);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.price_inputs_layout, 44);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.max_price_or_mortgage_textInputLayout, 45);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.min_price_or_mortgage_textInputLayout, 46);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.price_to_word_layout, 47);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.maxPrice_toWord_textView, 48);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.minPrice_toWord_textView, 49);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.rentPrice_labels_Layout, 50);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.max_rentPrice_textView, 51);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.min_rentPrice_textView, 52);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.rentPrice_inputs_layout, 53);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.max_rentPrice_textInputLayout, 54);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.min_rentPrice_textInputLayout, 55);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.rentPrice_toWord_layout, 56);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.max_rentPrice_toWord_textView, 57);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.min_rentPrice_toWord_textView, 58);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.region_textView, 59);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.region_textInputLayout, 60);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.region_editText, 61);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.unit_of_floor_labels_layout, 62);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.unit_of_floor_inputs_layout, 63);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.max_unit_of_floor_textInputLayout, 64);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.min_unit_of_floor_textInputLayout, 65);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.floor_labels_layout, 66);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.floor_inputs_layout, 67);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.toFloor_textInputLayout, 68);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.fromFloor_textInputLayout, 69);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.age_labels_layout, 70);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.age_inputs_layout, 71);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.max_age_textInputLayout, 72);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.min_age_textInputLayout, 73);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.doc_status_label, 74);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.estate_direction_spinner, 75);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.docStatus_spinner, 76);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.facilities_label, 77);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.parking_elevator_layout, 78);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.facilities_parking_chip, 79);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.facilities_elevator_chip, 80);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.warehouse_terrace_layout, 81);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.facilities_warehouse_chip, 82);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.facilities_terrace_chip, 83);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.more_info_textInputLayout, 84);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.show_teammate_switch, 85);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.search_btn_layout, 86);
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.loading_view, 87);
        // 88 is the highest slot, which is why the public constructor asks mapBindings for 89
        // entries; adding a view means raising that count too.
        sViewsWithIds.put(com.vallatia.amlakplus.R.id.createCustomer_btn, 88);
    }

    /**
     * Builds the binding for an already inflated root view. It resolves every slot first, then
     * delegates so that the private constructor can cast the array entries.
     */
    public CreateCustomerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The null argument means no included layouts are resolved. The returned array is indexed
        // by the slot numbers above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 89, null, sViewsWithIds));
    }

    /**
     * The 17 edit texts bound two-way to the customer (slots 1 to 17, tags binding_1 to binding_17),
     * under the names the listeners and executeBindings use. The base holds the same views under its
     * own names (slot 2 is its firstEditText, slot 1 its secondEditText, and so on).
     */
    private final EditText customerPhoneEditText;
    private final EditText customerNameEditText;
    private final EditText maxAreaEditText;
    private final EditText minAreaEditText;
    private final EditText maxRoomEditText;
    private final EditText minRoomEditText;
    private final EditText maxPriceOrMortgageEditText;
    private final EditText minPriceOrMortgageEditText;
    private final EditText maxRentPriceEditText;
    private final EditText minRentPriceEditText;
    private final EditText maxUnitOfFloorEditText;
    private final EditText minUnitOfFloorEditText;
    private final EditText toFloorEditText;
    private final EditText fromFloorEditText;
    private final EditText maxAgeEditText;
    private final EditText minAgeEditText;
    private final EditText moreInfoEditText;

    /**
     * Takes the resolved array and passes every view to the base class in its parameter order. It
     * then keeps the edit texts under their own names, clears the lookup tags, registers itself on
     * the root and schedules the first pass.
     */
    private CreateCustomerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange, which never reports a change. The casts follow
        // the base constructor's parameters, not the slot numbers, so the indexes jump around.
        // Swapping two views of the same type still compiles and runs but wires the wrong view,
        // while a wrong type fails here with ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[18], (View) bindings[19], (LinearLayout) bindings[71], (LinearLayout) bindings[70],
                (Chip) bindings[32], (ImageView) bindings[20], (MaterialButton) bindings[88], (EditText) bindings[2], (TextInputLayout) bindings[25],
                (EditText) bindings[1], (TextInputLayout) bindings[24], (TextView) bindings[74], (Spinner) bindings[76], (Spinner) bindings[75],
                (LinearLayout) bindings[30], (Chip) bindings[80], (TextView) bindings[77], (Chip) bindings[79], (Chip) bindings[83], (Chip) bindings[82],
                (LinearLayout) bindings[67], (LinearLayout) bindings[66], (EditText) bindings[14], (TextInputLayout) bindings[69],
                (Chip) bindings[33], (RelativeLayout) bindings[22], (LottieAnimationView) bindings[87], (LinearLayout) bindings[23],
                (EditText) bindings[15], (TextInputLayout) bindings[72], (EditText) bindings[3], (TextInputLayout) bindings[35],
                (EditText) bindings[7], (TextInputLayout) bindings[45], (TextView) bindings[42], (TextView) bindings[48], (EditText) bindings[9],
                (TextInputLayout) bindings[54], (TextView) bindings[51], (TextView) bindings[57], (EditText) bindings[5],
                (TextInputLayout) bindings[39], (EditText) bindings[11], (TextInputLayout) bindings[64], (EditText) bindings[16],
                (TextInputLayout) bindings[73], (EditText) bindings[4], (TextInputLayout) bindings[36], (EditText) bindings[8],
                (TextInputLayout) bindings[46], (TextView) bindings[43], (TextView) bindings[49], (EditText) bindings[10],
                (TextInputLayout) bindings[55], (TextView) bindings[52], (TextView) bindings[58], (EditText) bindings[6],
                (TextInputLayout) bindings[40], (EditText) bindings[12], (TextInputLayout) bindings[65], (EditText) bindings[17],
                (TextInputLayout) bindings[84], (Chip) bindings[31], (LinearLayout) bindings[78], (Chip) bindings[28], (Chip) bindings[29],
                (LinearLayout) bindings[44], (LinearLayout) bindings[41], (LinearLayout) bindings[47], (EditText) bindings[61],
                (TextInputLayout) bindings[60], (TextView) bindings[59], (Chip) bindings[26], (LinearLayout) bindings[53],
                (LinearLayout) bindings[50], (LinearLayout) bindings[56], (LinearLayout) bindings[38], (LinearLayout) bindings[37],
                (NestedScrollView) bindings[21], (RelativeLayout) bindings[86], (Chip) bindings[27], (SwitchMaterial) bindings[85],
                (EditText) bindings[13], (TextInputLayout) bindings[68], (LinearLayout) bindings[63], (LinearLayout) bindings[62],
                (Chip) bindings[34], (LinearLayout) bindings[81]);
        // These are the same objects just passed to the base class, cast again from the array. The
        // listeners and executeBindings use only these names.
        this.customerPhoneEditText = (EditText) bindings[1];
        this.customerNameEditText = (EditText) bindings[2];
        this.maxAreaEditText = (EditText) bindings[3];
        this.minAreaEditText = (EditText) bindings[4];
        this.maxRoomEditText = (EditText) bindings[5];
        this.minRoomEditText = (EditText) bindings[6];
        this.maxPriceOrMortgageEditText = (EditText) bindings[7];
        this.minPriceOrMortgageEditText = (EditText) bindings[8];
        this.maxRentPriceEditText = (EditText) bindings[9];
        this.minRentPriceEditText = (EditText) bindings[10];
        this.maxUnitOfFloorEditText = (EditText) bindings[11];
        this.minUnitOfFloorEditText = (EditText) bindings[12];
        this.toFloorEditText = (EditText) bindings[13];
        this.fromFloorEditText = (EditText) bindings[14];
        this.maxAgeEditText = (EditText) bindings[15];
        this.minAgeEditText = (EditText) bindings[16];
        this.moreInfoEditText = (EditText) bindings[17];
        // The tags were needed only to find the views during mapBindings. They are cleared here,
        // including the tag on the root layout in slot 0.
        customerNameEditText.setTag(null);
        customerPhoneEditText.setTag(null);
        fromFloorEditText.setTag(null);
        maxAgeEditText.setTag(null);
        maxAreaEditText.setTag(null);
        maxPriceOrMortgageEditText.setTag(null);
        maxRentPriceEditText.setTag(null);
        maxRoomEditText.setTag(null);
        maxUnitOfFloorEditText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        minAgeEditText.setTag(null);
        minAreaEditText.setTag(null);
        minPriceOrMortgageEditText.setTag(null);
        minRentPriceEditText.setTag(null);
        minRoomEditText.setTag(null);
        minUnitOfFloorEditText.setTag(null);
        moreInfoEditText.setTag(null);
        toFloorEditText.setTag(null);
        // Stores this binding on the root under the dataBinding id, which is where the data
        // binding library looks for the existing binding of a view.
        root.setTag(com.vallatia.amlakplus.R.id.dataBinding, this);
        // Replaces the initial all-bits value with bit 2 alone, under the same lock
        // executeBindings uses. The first pass therefore both fills the fields and attaches the
        // watchers.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Schedules the pass instead of running it now. Until executeBindings runs,
        // hasPendingBindings reports true.
        requestRebind();
    }

    /**
     * Applies pending changes. After construction the flags are 2, so customerDirty is 2 and both
     * the text block and the watcher block run. After a later setCustomer the flags are 1, so
     * customerDirty is 1: the text is refreshed and the watchers, already attached, are left
     * alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setCustomer that arrives
        // mid-pass sets a fresh bit and schedules another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass formats one customer even if setCustomer
        // replaces the field meanwhile.
        Customer customer = this.customer;
        // non-zero when the customer (or everything) has to be rebound
        long customerDirty = 3L & dirtyFlags;
        String ownerPhone;
        String maxAreaText;
        String minRentAmountText;
        String maxSleepRoomCountText;
        String maxAmountText;
        String minFloorText;
        String maxRentAmountText;
        String ownerName;
        String minSleepRoomCountText;
        String minAreaText;
        String maxFloorText;
        String description;
        String minAgeText;
        String minUnitNumberOfFloorText;
        String maxAgeText;
        String minAmountText;
        String maxUnitNumberOfFloorText;
        if (customerDirty != 0L) {
            Integer maxArea;
            Long minRentAmount;
            Integer maxSleepRoomCount;
            Long maxAmount;
            Integer minFloor;
            Integer minUnitNumberOfFloor;
            Integer maxFloor;
            Integer minSleepRoomCount;
            Long minAmount;
            Integer maxUnitNumberOfFloor;
            Integer minArea;
            Integer minAge;
            Integer maxAge;
            Long maxRentAmount;
            // With a customer, each getter's boxed value is read. The amounts are Long and the
            // rest are Integer or String.
            if (customer != null) {
                maxArea = customer.getMaxArea();
                description = customer.getDescription();
                minRentAmount = customer.getMinRentAmount();
                maxSleepRoomCount = customer.getMaxSleepRoomCount();
                maxAmount = customer.getMaxAmount();
                minFloor = customer.getMinFloor();
                minUnitNumberOfFloor = customer.getMinUnitNumberOfFloor();
                ownerPhone = customer.getOwnerPhone();
                maxFloor = customer.getMaxFloor();
                ownerName = customer.getOwnerName();
                minSleepRoomCount = customer.getMinSleepRoomCount();
                minAmount = customer.getMinAmount();
                maxUnitNumberOfFloor = customer.getMaxUnitNumberOfFloor();
                minArea = customer.getMinArea();
                minAge = customer.getMinAge();
                maxAge = customer.getMaxAge();
                maxRentAmount = customer.getMaxRentAmount();
            } else {
                maxRentAmount = null;
                maxArea = null;
                description = null;
                minRentAmount = null;
                maxSleepRoomCount = null;
                maxAmount = null;
                minFloor = null;
                minUnitNumberOfFloor = null;
                ownerPhone = null;
                maxFloor = null;
                ownerName = null;
                minSleepRoomCount = null;
                minAmount = null;
                maxUnitNumberOfFloor = null;
                minArea = null;
                minAge = null;
                maxAge = null;
            }
            // Numbers are formatted back through NumberConverter, the counterpart of the
            // string-to-number calls in the listeners. How a null number is shown depends on
            // integerToString and longToString.
            maxAreaText = NumberConverter.integerToString(maxArea);
            minRentAmountText = NumberConverter.longToString(minRentAmount);
            maxSleepRoomCountText = NumberConverter.integerToString(maxSleepRoomCount);
            maxAmountText = NumberConverter.longToString(maxAmount);
            minFloorText = NumberConverter.integerToString(minFloor);
            minUnitNumberOfFloorText = NumberConverter.integerToString(minUnitNumberOfFloor);
            maxFloorText = NumberConverter.integerToString(maxFloor);
            minSleepRoomCountText = NumberConverter.integerToString(minSleepRoomCount);
            minAmountText = NumberConverter.longToString(minAmount);
            maxUnitNumberOfFloorText = NumberConverter.integerToString(maxUnitNumberOfFloor);
            minAreaText = NumberConverter.integerToString(minArea);
            minAgeText = NumberConverter.integerToString(minAge);
            maxAgeText = NumberConverter.integerToString(maxAge);
            maxRentAmountText = NumberConverter.longToString(maxRentAmount);
        } else {
            maxRentAmountText = null;
            minAmountText = null;
            maxUnitNumberOfFloorText = null;
            ownerName = null;
            minSleepRoomCountText = null;
            maxAreaText = null;
            minAgeText = null;
            minAreaText = null;
            minRentAmountText = null;
            maxSleepRoomCountText = null;
            maxAmountText = null;
            minFloorText = null;
            maxAgeText = null;
            ownerPhone = null;
            maxFloorText = null;
            description = null;
            minUnitNumberOfFloorText = null;
        }
        // Runs before the watcher block, so on the first pass the initial text is set before any
        // listener is attached. TextViewBindingAdapter.setText also skips a view whose text
        // already matches, which keeps a rebind after a user edit from rewriting the text just
        // typed.
        if (customerDirty != 0L) {
            TextViewBindingAdapter.setText(customerNameEditText, ownerName);
            TextViewBindingAdapter.setText(customerPhoneEditText, ownerPhone);
            // The floor fields cross over by name: fromFloor shows the minimum floor and toFloor
            // the maximum, matching what their listeners write back.
            TextViewBindingAdapter.setText(fromFloorEditText, minFloorText);
            TextViewBindingAdapter.setText(maxAgeEditText, maxAgeText);
            TextViewBindingAdapter.setText(maxAreaEditText, maxAreaText);
            TextViewBindingAdapter.setText(maxPriceOrMortgageEditText, maxAmountText);
            TextViewBindingAdapter.setText(maxRentPriceEditText, maxRentAmountText);
            TextViewBindingAdapter.setText(maxRoomEditText, maxSleepRoomCountText);
            TextViewBindingAdapter.setText(maxUnitOfFloorEditText, maxUnitNumberOfFloorText);
            TextViewBindingAdapter.setText(minAgeEditText, minAgeText);
            TextViewBindingAdapter.setText(minAreaEditText, minAreaText);
            TextViewBindingAdapter.setText(minPriceOrMortgageEditText, minAmountText);
            TextViewBindingAdapter.setText(minRentPriceEditText, minRentAmountText);
            TextViewBindingAdapter.setText(minRoomEditText, minSleepRoomCountText);
            TextViewBindingAdapter.setText(minUnitOfFloorEditText, minUnitNumberOfFloorText);
            TextViewBindingAdapter.setText(moreInfoEditText, description);
            TextViewBindingAdapter.setText(toFloorEditText, maxFloorText);
        }
        // text watchers are attached only on the first full binding
        if ((dirtyFlags & 2L) != 0L) {
            // With null before, on and after callbacks, only the inverse listener remains, and the
            // adapter calls it after each change. The adapter also replaces any watcher it
            // attached earlier to the same view, so a pass after invalidateAll does not stack a
            // second one.
            TextViewBindingAdapter.setTextWatcher(customerNameEditText, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(customerPhoneEditText, null, null, null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(fromFloorEditText, null, null, null, fromFloorListener);
            TextViewBindingAdapter.setTextWatcher(maxAgeEditText, null, null, null, maxAgeListener);
            TextViewBindingAdapter.setTextWatcher(maxAreaEditText, null, null, null, maxAreaListener);
            TextViewBindingAdapter.setTextWatcher(maxPriceOrMortgageEditText, null, null, null, maxPriceListener);
            TextViewBindingAdapter.setTextWatcher(maxRentPriceEditText, null, null, null, maxRentPriceListener);
            TextViewBindingAdapter.setTextWatcher(maxRoomEditText, null, null, null, maxRoomListener);
            TextViewBindingAdapter.setTextWatcher(maxUnitOfFloorEditText, null, null, null, maxUnitOfFloorListener);
            TextViewBindingAdapter.setTextWatcher(minAgeEditText, null, null, null, minAgeListener);
            TextViewBindingAdapter.setTextWatcher(minAreaEditText, null, null, null, minAreaListener);
            TextViewBindingAdapter.setTextWatcher(minPriceOrMortgageEditText, null, null, null, minPriceListener);
            TextViewBindingAdapter.setTextWatcher(minRentPriceEditText, null, null, null, minRentPriceListener);
            TextViewBindingAdapter.setTextWatcher(minRoomEditText, null, null, null, minRoomListener);
            TextViewBindingAdapter.setTextWatcher(minUnitOfFloorEditText, null, null, null, minUnitOfFloorListener);
            TextViewBindingAdapter.setTextWatcher(moreInfoEditText, null, null, null, moreInfoListener);
            TextViewBindingAdapter.setTextWatcher(toFloorEditText, null, null, null, toFloorListener);
        }
    }

    /**
     * Returns true after construction, setCustomer or invalidateAll, until the next
     * executeBindings zeroes the flags. It checks under the lock so that it sees the value that
     * pass wrote.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores the customer, raises bit 1 and schedules a pass; the fields refresh, but the watchers
     * are not attached again. Passing null is allowed: it clears every field on the next pass, and
     * later edits are dropped by the listeners.
     */
    @Override
    public void setCustomer(Customer customer) {
        this.customer = customer;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells the registered property-change callbacks about the change before the rebind is
        // requested.
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Forces a full pass: customerDirty becomes non-zero because bit 2 lies inside the mask 3, and
     * the watcher block runs again.
     */
    @Override
    public void invalidateAll() {
        // Sets the same flag as the constructor, so the next pass rebinds everything.
        synchronized (this) {
            // This is an assignment, not an OR, so a pending bit 1 is discarded. Nothing is lost,
            // because bit 2 alone already triggers the text refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Generic setter keyed by variable id. Only the customer id is accepted, and the return value
     * tells the caller whether this binding knew the id; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.vallatia.amlakplus.BR.customer == variableId) {
            // The cast throws ClassCastException if a non-Customer object is passed for the
            // customer id. null passes the cast and unbinds the customer.
            setCustomer((Customer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Always returns false, so no observable field change ever marks this binding dirty; only
     * setCustomer, invalidateAll and the constructor do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
