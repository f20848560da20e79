/*
 * Builds a binding for a layout whose views feed BuildingBindingBase, and sends one clickable
 * image to a BuildingViewModel. The public constructor has mapBindings fill 15 slots using
 * viewIds, and the private one passes the views to the base class. The private constructor then
 * tags the root and marks everything dirty. dirtyFlags is the shared state: setViewModel and
 * invalidateAll set bits and call requestRebind, and executeBindings takes the bits and clears
 * them under the same lock. A click on the image reaches _internalCallbackOnClick, which forwards
 * it to the view model set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.OnClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.BuildingViewModel;

public class BuildingSearchBinding extends BuildingBindingBase implements OnClickListener.Listener {

    /**
     * Holds slots 2 to 14. Slot 0 is the root and slot 1 is the tagged image, so neither appears
     * here. Any index added must stay below the size 15 passed to mapBindings.
     */
    public static final SparseIntArray viewIds;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind. The starting -1 sets every bit
     * until the constructor narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.constraintLayout8, 2);
        viewIds.put(R.id.iv_top, 3);
        viewIds.put(R.id.tv_builder_name, 4);
        viewIds.put(R.id.et_builder_name, 5);
        viewIds.put(R.id.linearLayout14, 6);
        viewIds.put(R.id.tv_project_name, 7);
        viewIds.put(R.id.linearLayout18, 8);
        viewIds.put(R.id.region_textInputLayout, 9);
        viewIds.put(R.id.region_editText, 10);
        viewIds.put(R.id.linearLayout19, 11);
        viewIds.put(R.id.sp_step, 12);
        viewIds.put(R.id.vs_search, 13);
        viewIds.put(R.id.btn_search, 14);
    }

    // listeners
    public final View.OnClickListener clickListener;

    public BuildingSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    /**
     * The clickable image bound through its binding_1 tag (slot 1); its click runs the view
     * model's expression.
     */
    private final ImageView imageView;

    private BuildingSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's parameter order, not slot order; for example, the
        // button in slot 14 comes first.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[14]
                , (ConstraintLayout) bindings[2]
                , (EditText) bindings[5]
                , (ImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[11]
                , (EditText) bindings[10]
                , (TextInputLayout) bindings[9]
                , (Spinner) bindings[12]
                , (TextView) bindings[4]
                , (EditText) bindings[7]
                , (ViewSwitcher) bindings[13]
        );
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created with source id 1, but attached to the image only in executeBindings, so clicks
        // do nothing until the first pass runs.
        this.clickListener = new OnClickListener(this, 1);
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setViewModel(BuildingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass does not attach the listener again. The listener
            // reads this.viewModel at click time, so the new model still takes effect.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        BuildingViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.navigateUp(callbackArg_0);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so bits set during the pass start a new
            // pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After setViewModel alone the flags are 0x1, and 0x1 & 0x2 is 0, so this is skipped.
        // After construction or invalidateAll the flags are 0x2, and the listener is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        // Sets the same flag as the constructor, so the next pass rebinds everything.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.viewModel. A value of another type fails the cast with a
        // ClassCastException.
        if (com.vallatia.amlakplus.BR.viewModel == variableId) {
            setViewModel((BuildingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
