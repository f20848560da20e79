/*
 * Abstract binding holding a loading LinearLayout, an icon, a button container and an action
 * button, with static helpers that inflate a layout through DataBindingUtil and return it typed as
 * this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LoadingButtonBinding extends ViewDataBinding {

    public final LinearLayout loadingLayout;
    public final ImageView iconImageView;
    public final RelativeLayout buttonLayout;
    public final MaterialButton actionButton;
    public static final int sLayoutId;
    static {
        sLayoutId = 0;
    }

    public LoadingButtonBinding(Object component, View view, int variable,LinearLayout loadingLayout, ImageView iconImageView, RelativeLayout buttonLayout,MaterialButton actionButton, TextView titleTextView) {
        super(component, view, variable);
        this.loadingLayout = loadingLayout;
        this.iconImageView = iconImageView;
        this.buttonLayout = buttonLayout;
        this.actionButton = actionButton;


    }

    /** Inflates bottom_sheet_send_report and binds it, as DataBindingUtil.inflate does. */
    public static LoadingButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result is cast to the declared return type, so the binding DataBindingUtil returns
        // for that layout must be a LoadingButtonBinding, or this call throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.vallatia.amlakplus.R.layout.bottom_sheet_send_report, root, attachToRoot);
    }

    public static LoadingButtonBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent and attachToRoot false, the inflated root gets no layout params from a
        // parent and is not added to any view.
        return inflate(inflater, null, false);
    }
}
