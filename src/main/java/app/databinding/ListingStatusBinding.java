/*
 * Binds a card layout with a phone row, two status cards that each have a state text and a button,
 * and a delete button, and passes the mapped views to ContactInfoLayoutBase. The public
 * constructor maps 10 slots: 0 is the root MaterialCardView and 1 to 9 come from viewIds. The
 * private constructor casts and forwards them, then tags the root view with this binding. Without
 * variables, executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.vallatia.amlakplus.R;

public class ListingStatusBinding extends ContactInfoLayoutBase {
    public long dirtyFlags = -1L;

    public ListingStatusBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                10,
                null, viewIds
        ));
    }

    private ListingStatusBinding(DataBindingComponent bindingComponent, View view, Object[] viewResults) {

        // Arguments follow the base constructor's order and start with the delete button in slot
        // 9. Three MaterialButtons and three TextViews are passed, so putting two of the same type
        // in the wrong position would still compile.
        super(
                bindingComponent,
                view,
                0,
                (MaterialButton) viewResults[9],
                (MaterialButton) viewResults[8],
                (MaterialCardView) viewResults[6],
                (TextView) viewResults[7],
                (LinearLayout) viewResults[1],
                (TextView) viewResults[2],
                (MaterialButton) viewResults[5],
                (MaterialCardView) viewResults[3],
                (TextView) viewResults[4]
        );

        ((MaterialCardView) viewResults[0]).setTag(null);

        // This keyed tag lets DataBindingUtil.getBinding recover the binding from the root view.
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Marks one pass as pending, and requestRebind then schedules it.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    /**
     * Id-to-slot table for mapBindings. Slots 1 to 9 here are exactly the indexes the private
     * constructor reads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.phone_layout, 1);
        viewIds.put(R.id.phone_textView, 2);
        viewIds.put(R.id.sheypoor_layout, 3);
        viewIds.put(R.id.sheypoor_state_textView, 4);
        viewIds.put(R.id.sheypoor_btn, 5);
        viewIds.put(R.id.divar_layout, 6);
        viewIds.put(R.id.divar_state_textView, 7);
        viewIds.put(R.id.divar_btn, 8);
        viewIds.put(R.id.delete_btn, 9);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so clearing the flag is the whole pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // The flag stays pending from construction or invalidateAll until executeBindings
                // resets it.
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
