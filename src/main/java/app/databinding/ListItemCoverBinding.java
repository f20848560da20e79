/*
 * Concrete binding for a list item whose root is a MaterialCardView. Mapped by id are a cover
 * image, a title, a view-count text, an icon and an inner ConstraintLayout. It maps six slots,
 * passes the views to ItemCardBinding and keeps a single dirty bit. With no variables declared,
 * each binding pass only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.vallatia.amlakplus.R;

public class ListItemCoverBinding extends ItemCardBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        // Slots 1 to 5 are assigned by view id; slot 0 is the card root, hence six slots in the
        // constructor.
        VIEW_INDEXES.put(R.id.cover_imageView, 1);
        VIEW_INDEXES.put(R.id.title_textView, 2);
        VIEW_INDEXES.put(R.id.constraintLayout2, 3);
        VIEW_INDEXES.put(R.id.imageView10, 4);
        VIEW_INDEXES.put(R.id.view_count_textView, 5);
    }

    public long dirtyFlags = -1;

    public ListItemCoverBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_INDEXES));
    }

    // Views are mapped once and handed on, since the super call must come first.
    private ListItemCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view's type, so a layout change that alters a type throws
        // ClassCastException here.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[3],
                (ImageView) bindings[1],
                (ImageView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[5]);
        ((MaterialCardView) bindings[0]).setTag(null);
        // Tags the root with this binding, so the binding can be retrieved from the item view
        // later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x1 marks the first pass as owed; the initial -1 is replaced here before
            // requestRebind.
            dirtyFlags = 0x1L;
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
    public void executeBindings() {
        // No data to bind, so the pass only clears the flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets the same flag as the constructor, so the next pass rebinds everything.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
