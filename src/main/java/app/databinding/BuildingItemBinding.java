/*
 * Binding for a building list item that fills one text view with the phone number of the bound
 * project's builder. setBuilderProject stores the project, sets dirty bit 0x2, notifies observers
 * and requests a rebind. executeBindings then follows project to builder to phone, allowing a null
 * at each step, and writes the result to detailsTextView. The constructor sets bit 0x4, so the
 * first pass writes the text even before any project is set, passing null in that case.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.Builder;
import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.BuilderProject;
import com.vallatia.amlakplus.viewModel.BuildingViewModel;

public class BuildingItemBinding extends BuilderProjectBinding {

    /**
     * Slots 2 to 9 hold the image, icons, texts and guidelines, and slot 0 is the card root. Slot
     * 1 has no entry here; it is the text view passed last to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_building, 2);
        sViewsWithIds.put(R.id.icon_location, 3);
        sViewsWithIds.put(R.id.tv_location, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.tv_builder, 6);
        sViewsWithIds.put(R.id.icon_mobile, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.guideline4, 9);
    }

    public BuildingItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slot 0, slot 1 and the eight ids above, and it must stay
        // above the highest slot number, 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private BuildingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Both views have been mapped by this point, so their tags are cleared.
        this.cardView.setTag(null);
        this.detailsTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x4 is the initial-bind bit. With it set, the first pass runs the 0x6 branch
                // below.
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
    public void setViewModel(BuildingViewModel ViewModel) {
    }

    @Override
    public void setBuilderProject(BuilderProject BuilderProject) {
        this.mBuilderProject = BuilderProject;
        synchronized(this) {
            // Bit 0x2 marks a new builderProject and makes the next pass look the phone number up
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setBuilderProject call during this
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String builderPhone = null;
        BuilderProject builderProject = mBuilderProject;
        Builder builderProjectBuilder = null;

        // 0x6 is 0x2 | 0x4, so the lookup runs after a new project or on the initial bind. For
        // example, flags of 0x4 with no project set leave builderPhone null.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null project skips the builder read, and builderProjectBuilder stays null.
                if (builderProject != null) {
                    // read builderProject.builder
                    builderProjectBuilder = builderProject.getBuilder();
                }

                // A null builder leaves builderPhone null instead of throwing.
                if (builderProjectBuilder != null) {
                    // read builderProject.builder.phone
                    builderPhone = builderProjectBuilder.getPhone();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Writes the phone number, or null when the project or its builder is missing.
            TextViewBindingAdapter.setText(this.detailsTextView, builderPhone);
        }
    }
    // dirty flags: 0x2 = builderProject changed, 0x4 = initial bind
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
        // Returns true for the viewModel and builderProject ids, and false for any other id.
        boolean variableSet = true;
        if (com.vallatia.amlakplus.BR.viewModel == variableId) {
            setViewModel((BuildingViewModel) variable);
        } else if (com.vallatia.amlakplus.BR.builderProject == variableId) {
            setBuilderProject((BuilderProject) variable);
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
