/*
 * Base class for the binding of a panel with a close image, a list and an apply button. Subclasses
 * map the inflated views and pass them to this constructor, which keeps four of them in public
 * final fields for screen code.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class DeletedItemsBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    public final MaterialButton applyButton;
    public final ConstraintLayout container;
    public final ImageView closeImage;
    public final RecyclerView deletedRecyclerView;

    /**
     * Subclasses must follow this parameter order. DeletedItemsBinding passes objs[0] as
     * container, so that field is the layout's root view.
     */
    public DeletedItemsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container, MaterialButton applyButton, ImageView closeImage, RecyclerView deletedRecyclerView, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.applyButton = applyButton;
        this.closeImage = closeImage;
        this.deletedRecyclerView = deletedRecyclerView;
    }

}
