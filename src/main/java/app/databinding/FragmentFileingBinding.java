/*
 * Concrete binding for a screen whose root is a CoordinatorLayout. Mapped by id are an app bar, a
 * search field, a scrollable chip row, a swipe-to-refresh RecyclerView and loading views. The
 * constructor maps all 18 slots and passes them to FilterScreenBinding. The layout has no
 * variables, so dirtyFlags carries a single bit that records whether a pass is owed, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.R;

public class FragmentFileingBinding extends FilterScreenBinding {

    /**
     * Maps view ids to slots 1 to 17; slot 0 is the root, so 18 slots cover 0 to 17.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.fragment_fileing_appBarLayout, 1);
        VIEW_INDEXES.put(R.id.fragment_fileing_logo, 2);
        VIEW_INDEXES.put(R.id.fragment_fileing_verticalLine_logo, 3);
        VIEW_INDEXES.put(R.id.fragment_fileing_back_arrow_imageView, 4);
        VIEW_INDEXES.put(R.id.search_editText, 5);
        VIEW_INDEXES.put(R.id.search_view_action, 6);
        VIEW_INDEXES.put(R.id.fragment_fileing_chips_horizontalScrollView, 7);
        VIEW_INDEXES.put(R.id.area_chip, 8);
        VIEW_INDEXES.put(R.id.price_chip, 9);
        VIEW_INDEXES.put(R.id.estateType_chip, 10);
        VIEW_INDEXES.put(R.id.transaction_chip, 11);
        VIEW_INDEXES.put(R.id.region_chip, 12);
        VIEW_INDEXES.put(R.id.filter_chip, 13);
        VIEW_INDEXES.put(R.id.swipe_refresh_layout, 14);
        VIEW_INDEXES.put(R.id.fragment_fileing_recyclerView, 15);
        VIEW_INDEXES.put(R.id.adapter_loadingView, 16);
        VIEW_INDEXES.put(R.id.loading_layout, 17);
    }

    /**
     * Pending-rebind bit 0x1, accessed under this object's monitor by each method here. The
     * constructor replaces the initial value before the first pass.
     */
    public long dirtyFlags = -1;

    public FragmentFileingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_INDEXES));
    }

    // Views are mapped once and handed on, since the super call must come first.
    private FragmentFileingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot casts must match the layout's view types, or construction throws
        // ClassCastException. Slots 3 and 6 are passed as plain View.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[16],
                (Chip) bindings[8],
                (Chip) bindings[10],
                (Chip) bindings[13],
                (AppBarLayout) bindings[1],
                (ImageView) bindings[4],
                (HorizontalScrollView) bindings[7],
                (ImageView) bindings[2],
                (RecyclerView) bindings[15],
                (View) bindings[3],
                (ConstraintLayout) bindings[17],
                (Chip) bindings[9],
                (Chip) bindings[12],
                (EditText) bindings[5],
                (View) bindings[6],
                (SwipeRefreshLayout) bindings[14],
                (Chip) bindings[11]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so the binding can be retrieved from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks a pass as owed; requestRebind schedules it, and that pass only clears the bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until the scheduled pass has cleared the bit.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from data here, so a pass just clears the flag, after which
        // hasPendingBindings reports false.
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
