/*
 * Holds six views of a list layout with a save button and gives five of them to
 * LottieRecyclerBindingBase. mapBindings fills the slots through viewIds, and the private
 * constructor clears the root's tag, stores this binding on the root and requests a pass.
 * executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;

public class SaveRecyclerBinding extends LottieRecyclerBindingBase  {

    /**
     * Holds slots 1 to 5, and slot 0 is the ConstraintLayout root. Index 5 must stay below the
     * size 6 given to mapBindings.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set, and the constructor and invalidateAll narrow it to 0x1.
     */
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.relativeLayout9, 1);
        viewIds.put(R.id.recycler_view, 2);
        viewIds.put(R.id.loading_view, 3);
        viewIds.put(R.id.save_btn, 4);
        viewIds.put(R.id.loading_layout, 5);
    }

    public SaveRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private SaveRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's order: slot 5, the loading layout, first and slot 4,
        // the save button, last. The root in slot 0 is not passed.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (LottieAnimationView) bindings[3]
                , (RecyclerView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (MaterialButton) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules a pass, and hasPendingBindings returns true until it runs.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // With nothing bound, a pass only marks the binding clean.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
