/*
 * Abstract ViewDataBinding base whose constructor forwards only the binding component, root view
 * and observable field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogBaseBinding extends ViewDataBinding {

    public DialogBaseBinding(Object bindingComponent, View root, int localFieldCount,
                             MaterialButton button1, ImageView imageView, MaterialButton button2,
                             TextView textView1, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
    }

}
