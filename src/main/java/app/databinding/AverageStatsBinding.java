/*
 * Binds a scroll-view layout to the view fields of ProfileFormBinding. The layout holds five
 * labelled edit fields, a save button and a loading overlay. A static table maps each view id to
 * an array index, so one mapBindings walk can collect every view. The private constructor then
 * passes those views to the parent in its parameter order. The only state is dirtyFlags, guarded
 * by this object's lock: the constructor and invalidateAll set it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;

public class AverageStatsBinding extends ProfileFormBinding {

    // layout view ids mapped to their index in the bindings array
    public static final SparseIntArray averageViewIds;
    /**
     * The initializer runs after the super constructor and sets -1, but the constructor body
     * replaces it with 0x1 before construction finishes.
     */
    public long dirtyFlags = -1L;

    static {
        averageViewIds = new SparseIntArray();

        // Indices start at 1 because slot 0 is reserved for the root view, which has no entry
        // here.
        averageViewIds.put(R.id.main_layout, 1);
        averageViewIds.put(R.id.textView5, 2);
        averageViewIds.put(R.id.textView6, 3);
        averageViewIds.put(R.id.textView7, 4);
        averageViewIds.put(R.id.textView8, 5);
        averageViewIds.put(R.id.textView9, 6);
        averageViewIds.put(R.id.average_ads_in_last_30_days, 7);
        averageViewIds.put(R.id.average_estate_in_last_30_days, 8);
        averageViewIds.put(R.id.average_customer_in_last_30_days, 9);
        averageViewIds.put(R.id.average_followed_estate_in_last_30_days, 10);
        averageViewIds.put(R.id.average_followed_customer_in_last_30_days, 11);
        averageViewIds.put(R.id.relativeLayout8, 12);
        averageViewIds.put(R.id.loading_view, 13);
        averageViewIds.put(R.id.save_btn, 14);
        averageViewIds.put(R.id.loading_layout, 15);
    }

    public AverageStatsBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the array length: ids 1 to 15 plus the root at slot 0. Adding a view needs a put
        // at index 16 and this raised to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, averageViewIds));
    }

    private AverageStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional. Each cast must match the view at that id, or construction
        // throws ClassCastException; for example bindings[7] is average_ads_in_last_30_days as an
        // EditText. Swapping two same-type indices, such as 9 and 8, compiles but wires the wrong
        // fields.
        super(bindingComponent, root, 0

                , (EditText) bindings[7]
                , (EditText) bindings[9]
                , (EditText) bindings[8]
                , (EditText) bindings[11]
                , (EditText) bindings[10]
                , (ConstraintLayout) bindings[15]
                , (LottieAnimationView) bindings[13]
                , (ConstraintLayout) bindings[1]
                , (RelativeLayout) bindings[12]
                , (MaterialButton) bindings[14]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );

        ((ScrollView) bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this object from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }

        // Schedules a binding pass, which ends in executeBindings clearing the flag set just
        // above.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The layout has no binding expressions, so resetting the flag is the whole pass and
            // no view is touched.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial 0x1, counts as pending until
            // executeBindings runs.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the same flag as the constructor, so the next pass rebinds everything.
        synchronized (this) {
            // Writes under the same lock that executeBindings uses, so a pass running at the same
            // time cannot interleave with this write.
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
