/*
 * Binds a form of numeric ranges to a Customer in both directions. Views found by id are mapped
 * into slots and handed to the base. Six edit texts (max and min area, amount and rent amount) are
 * filled from the customer and written back to it as the user types. dirtyFlags records pending
 * work: 0x1 when the customer is replaced, 0x2 for a full rebind set by the constructor and
 * invalidateAll. requestRebind leads to executeBindings, which clears the flags and converts the
 * customer's numbers to text through NumberConverter; on a full rebind it also attaches the six
 * inverse listeners that parse text back into the customer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Customer;

import converter.NumberConverter;

public class CreateNewFileBinding extends CustomerFormBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings. Numbering starts at 7
     * because slot 0 is the root and slots 1 to 6 are the tagged edit texts. The highest slot, 43,
     * is why 44 slots are requested.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.activity_createNewFile_logo, 7);
        VIEW_INDEXES.put(R.id.activity_createNewFile_verticalLine_logo, 8);
        VIEW_INDEXES.put(R.id.back_arrow_imageView, 9);
        VIEW_INDEXES.put(R.id.scroll_view, 10);
        VIEW_INDEXES.put(R.id.main_layout, 11);
        VIEW_INDEXES.put(R.id.rent_chip, 12);
        VIEW_INDEXES.put(R.id.sell_chip, 13);
        VIEW_INDEXES.put(R.id.partnership_chip, 14);
        VIEW_INDEXES.put(R.id.preSell_chip, 15);
        VIEW_INDEXES.put(R.id.estate_type_layout, 16);
        VIEW_INDEXES.put(R.id.official_chip, 17);
        VIEW_INDEXES.put(R.id.apartment_chip, 18);
        VIEW_INDEXES.put(R.id.land_chip, 19);
        VIEW_INDEXES.put(R.id.villa_chip, 20);
        VIEW_INDEXES.put(R.id.max_area_textInputLayout, 21);
        VIEW_INDEXES.put(R.id.min_area_textInputLayout, 22);
        VIEW_INDEXES.put(R.id.price_labels_layout, 23);
        VIEW_INDEXES.put(R.id.max_price_or_mortgage_textView, 24);
        VIEW_INDEXES.put(R.id.min_price_or_mortgage_textView, 25);
        VIEW_INDEXES.put(R.id.price_inputs_layout, 26);
        VIEW_INDEXES.put(R.id.max_price_or_mortgage_textInputLayout, 27);
        VIEW_INDEXES.put(R.id.min_price_or_mortgage_textInputLayout, 28);
        VIEW_INDEXES.put(R.id.price_to_word_layout, 29);
        VIEW_INDEXES.put(R.id.maxPrice_toWord_textView, 30);
        VIEW_INDEXES.put(R.id.minPrice_toWord_textView, 31);
        VIEW_INDEXES.put(R.id.rentPrice_labels_Layout, 32);
        VIEW_INDEXES.put(R.id.max_rentPrice_textView, 33);
        VIEW_INDEXES.put(R.id.min_rentPrice_textView, 34);
        VIEW_INDEXES.put(R.id.rentPrice_inputs_layout, 35);
        VIEW_INDEXES.put(R.id.max_rentPrice_textInputLayout, 36);
        VIEW_INDEXES.put(R.id.min_rentPrice_textInputLayout, 37);
        VIEW_INDEXES.put(R.id.rentPrice_toWord_layout, 38);
        VIEW_INDEXES.put(R.id.max_rentPrice_toWord_textView, 39);
        VIEW_INDEXES.put(R.id.min_rentPrice_toWord_textView, 40);
        VIEW_INDEXES.put(R.id.search_btn_layout, 41);
        VIEW_INDEXES.put(R.id.loading_view, 42);
        VIEW_INDEXES.put(R.id.create_folder_btn, 43);
    }

    /**
     * Inverse side of the max-area field: on each text change it reads the edit text, parses it
     * with NumberConverter.stringToInt and stores the result as the customer's max area. While no
     * customer is set, the edit is dropped. The five listeners below follow the same pattern. They
     * differ only in the edit text, the converter (int for areas, long for amounts) and the
     * setter.
     */
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(maxAreaEditText);
            // The customer is read once into a local, so the null check and the write use the same
            // object even if setCustomer runs in between.
            Customer androidCustomer = customer;
            if (androidCustomer != null) {
                Integer androidCustomerAreaInt = NumberConverter.stringToInt(textString);
                androidCustomer.setMaxArea(NumberConverter.stringToInt(textString));
            }
        }
    };
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(maxAmountEditText);
            Customer androidCustomer = customer;
            if (androidCustomer != null) {
                Long androidCustomerMaxAmountLong = NumberConverter.stringToLong(textString);
                androidCustomer.setMaxAmount(NumberConverter.stringToLong(textString));
            }
        }
    };
    public InverseBindingListener thirdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(maxRentAmountEditText);
            Customer androidCustomer = customer;
            if (androidCustomer != null) {
                Long androidCustomerMaxRentAmount = NumberConverter.stringToLong(textString);
                androidCustomer.setMaxRentAmount(NumberConverter.stringToLong(textString));
            }
        }
    };
    public InverseBindingListener fourthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(minAreaEditText);
            Customer androidCustomer = customer;
            if (androidCustomer != null) {
                Integer androidCustomerMinArea = NumberConverter.stringToInt(textString);
                androidCustomer.setMinArea(NumberConverter.stringToInt(textString));
            }
        }
    };
    public InverseBindingListener fifthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(minAmountEditText);
            Customer androidCustomer = customer;
            if (androidCustomer != null) {
                Long androidCustomerMinAmount = NumberConverter.stringToLong(textString);
                androidCustomer.setMinAmount(NumberConverter.stringToLong(textString));
            }
        }
    };
    public InverseBindingListener sixthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(minRentAmountEditText);
            Customer androidCustomer = customer;
            if (androidCustomer != null) {
                Long androidCustomerMinRentAmount = NumberConverter.stringToLong(textString);
                androidCustomer.setMinRentAmount(NumberConverter.stringToLong(textString));
            }
        }
    };

    /**
     * Pending-change bits, guarded by this object's monitor: 0x1 after setCustomer, 0x2 for a full
     * rebind. The constructor replaces this initial value with 0x2 before requesting the first
     * pass.
     */
    public long dirtyFlags = -1;

    public CreateNewFileBinding(DataBindingComponent bindingComponent, View root) {
        // Public entry point; 44 is one more than the highest slot in VIEW_INDEXES.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, null, VIEW_INDEXES));
    }

    /**
     * The six edit texts bound two-way to the customer (slots 1 to 6, tags binding_1 to binding_6),
     * under the names the listeners and executeBindings use. The base holds the same views under its
     * own names.
     */
    private final EditText maxAreaEditText;
    private final EditText minAreaEditText;
    private final EditText maxAmountEditText;
    private final EditText minAmountEditText;
    private final EditText maxRentAmountEditText;
    private final EditText minRentAmountEditText;

    // Views are mapped once and handed on, since the super call must come first.
    private CreateNewFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base expects at that position, so a layout whose view
        // at a slot has another type fails here with ClassCastException. Slots 1 to 6 reach the
        // base as edit texts and are kept again below.
        super(bindingComponent, root, 0,
                (ImageView) bindings[7],
                (View) bindings[8],
                (Chip) bindings[18],
                (ImageView) bindings[9],
                (MaterialButton) bindings[43],
                (LinearLayout) bindings[16],
                (Chip) bindings[19],
                (LottieAnimationView) bindings[42],
                (LinearLayout) bindings[11],
                (EditText) bindings[1],
                (TextInputLayout) bindings[21],
                (EditText) bindings[3],
                (TextInputLayout) bindings[27],
                (TextView) bindings[24],
                (TextView) bindings[30],
                (EditText) bindings[5],
                (TextInputLayout) bindings[36],
                (TextView) bindings[33],
                (TextView) bindings[39],
                (EditText) bindings[2],
                (TextInputLayout) bindings[22],
                (EditText) bindings[4],
                (TextInputLayout) bindings[28],
                (TextView) bindings[25],
                (TextView) bindings[31],
                (EditText) bindings[6],
                (TextInputLayout) bindings[37],
                (TextView) bindings[34],
                (TextView) bindings[40],
                (Chip) bindings[17],
                (Chip) bindings[14],
                (Chip) bindings[15],
                (LinearLayout) bindings[26],
                (LinearLayout) bindings[23],
                (LinearLayout) bindings[29],
                (Chip) bindings[12],
                (LinearLayout) bindings[35],
                (LinearLayout) bindings[32],
                (LinearLayout) bindings[38],
                (NestedScrollView) bindings[10],
                (RelativeLayout) bindings[41],
                (Chip) bindings[13],
                (Chip) bindings[20]);
        this.maxAreaEditText = (EditText) bindings[1];
        this.minAreaEditText = (EditText) bindings[2];
        this.maxAmountEditText = (EditText) bindings[3];
        this.minAmountEditText = (EditText) bindings[4];
        this.maxRentAmountEditText = (EditText) bindings[5];
        this.minRentAmountEditText = (EditText) bindings[6];
        // Clears the tags that mapBindings used to place the edit texts and the root layout in
        // their slots.
        maxAreaEditText.setTag(null);
        maxAmountEditText.setTag(null);
        maxRentAmountEditText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        minAreaEditText.setTag(null);
        minAmountEditText.setTag(null);
        minRentAmountEditText.setTag(null);
        // Tags the root with this binding, so the binding can be looked up from the view later, as
        // DataBindingUtil.getBinding does.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 forces the first pass to fill all six fields and attach the listeners;
            // requestRebind then schedules that pass rather than running it here.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any flag bit is set, whichever of the two it is.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setCustomer arriving
        // during this pass sets its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String customerMaxAreaTextJava = null;
        String customerMinRentAmountToTextJava = null;
        Integer customerMaxAreaJava = null;
        Long customerMaxRentAmount = null;
        Long customerMinRentAmount = null;
        // Read once, so every value in this pass comes from the same customer.
        Customer androidCustomer = customer;
        String customerMaxAmountTextJava = null;
        String customerMinAmountToTextJava = null;
        String customerMinAreaTextJava = null;
        String customerMaxRentAmountToTextJava = null;
        Long customerMaxAmountLong = null;
        Long customerMinAmountLong = null;
        Integer customerMinAreaJava = null;

        // Either bit refreshes the texts. With no customer, the six values stay null and are still
        // converted and written, so the fields show whatever NumberConverter gives for null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (androidCustomer != null) {
                customerMaxAreaJava = androidCustomer.getMaxArea();
                customerMinRentAmount = androidCustomer.getMinRentAmount();
                customerMaxAmountLong = androidCustomer.getMaxAmount();
                customerMinAmountLong = androidCustomer.getMinAmount();
                customerMinAreaJava = androidCustomer.getMinArea();
                customerMaxRentAmount = androidCustomer.getMaxRentAmount();
            }

            customerMaxAreaTextJava = NumberConverter.intToString(customerMaxAreaJava);
            customerMinRentAmountToTextJava = NumberConverter.longToString(customerMinRentAmount);
            customerMaxAmountTextJava = NumberConverter.longToString(customerMaxAmountLong);
            customerMinAmountToTextJava = NumberConverter.longToString(customerMinAmountLong);
            customerMinAreaTextJava = NumberConverter.intToString(customerMinAreaJava);
            customerMaxRentAmountToTextJava = NumberConverter.longToString(customerMaxRentAmount);
        }
        // Example: after setCustomer alone the flags are 0x1. Since 0x1 & 0x3 is non-zero, the
        // texts update. Since 0x1 & 0x2 is zero, the listeners attached earlier stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(maxAreaEditText, customerMaxAreaTextJava);
            TextViewBindingAdapter.setText(maxAmountEditText, customerMaxAmountTextJava);
            TextViewBindingAdapter.setText(maxRentAmountEditText, customerMaxRentAmountToTextJava);
            TextViewBindingAdapter.setText(minAreaEditText, customerMinAreaTextJava);
            TextViewBindingAdapter.setText(minAmountEditText, customerMinAmountToTextJava);
            TextViewBindingAdapter.setText(minRentAmountEditText, customerMinRentAmountToTextJava);
        }
        // Listeners are attached only on a full rebind (constructor or invalidateAll). A new
        // customer needs no new listeners, since each listener reads the customer field at change
        // time.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(maxAreaEditText, null, null, null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(maxAmountEditText, null, null, null, secondTextListener);
            TextViewBindingAdapter.setTextWatcher(maxRentAmountEditText, null, null, null, thirdTextListener);
            TextViewBindingAdapter.setTextWatcher(minAreaEditText, null, null, null, fourthTextListener);
            TextViewBindingAdapter.setTextWatcher(minAmountEditText, null, null, null, fifthTextListener);
            TextViewBindingAdapter.setTextWatcher(minRentAmountEditText, null, null, null, sixthTextListener);
        }
    }

    @Override
    public void setCustomer(Customer Customer) {
        this.customer = Customer;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Sets the same flag as the constructor, so the next pass rebinds everything.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.vallatia.amlakplus.BR.customer == variableId) {
            setCustomer((Customer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
