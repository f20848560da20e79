/*
 * Ties a file list screen to SwipeRecyclerFabBaseBinding. The screen has a logo with a divider
 * line, a title, an all-files button, a swipe-to-refresh list, two loading views and an extended
 * floating action button. The public constructor has ViewDataBinding.mapBindings fill a ten-slot
 * array via VIEWS_BY_ID, and the private one casts the slots into the base constructor. dirtyFlags
 * is set to 1 by construction and invalidateAll, cleared by executeBindings, and read by
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.vallatia.amlakplus.R;

public class FileListBinding  extends SwipeRecyclerFabBaseBinding  {

    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root CoordinatorLayout, so these nine ids take 1 to 9 and mapBindings is
        // asked for 10 slots.
        VIEWS_BY_ID.put(R.id.logo, 1);
        VIEWS_BY_ID.put(R.id.verticalLine_logo, 2);
        VIEWS_BY_ID.put(R.id.title, 3);
        VIEWS_BY_ID.put(R.id.all_files_btn, 4);
        VIEWS_BY_ID.put(R.id.swipe_refresh_layout, 5);
        VIEWS_BY_ID.put(R.id.recycler_view, 6);
        VIEWS_BY_ID.put(R.id.adapter_loadingView, 7);
        VIEWS_BY_ID.put(R.id.loading_layout, 8);
        VIEWS_BY_ID.put(R.id.add_folder_fab, 9);
    }

    public FileListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEWS_BY_ID));
    }

    private FileListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order differs from the slot numbers: add_folder_fab at 9 is
        // passed second, and the divider line at 2 is passed last as a plain View.
        super(bindingComponent, root, 0

                , (RelativeLayout) bindings[7]
                , (ExtendedFloatingActionButton) bindings[9]
                , (MaterialButton) bindings[4]
                , (ConstraintLayout) bindings[8]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[6]
                , (SwipeRefreshLayout) bindings[5]
                , (TextView) bindings[3]
                , (View) bindings[2]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Queues the first pass; hasPendingBindings stays true until that pass reaches
        // executeBindings and clears the flag.
        requestRebind();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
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

    /**
     * Returning false tells the caller the value was not taken, whatever variableId is passed.
     */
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
