/*
 * Binding for a clickable card that shows a color swatch and a builder type. A click hands the
 * bound title to the project map screen and navigates up. It holds two variables, title and
 * viewModel, set through setTitle, setViewModel or setVariable; each setter records a dirty bit,
 * notifies observers and requests a rebind. The only view work in executeBindings is attaching
 * mCallback1 to the inner ConstraintLayout on the initial pass. Clicks then reach onClick, which
 * reads title and viewModel as they are at the moment of the click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BuilderMapClickListener;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.ProjectMapFragment;
import com.vallatia.amlakplus.viewModel.BuildingViewModel;

import java.util.Objects;

public class BuilderTypeBinding extends BuildingTitleBinding implements BuilderMapClickListener.ClickHandler {

    /**
     * Slots 2 and 3 are the swatch and the type text, and slot 0 is the card root. Slot 1, the
     * inner ConstraintLayout, has no entry here but is still filled by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_color, 2);
        sViewsWithIds.put(R.id.tv_type_builder, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Created once in the constructor with this object and source id 1. It is set as the inner
     * layout's click listener on the first binding pass.
     */
    public final android.view.View.OnClickListener mCallback1;

    public BuilderTypeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BuilderTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This is assigned before the rebind request, so the first binding pass finds the listener
        // ready to attach.
        mCallback1 = new BuilderMapClickListener(this, 1);
        synchronized(this) {
                // 0x4 marks the initial bind, which is the only pass that attaches the click
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // executeBindings never tests bit 0x1. A new title takes effect at the next click,
            // because onClick reads mTitle directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(BuildingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new viewModel. Like the title, it is read only by onClick, not
            // during a binding pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // marks a fresh change instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial-bind bit triggers this step. For example, after setTitle the flags are
        // 0x1, 0x1 & 0x4 is 0, and the listener is not set again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // title
        java.lang.String title = mTitle;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BuildingViewModel viewModel = mViewModel;

        // The click acts only after a viewModel has been set; with none, tapping the card does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            Objects.requireNonNull(viewModel);
            // hand the chosen title to the map screen, then go back
            ProjectMapFragment.searchQuery = title;
            // findNavController searches up from the clicked view, so the card must sit inside a
            // navigation host, or the call throws.
            androidx.navigation.Navigation.findNavController(callbackArg_0).navigateUp();
        }
    }
    // dirty flags: 0x1 = title, 0x2 = viewModel, 0x4 = initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        // Sets the same flag as the constructor, so the next pass rebinds everything.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the title and viewModel ids, and false for any other id, so the caller
        // knows the variable does not belong to this layout.
        boolean variableSet = true;
        if (com.vallatia.amlakplus.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (com.vallatia.amlakplus.BR.viewModel == variableId) {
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
