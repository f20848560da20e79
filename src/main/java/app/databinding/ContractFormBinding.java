/*
 * Binds a contract form in both directions with a Contract object. executeBindings copies five
 * text values from the contract into the form's edit fields, and five InverseBindingListener
 * fields copy each field's text back into the contract when it changes. The constructors first
 * resolve the layout's views into an array through mapBindings and hand them to
 * AddContractBinding, then mark the binding dirty and request a pass. setContract and
 * invalidateAll set bits in dirtyFlags under a lock on this, and executeBindings snapshots and
 * clears those bits before choosing which of its two steps to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Contract;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContractFormBinding extends AddContractBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills, so slots 6 to 24 come from this
     * table. Slot 0 (the root) and slots 1 to 5 have no entry here: mapBindings locates them
     * through view tags, which the constructor clears afterward. For example, R.id.logo lands in
     * slot 7, which the constructor passes on as an ImageView.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.relativeLayout4, 6);
        viewIndexes.put(R.id.logo, 7);
        viewIndexes.put(R.id.verticalLine_logo, 8);
        viewIndexes.put(R.id.back_arrow_imageView, 9);
        viewIndexes.put(R.id.textView45, 10);
        viewIndexes.put(R.id.contract_date_textInputLayout, 11);
        viewIndexes.put(R.id.contract_date_editText, 12);
        viewIndexes.put(R.id.textView58, 13);
        viewIndexes.put(R.id.owner_name_textInputLayout, 14);
        viewIndexes.put(R.id.textView61, 15);
        viewIndexes.put(R.id.owner_phone_textInputLayout, 16);
        viewIndexes.put(R.id.textView62, 17);
        viewIndexes.put(R.id.tenant_name_textInputLayout, 18);
        viewIndexes.put(R.id.textView63, 19);
        viewIndexes.put(R.id.tenant_phone_textInputLayout, 20);
        viewIndexes.put(R.id.textView64, 21);
        viewIndexes.put(R.id.description_textInputLayout, 22);
        viewIndexes.put(R.id.loading_view, 23);
        viewIndexes.put(R.id.register_contract_btn, 24);
    }

    // bit 0x1: contract changed, bit 0x2: text listeners still to be attached
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Runs when the description edit's text changes: it reads the text as a String and stores it
     * through setDescription. With no contract set, the typed text stays only in the view. The
     * other four watchers follow the same pattern for their own field and setter.
     */
    public InverseBindingListener descriptionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(descriptionEdit);
            // contract != null
            boolean contractJavaLangObjectNull = false;
            // Read at call time rather than captured, so after setContract swaps the object, later
            // edits go to the new contract.
            Contract contract = ContractFormBinding.this.contract;

            contractJavaLangObjectNull = (contract) != (null);
            if (contractJavaLangObjectNull) {
                contract.setDescription(((String) callbackArg));
            }
        }
    };
    public InverseBindingListener ownerNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(ownerNameEdit);
            // contract != null
            boolean contractJavaLangObjectNull = false;
            Contract contract = ContractFormBinding.this.contract;

            contractJavaLangObjectNull = (contract) != (null);
            if (contractJavaLangObjectNull) {
                contract.setOwnerName(((String) callbackArg));
            }
        }
    };
    public InverseBindingListener ownerPhoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(ownerPhoneEdit);
            // contract != null
            boolean contractJavaLangObjectNull = false;
            Contract contract = ContractFormBinding.this.contract;

            contractJavaLangObjectNull = (contract) != (null);
            if (contractJavaLangObjectNull) {
                contract.setOwnerPhone(((String) callbackArg));
            }
        }
    };
    public InverseBindingListener tenantNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(tenantNameEdit);
            // contract != null
            boolean contractJavaLangObjectNull = false;
            Contract contract = ContractFormBinding.this.contract;

            contractJavaLangObjectNull = (contract) != (null);
            if (contractJavaLangObjectNull) {
                contract.setTenantName(((String) callbackArg));
            }
        }
    };
    public InverseBindingListener tenantPhoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(tenantPhoneEdit);
            // contract != null
            boolean contractJavaLangObjectNull = false;
            Contract contract = ContractFormBinding.this.contract;

            contractJavaLangObjectNull = (contract) != (null);
            if (contractJavaLangObjectNull) {
                contract.setTenantPhone(((String) callbackArg));
            }
        }
    };

    /**
     * Resolves the 25 view slots (0 to 24) from root using viewIndexes, then delegates to the
     * private constructor, which casts every slot to its expected widget type. A layout whose
     * views don't match those types fails here with a ClassCastException.
     */
    public ContractFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIndexes));
    }

    private ContractFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[22]
                , (com.airbnb.lottie.LottieAnimationView) bindings[23]
                , (android.widget.ImageView) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.google.android.material.button.MaterialButton) bindings[24]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[20]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.view.View) bindings[8]
        );
        // Clears the tags mapBindings used to locate the five edit fields and the root ScrollView.
        this.descriptionEdit.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.ownerNameEdit.setTag(null);
        this.ownerPhoneEdit.setTag(null);
        this.tenantNameEdit.setTag(null);
        this.tenantPhoneEdit.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is how
        // DataBindingUtil.getBinding finds it from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Sets only bit 0x2. Because executeBindings masks with 0x3, this one bit makes the
            // first pass both copy the contract's text and attach the five watchers.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setContract(Contract contract) {
        // The field is assigned outside the lock; only the flag update is synchronized.
        this.contract = contract;
        synchronized (this) {
            // ORs in 0x1 so that a pending 0x2 survives. For example, calling setContract right
            // after construction leaves 0x3, and the next pass does both steps.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Several setContract calls before the pass runs collapse into one pass, since each only
        // sets the same bit.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshots and zeroes the flags under the lock, so a change made while this pass runs
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Contract contract = this.contract;
        // Nonzero when either bit is set: 0x1 after setContract, 0x2 on the first pass or after
        // invalidateAll.
        long contractDirtyFlags = 0x3L & dirtyFlags;
        java.lang.String contractTenantName;
        java.lang.String contractOwnerPhone;
        java.lang.String contractOwnerName;
        java.lang.String contractTenantPhone;
        java.lang.String contractDescription;

        // With no contract every value stays null, so the block below clears the fields; for
        // example, setContract(null) empties all five edits.
        if (contractDirtyFlags != 0 && contract != null) {
            contractTenantName = contract.getTenantName();
            contractOwnerPhone = contract.getOwnerPhone();
            contractOwnerName = contract.getOwnerName();
            contractTenantPhone = contract.getTenantPhone();
            contractDescription = contract.getDescription();
        } else {
            contractDescription = null;
            contractTenantName = null;
            contractOwnerPhone = null;
            contractOwnerName = null;
            contractTenantPhone = null;
        }
        // Text is pushed before the watchers are attached, so on the first pass these calls write
        // nothing back into the contract. On later passes, a pushed value can run through the
        // watchers into the contract it was read from.
        if (contractDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.descriptionEdit, contractDescription);
            TextViewBindingAdapter.setText(this.ownerNameEdit, contractOwnerName);
            TextViewBindingAdapter.setText(this.ownerPhoneEdit, contractOwnerPhone);
            TextViewBindingAdapter.setText(this.tenantNameEdit, contractTenantName);
            TextViewBindingAdapter.setText(this.tenantPhoneEdit, contractTenantPhone);
        }
        // A later setContract sets only 0x1, so the listeners attached once are not attached
        // again.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, null, null, null, descriptionWatcher);
            TextViewBindingAdapter.setTextWatcher(this.ownerNameEdit, null, null, null, ownerNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.ownerPhoneEdit, null, null, null, ownerPhoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tenantNameEdit, null, null, null, tenantNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tenantPhoneEdit, null, null, null, tenantPhoneWatcher);
        }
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
        // A value that isn't a Contract fails at the cast with a ClassCastException. Any other id
        // returns false, telling the caller the variable was not used.
        if (com.vallatia.amlakplus.BR.contract == variableId) {
            setContract((Contract) variable);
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
