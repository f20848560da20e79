/*
 * Binds a screen with an app bar, a back image and a list; onClick, the ClickHandler method,
 * forwards to the view model's navigateUp. Two dirty bits are used: bit 2 means the click listener
 * must be attached, and bit 1 means the view model changed. executeBindings reads and clears both
 * bits under the instance lock and acts only on bit 2. The view model is read at click time, not
 * bound into any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.BuildingViewModel;
import callback.BuilderMapClickListener;

public class BuildingStepsBinding extends ViewDataBindingBase6 implements BuilderMapClickListener.ClickHandler {
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long dirtyFlags = -1;
    /**
     * Built once in the constructor with this binding as its ClickHandler; the same instance is
     * attached on each pass that has bit 2 set.
     */
    public final View.OnClickListener clickListener;

    static {
        viewIndices.put(R.id.fragment_myFiles_appBarLayout, 2);
        viewIndices.put(R.id.rv_steps, 3);
    }

    public BuildingStepsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndices));
    }

    private BuildingStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the back image; it has no entry in viewIndices, so mapBindings fills it
        // from the view's binding tag, which the next line then clears.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[2], (ImageView) bindings[1],
                (RecyclerView) bindings[3]);
        this.backImageView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new BuilderMapClickListener(this, 1);
        synchronized (this) {
            // Bit 2 requests attaching the click listener on the first binding pass
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock, then acting on the copy outside it, means bits
            // set during the pass trigger another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 2) != 0) {
            this.backImageView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void setViewModel(BuildingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int position, View v) {
        BuildingViewModel viewModel = this.viewModel;
        // With no view model, for example a click before setViewModel or after setVariable with
        // null, the click does nothing.
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.navigateUp(v);
        }
    }

    @Override
    public void invalidateAll() {
        // Sets the same flag as the constructor, so the next pass rebinds everything.
        synchronized (this) {
            // This replaces the flags rather than ORing into them: a value of 3 after setViewModel
            // becomes 2, which drops bit 1; executeBindings does not act on bit 1 in any case.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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
