/*
 * Concrete data binding for a filter layout with no variables. The layout has a header, two chips,
 * area and price inputs with their layouts and labels, and a search button. The static table maps
 * each view id to an array slot, and the constructor resolves the views into that array. It casts
 * the views and passes them to SearchFilterBindingBase in that class's parameter order. It then
 * clears the root's tag, registers itself on the root and schedules a first bind, and the
 * remaining methods only manage the single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;
import com.vallatia.amlakplus.R;

public class SearchFilterBinding extends SearchFilterBindingBase {

    /**
     * Filled once in the static block, before any instance exists. Every index must stay below the
     * array size given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the resolved bindings array
    static {
        sViewsWithIds.put(R.id.relativeLayout7, 1);
        sViewsWithIds.put(R.id.search_file_title_textView, 2);
        sViewsWithIds.put(R.id.down_arrow_imageView, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.main_layout, 5);
        sViewsWithIds.put(R.id.partnership_chip, 6);
        sViewsWithIds.put(R.id.sell_chip, 7);
        sViewsWithIds.put(R.id.area_and_amount_layout, 8);
        sViewsWithIds.put(R.id.area_layout, 9);
        sViewsWithIds.put(R.id.max_area_textInputLayout, 10);
        sViewsWithIds.put(R.id.max_area_editText, 11);
        sViewsWithIds.put(R.id.min_area_textInputLayout, 12);
        sViewsWithIds.put(R.id.min_area_editText, 13);
        sViewsWithIds.put(R.id.amount_layout, 14);
        sViewsWithIds.put(R.id.maxPrice_or_mortgage_textView, 15);
        sViewsWithIds.put(R.id.minPrice_or_mortgage_textView, 16);
        sViewsWithIds.put(R.id.max_price_or_mortgage_textInputLayout, 17);
        sViewsWithIds.put(R.id.max_price_or_mortgage_editText, 18);
        sViewsWithIds.put(R.id.min_price_or_mortgage_textInputLayout, 19);
        sViewsWithIds.put(R.id.min_price_or_mortgage_editText, 20);
        sViewsWithIds.put(R.id.maxPrice_toWord_textView, 21);
        sViewsWithIds.put(R.id.minPrice_toWord_textView, 22);
        sViewsWithIds.put(R.id.search_btn_layout, 23);
        sViewsWithIds.put(R.id.search_btn, 24);
    }

    /**
     * -1 until the constructor sets it to 1; executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1L;

    public SearchFilterBinding(DataBindingComponent bindingComponent, View root) {
        // 25 slots: index 0 for the root LinearLayout and 1 to 24 for the ids above. The null
        // argument means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    // bindings[0] is the root view, the rest follow sViewsWithIds
    private SearchFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.search_btn maps to 24, so bindings[24] is cast to MaterialButton and
        // becomes the base's searchBtn argument, then its searchButton field. bindings[0], the
        // root, becomes rootLayout, and a view of an unexpected type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[14], (LinearLayout) bindings[8],
                (LinearLayout) bindings[9], (LinearLayout) bindings[0], (ImageView) bindings[3],
                (LinearLayout) bindings[5], (EditText) bindings[11], (TextInputLayout) bindings[10],
                (EditText) bindings[18], (TextInputLayout) bindings[17], (TextView) bindings[15],
                (TextView) bindings[21], (EditText) bindings[13], (TextInputLayout) bindings[12],
                (EditText) bindings[20], (TextInputLayout) bindings[19], (TextView) bindings[16],
                (TextView) bindings[22], (Chip) bindings[6], (RelativeLayout) bindings[1],
                (NestedScrollView) bindings[4], (MaterialButton) bindings[24], (RelativeLayout) bindings[23],
                (TextView) bindings[2], (Chip) bindings[7]);
        // Uses the rootLayout field set by the super call, so it must come after that call. It is
        // the same view as bindings[0].
        rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 1L;
        }

        // Schedules executeBindings for a later frame; the flag set just before makes
        // hasPendingBindings report true until then.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since there are no expressions to push into the views.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the same flag as the constructor, so the next pass rebinds everything.
        synchronized (this) {
            // Same value the constructor sets, so the next pass treats everything as changed.
            mDirtyFlags = 0x1L;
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
