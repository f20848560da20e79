/*
 * Ties a search screen to EstateSearchLayoutBaseBinding. The screen has an app bar with a logo, a
 * divider line, a back arrow, a search field and an action view, a horizontal strip of six chips,
 * and a swipe-to-refresh list with two loading views. The public constructor has
 * ViewDataBinding.mapBindings fill an 18-slot array through VIEWS_BY_ID, and the private one casts
 * the slots into the base constructor in that constructor's own order. dirtyFlags is set to 1 on
 * construction and by invalidateAll, cleared by executeBindings, and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.R;

public class EstateSearchBinding2 extends EstateSearchLayoutBaseBinding  {

    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is reserved for the root CoordinatorLayout, so the 17 ids here occupy 1 to 17 and
        // the array needs 18 slots; adding an id means raising that count too.
        VIEWS_BY_ID.put(R.id.appBarLayout, 1);
        VIEWS_BY_ID.put(R.id.logo, 2);
        VIEWS_BY_ID.put(R.id.verticalLine_logo, 3);
        VIEWS_BY_ID.put(R.id.back_arrow_imageView, 4);
        VIEWS_BY_ID.put(R.id.search_editText, 5);
        VIEWS_BY_ID.put(R.id.search_view_action, 6);
        VIEWS_BY_ID.put(R.id.chips_horizontalScrollView, 7);
        VIEWS_BY_ID.put(R.id.area_chip, 8);
        VIEWS_BY_ID.put(R.id.price_chip, 9);
        VIEWS_BY_ID.put(R.id.estateType_chip, 10);
        VIEWS_BY_ID.put(R.id.transaction_chip, 11);
        VIEWS_BY_ID.put(R.id.region_chip, 12);
        VIEWS_BY_ID.put(R.id.filter_chip, 13);
        VIEWS_BY_ID.put(R.id.swipe_refresh_layout, 14);
        VIEWS_BY_ID.put(R.id.recyclerView, 15);
        VIEWS_BY_ID.put(R.id.adapter_loadingView, 16);
        VIEWS_BY_ID.put(R.id.loading_layout, 17);
    }

    public EstateSearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEWS_BY_ID));
    }

    private EstateSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the base constructor's: adapter_loadingView at slot 16 comes first and
        // loading_layout at 17 comes eighth. verticalLine_logo (3) and search_view_action (6) are
        // passed as plain View, so any view class fits those two.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[16]
                , (AppBarLayout) bindings[1]
                , (Chip) bindings[8]
                , (ImageView) bindings[4]
                , (HorizontalScrollView) bindings[7]
                , (Chip) bindings[10]
                , (Chip) bindings[13]
                , (ConstraintLayout) bindings[17]
                , (ImageView) bindings[2]
                , (Chip) bindings[9]
                , (RecyclerView) bindings[15]
                , (Chip) bindings[12]
                , (EditText) bindings[5]
                , (View) bindings[6]
                , (SwipeRefreshLayout) bindings[14]
                , (Chip) bindings[11]
                , (View) bindings[3]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The root was cast above only to clear its tag; this line then stores the binding on it
        // under R.id.dataBinding, so a lookup from the view returns this instance.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

    /**
     * Example: after construction dirtyFlags is 1 and this returns true; the rebind pass calls
     * executeBindings, which sets it to 0, and it stays false until invalidateAll runs.
     */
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
