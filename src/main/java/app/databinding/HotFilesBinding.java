/*
 * Holds the views of a layout that declares no variables and hands each one to
 * FilterListBindingBase. The public constructor lets mapBindings sort the views into 18 slots
 * through viewIds. The private one passes them to the base class, tags the root with this binding
 * and schedules a pass. Because nothing is bound to an expression, executeBindings only clears
 * dirtyFlags, and invalidateAll sets the single flag again.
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

public class HotFilesBinding extends FilterListBindingBase  {

    /**
     * Holds slots 1 to 17, and slot 0 is the CoordinatorLayout root. The largest index, 17, must
     * stay below the size 18 given to mapBindings.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set, and after construction only bit 0x1 is ever set.
     * hasPendingBindings reports true until a pass clears it.
     */
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fragment_hotFiles_appBarLayout, 1);
        viewIds.put(R.id.fragment_hotFiles_logo, 2);
        viewIds.put(R.id.fragment_hotFiles_verticalLine_logo, 3);
        viewIds.put(R.id.fragment_hotFiles_back_arrow_imageView, 4);
        viewIds.put(R.id.search_editText, 5);
        viewIds.put(R.id.search_view_action, 6);
        viewIds.put(R.id.fragment_hotFiles_chips_horizontalScrollView, 7);
        viewIds.put(R.id.area_chip, 8);
        viewIds.put(R.id.price_chip, 9);
        viewIds.put(R.id.estate_type_chip, 10);
        viewIds.put(R.id.transaction_chip, 11);
        viewIds.put(R.id.region_chip, 12);
        viewIds.put(R.id.filter_chip, 13);
        viewIds.put(R.id.swipe_refresh_layout, 14);
        viewIds.put(R.id.fragment_hotFiles_recyclerView, 15);
        viewIds.put(R.id.adapter_loadingView, 16);
        viewIds.put(R.id.loading_layout, 17);
    }

    public HotFilesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIds));
    }

    private HotFilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's parameter order, not slot order. Slot 16, the adapter
        // loading view, goes first, and slot 1, the app bar, goes fifth.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[16]
                , (Chip) bindings[8]
                , (Chip) bindings[10]
                , (Chip) bindings[13]
                , (AppBarLayout) bindings[1]
                , (ImageView) bindings[4]
                , (HorizontalScrollView) bindings[7]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[15]
                , (View) bindings[3]
                , (ConstraintLayout) bindings[17]
                , (Chip) bindings[9]
                , (Chip) bindings[12]
                , (EditText) bindings[5]
                , (View) bindings[6]
                , (SwipeRefreshLayout) bindings[14]
                , (Chip) bindings[11]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules a pass, and until it runs hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass only marks the binding clean.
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
