/*
 * Holds the contract form's views, found once by the subclass and stored as final fields, plus the
 * contract variable the layout binds to. The two-way edits read their text from that Contract and
 * write typed text back into the same object. Code that collects the form should therefore read
 * the contract's fields rather than the edits' text. setContract must be called before the form is
 * shown, because the bindings have no object to read or write until then.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallatia.amlakplus.model.Contract;

/**
 * The abstract binding of activity_add_contract (ContractFormBinding fills it). The five edits without
 * an id (binding_1 to binding_5) are bound two-way to the contract: owner name and phone, tenant
 * name and phone, description.
 */
public abstract class AddContractBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextInputEditText dateEditText;
    /**
     * The TextInputLayout that wraps dateEditText. Its hint and any error appear on the layout,
     * not on the edit inside it.
     */
    public final TextInputLayout contractDateTextInputLayout;
    public final TextInputEditText descriptionEdit;
    public final TextInputLayout descriptionTextInputLayout;
    /**
     * A Lottie animation view. Nothing in this class starts or stops it; screen code decides when
     * it plays.
     */
    public final LottieAnimationView loadingView;
    public final ImageView logo;
    public final TextInputEditText ownerNameEdit;
    public final TextInputLayout ownerNameTextInputLayout;
    public final TextInputEditText ownerPhoneEdit;
    public final TextInputLayout ownerPhoneTextInputLayout;
    /**
     * Final like every view here, so listeners attach to this instance for the life of the
     * binding. A newly inflated layout needs a new binding.
     */
    public final MaterialButton submitButton;
    public final RelativeLayout relativeLayout4;
    public final TextInputEditText tenantNameEdit;
    public final TextInputLayout tenantNameTextInputLayout;
    public final TextInputEditText tenantPhoneEdit;
    public final TextInputLayout tenantPhoneTextInputLayout;
    public final TextView textView45;
    public final TextView textView58;
    public final TextView textView61;
    public final TextView textView62;
    public final TextView textView63;
    public final TextView textView64;
    public final View verticalLineLogo;

    /** The layout's contract variable; set through setContract. */
    public Contract contract;

    /**
     * _localFieldCount is the number of observable objects the binding tracks, passed straight to
     * ViewDataBinding. The views arrive in the order the subclass found them. Several share a
     * type, so swapping two of them would still compile but bind the wrong view.
     */
    public AddContractBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backButton
            , TextInputEditText dateEditText
            , TextInputLayout contractDateTextInputLayout
            , TextInputEditText descriptionEdit
            , TextInputLayout descriptionTextInputLayout
            , LottieAnimationView loadingView
            , ImageView logo
            , TextInputEditText ownerNameEdit
            , TextInputLayout ownerNameTextInputLayout
            , TextInputEditText ownerPhoneEdit
            , TextInputLayout ownerPhoneTextInputLayout
            , MaterialButton submitButton
            , RelativeLayout relativeLayout4
            , TextInputEditText tenantNameEdit
            , TextInputLayout tenantNameTextInputLayout
            , TextInputEditText tenantPhoneEdit
            , TextInputLayout tenantPhoneTextInputLayout
            , TextView textView45
            , TextView textView58
            , TextView textView61
            , TextView textView62
            , TextView textView63
            , TextView textView64
            , View verticalLineLogo
    ) {
        // Must run first: ViewDataBinding ties the binding to _root and sizes its listener slots
        // from _localFieldCount before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.dateEditText = dateEditText;
        this.contractDateTextInputLayout = contractDateTextInputLayout;
        this.descriptionEdit = descriptionEdit;
        this.descriptionTextInputLayout = descriptionTextInputLayout;
        this.loadingView = loadingView;
        this.logo = logo;
        this.ownerNameEdit = ownerNameEdit;
        this.ownerNameTextInputLayout = ownerNameTextInputLayout;
        this.ownerPhoneEdit = ownerPhoneEdit;
        this.ownerPhoneTextInputLayout = ownerPhoneTextInputLayout;
        this.submitButton = submitButton;
        this.relativeLayout4 = relativeLayout4;
        this.tenantNameEdit = tenantNameEdit;
        this.tenantNameTextInputLayout = tenantNameTextInputLayout;
        this.tenantPhoneEdit = tenantPhoneEdit;
        this.tenantPhoneTextInputLayout = tenantPhoneTextInputLayout;
        this.textView45 = textView45;
        this.textView58 = textView58;
        this.textView61 = textView61;
        this.textView62 = textView62;
        this.textView63 = textView63;
        this.textView64 = textView64;
        this.verticalLineLogo = verticalLineLogo;
    }

    /**
     * Only the subclass knows which views depend on contract, so it implements this. The contract
     * field above is where the value is kept.
     */
    public abstract void setContract(Contract contract);
}
