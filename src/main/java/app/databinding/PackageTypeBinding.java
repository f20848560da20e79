/*
 * Binds the package-selection screen to the view fields of ChoosePackageTypeBinding: two labels, a
 * packages container and a loading layout inside a scroll view. mapBindings fills a five-slot
 * array from the static id table, and the private constructor passes the views on in the parent's
 * order. A viewModel variable is recognized by setVariable but not kept. Binding work is limited
 * to dirtyFlags, set to 0x2 at construction and by invalidateAll, and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.ChoosePackageTypeViewModel;

public class PackageTypeBinding extends ChoosePackageTypeBinding {

    // layout view ids mapped to their index in the bindings array
    public static final SparseIntArray packageViewIds;
    /**
     * The constructor body replaces this -1 with 0x2, so only 0x2 or 0 is seen from outside.
     */
    public long dirtyFlags = -1L;

    static {
        packageViewIds = new SparseIntArray();

        // Indices start at 1 because slot 0 holds the root ScrollView, which has no entry.
        packageViewIds.put(R.id.textView39, 1);
        packageViewIds.put(R.id.textView40, 2);
        packageViewIds.put(R.id.packages_layout, 3);
        packageViewIds.put(R.id.loading_layout, 4);
    }

    public PackageTypeBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: four ids plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, packageViewIds));
    }

    private PackageTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are both TextView. Passing them in reverse order still casts, but puts
        // each label in the other's field.
        super(bindingComponent, root, 0

                , (ConstraintLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );

        ((ScrollView) bindings[0]).setTag(null);

        // Makes this binding retrievable from the root via DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }

        // The pass this schedules runs executeBindings, which returns the flag to 0.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so the pass only resets the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and marks nothing dirty, so the view model reaches no view.
     */
    @Override
    public void setViewModel(ChoosePackageTypeViewModel ViewModel) {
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
        // Any other id returns false. A value of the wrong type for this id throws
        // ClassCastException at the cast.
        if (com.vallatia.amlakplus.BR.viewModel == variableId) {
            setViewModel((ChoosePackageTypeViewModel) variable);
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
