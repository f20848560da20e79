/*
 * Holds three view references and offers two static inflate helpers. The helpers build the binding
 * for the bottom_sheet_image_action layout through DataBindingUtil, which picks the concrete
 * binding class for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ObserveCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final android.widget.ImageView closeImage;
    public final com.google.android.material.button.MaterialButton deleteButton;
    public final com.google.android.material.button.MaterialButton observeButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * deleteButton and observeButton are both MaterialButtons, so only their order decides which
     * field gets which view.
     */
    public ObserveCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView closeImage
            , com.google.android.material.button.MaterialButton deleteButton
            , com.google.android.material.button.MaterialButton observeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.deleteButton = deleteButton;
        this.observeButton = observeButton;
    }

    /** Inflates bottom_sheet_image_action and binds it, as DataBindingUtil.inflate does. */
    public static ObserveCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result is returned through an implicit cast to ObserveCardBinding, which throws
        // ClassCastException if the layout's binding is another type. Passing attachToRoot as true
        // needs a non-null root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.vallatia.amlakplus.R.layout.bottom_sheet_image_action, root, attachToRoot);
    }

    /** The component argument is the deprecated form; it may be null for the default one. */
    public static ObserveCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.vallatia.amlakplus.R.layout.bottom_sheet_image_action, root, attachToRoot,
                (androidx.databinding.DataBindingComponent) component);
    }
}
