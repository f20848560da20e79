/*
 * Concrete binding for a screen with a ScrollView root. Mapped by id are a header with logo and
 * back arrow, a RecyclerView, a save button and a loading layout with a Lottie animation. Nine
 * slots are mapped and handed to LoadingListBinding. The layout declares no variables, so
 * dirtyFlags holds one bit that the constructor and invalidateAll set and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;

public class SaveListBinding extends LoadingListBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        // Slots 1 to 8 are assigned by view id; slot 0 is the ScrollView root, so nine slots are
        // requested.
        VIEW_INDEXES.put(R.id.relativeLayout, 1);
        VIEW_INDEXES.put(R.id.logo, 2);
        VIEW_INDEXES.put(R.id.verticalLine_logo, 3);
        VIEW_INDEXES.put(R.id.back_arrow_imageView, 4);
        VIEW_INDEXES.put(R.id.recycler_view, 5);
        VIEW_INDEXES.put(R.id.loading_view, 6);
        VIEW_INDEXES.put(R.id.save_btn, 7);
        VIEW_INDEXES.put(R.id.loading_layout, 8);
    }

    public long dirtyFlags = -1;

    public SaveListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_INDEXES));
    }

    // Views are mapped once and handed on, since the super call must come first.
    private SaveListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the layout's view types: slot 3 is passed as a plain View, slots 1 and 8 as
        // RelativeLayout.
        super(bindingComponent, root, 0,
                (ImageView) bindings[4],
                (RelativeLayout) bindings[8],
                (LottieAnimationView) bindings[6],
                (ImageView) bindings[2],
                (RecyclerView) bindings[5],
                (RelativeLayout) bindings[1],
                (MaterialButton) bindings[7],
                (View) bindings[3]);
        ((ScrollView) bindings[0]).setTag(null);
        // Lets the binding be looked up from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Owes one pass, which clears the bit, so hasPendingBindings turns false after it.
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
        // No data is bound; the pass only resets the flag.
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
