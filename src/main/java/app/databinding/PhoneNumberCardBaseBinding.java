/*
 * Base class for the binding of a bottom sheet with a phone-number button and a close image. The
 * constructor keeps those two views as fields. The static inflate builds the sheet from its layout
 * and returns the matching binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class PhoneNumberCardBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    public final ImageView closeImage;
    public final MaterialButton phoneNumberButton;

    /**
     * Parameter order is the contract with PhoneNumberCardBinding, which passes slots 2, 1, 4 and
     * 3 to match the card, close image, loading layout and button.
     */
    public PhoneNumberCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView btsLayout, ImageView closeImage, RelativeLayout loadingLayout, MaterialButton phoneNumberButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.phoneNumberButton = phoneNumberButton;
    }

    /** Inflates bottom_sheet_show_only_number and binds it, as DataBindingUtil.inflate does. */
    public static PhoneNumberCardBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The binding type is inferred from the return type. If the binding created for this
        // layout is not a PhoneNumberCardBaseBinding, the return throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.vallatia.amlakplus.R.layout.bottom_sheet_show_only_number, root, attachToRoot);
    }
}
