/*
 * Forwards the binding component, root and local field count to ViewDataBinding. The four view
 * arguments it receives are not stored, so this type exposes no view references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ExitAppDialogBinding extends ViewDataBinding {

    public ExitAppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount

    , MaterialButton cancelButton
    , ImageView closeImage
    , MaterialButton exitButton
    , TextView phoneText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        
    }

}
