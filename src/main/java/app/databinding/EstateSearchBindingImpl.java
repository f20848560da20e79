/*
 * Concrete binding for an estate search layout built on ChipLayoutBindingBase. The static
 * viewIdMap assigns 21 view ids to slots 1 to 21, and mapBindings fills a 22-slot array with the
 * LinearLayout root at slot 0. The private constructor casts each slot to its view type and passes
 * it to the base constructor in that constructor's parameter order. No variables or observed
 * fields exist, so a binding pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.R;

public class EstateSearchBindingImpl extends ChipLayoutBindingBase {


    /**
     * Every bit is set at first; the constructor body replaces it with a single nonzero flag.
     */
    public long dirtyFlags = -1;

    // maps each view id to its index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {

        viewIdMap.put(R.id.relativeLayout7, 1);
        viewIdMap.put(R.id.search_file_title_textView, 2);
        viewIdMap.put(R.id.down_arrow_imageView, 3);
        viewIdMap.put(R.id.scroll_view, 4);
        viewIdMap.put(R.id.main_layout, 5);
        viewIdMap.put(R.id.coworker_customers_chip, 6);
        viewIdMap.put(R.id.my_customers_chip, 7);
        viewIdMap.put(R.id.all_customers_chip, 8);
        viewIdMap.put(R.id.transaction_type_layout, 9);
        viewIdMap.put(R.id.rent_chip, 10);
        viewIdMap.put(R.id.sell_chip, 11);
        viewIdMap.put(R.id.partnership_chip, 12);
        viewIdMap.put(R.id.preSell_chip, 13);
        viewIdMap.put(R.id.placeHolder_view, 14);
        viewIdMap.put(R.id.estate_type_layout, 15);
        viewIdMap.put(R.id.official_chip, 16);
        viewIdMap.put(R.id.apartment_chip, 17);
        viewIdMap.put(R.id.land_chip, 18);
        viewIdMap.put(R.id.villa_chip, 19);
        viewIdMap.put(R.id.search_btn_layout, 20);
        viewIdMap.put(R.id.search_btn, 21);

    }

    public EstateSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty-two slots: slot 0 for the root plus one for each of the 21 ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, viewIdMap));
    }

    private EstateSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers. bindings[8], the
        // view with id R.id.all_customers_chip, comes first, then bindings[17] for
        // R.id.apartment_chip, and the root at bindings[0] is the third argument.
        super(bindingComponent, root, 0, (Chip) bindings[8], (Chip) bindings[17],
                (LinearLayout) bindings[0], (Chip) bindings[6], (ImageView) bindings[3],
                (LinearLayout) bindings[15], (Chip) bindings[18], (LinearLayout) bindings[5],
                (Chip) bindings[7], (Chip) bindings[16], (Chip) bindings[12],
                (View) bindings[14], (Chip) bindings[13], (RelativeLayout) bindings[1],
                (Chip) bindings[10], (NestedScrollView) bindings[4], (MaterialButton) bindings[21],
                (RelativeLayout) bindings[20], (TextView) bindings[2], (Chip) bindings[11],
                (LinearLayout) bindings[9], (Chip) bindings[19]);

        ((LinearLayout) bindings[0]).setTag(null);
        // Makes this binding reachable from the root through the R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Nonzero, so hasPendingBindings stays true until executeBindings clears it.
            dirtyFlags = 0x01L;
        }
        // Asks the base class to schedule the first binding pass.
        requestRebind();

    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            // Clearing the flags is all a pass does here.
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            // True from construction or invalidateAll until the next executeBindings.
            return dirtyFlags != 0;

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
