/*
 * Concrete data binding for a scrolling home layout, with no variables or expressions. The layout
 * holds a logo, a notifications button, two constraint layouts and repeated groups of plain View,
 * ImageView and TextView. The constructor maps 24 ids to array slots and casts each slot to the
 * type MainScreenBinding's constructor takes. It passes them grouped: logo, two layouts, five
 * images, the button, ten texts, then five plain views. It then tags the root and schedules a
 * first pass, and the dirty-flag methods only track whether that pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;

public class HomeFragmentBinding2 extends MainScreenBinding {

    public static final SparseIntArray sViewsWithIds;

    // view id -> index in the resolved bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_logo, 1);
        sViewsWithIds.put(R.id.notifications_btn, 2);
        sViewsWithIds.put(R.id.constraintLayout5, 3);
        sViewsWithIds.put(R.id.constraintLayout4, 4);
        sViewsWithIds.put(R.id.textView23, 5);
        sViewsWithIds.put(R.id.textView24, 6);
        sViewsWithIds.put(R.id.view10, 7);
        sViewsWithIds.put(R.id.imageView5, 8);
        sViewsWithIds.put(R.id.textView25, 9);
        sViewsWithIds.put(R.id.view12, 10);
        sViewsWithIds.put(R.id.imageView12, 11);
        sViewsWithIds.put(R.id.textView26, 12);
        sViewsWithIds.put(R.id.view13, 13);
        sViewsWithIds.put(R.id.imageView13, 14);
        sViewsWithIds.put(R.id.textView27, 15);
        sViewsWithIds.put(R.id.view14, 16);
        sViewsWithIds.put(R.id.imageView14, 17);
        sViewsWithIds.put(R.id.textView28, 18);
        sViewsWithIds.put(R.id.view15, 19);
        sViewsWithIds.put(R.id.imageView15, 20);
        sViewsWithIds.put(R.id.textView29, 21);
        sViewsWithIds.put(R.id.textView30, 22);
        sViewsWithIds.put(R.id.textView31, 23);
        sViewsWithIds.put(R.id.textView32, 24);
    }

    /**
     * Same scheme as the other bindings: -1 until the constructor sets 1, and 0 once
     * executeBindings has run.
     */
    public long mDirtyFlags = -1L;

    public HomeFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // 25 is one slot for the ScrollView root plus the 24 ids above. Any id mapped to an index
        // of 25 or more would not fit the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    // bindings[0] is the root view, the rest follow sViewsWithIds
    private HomeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.notifications_btn maps to 2, so bindings[2] is cast to MaterialButton. It
        // is passed as the ninth view argument, after the logo, the two constraint layouts and the
        // five images.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[3], (ImageView) bindings[11], (ImageView) bindings[14],
                (ImageView) bindings[17], (ImageView) bindings[20], (ImageView) bindings[8],
                (MaterialButton) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[9],
                (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[18], (TextView) bindings[21],
                (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (View) bindings[7],
                (View) bindings[10], (View) bindings[13], (View) bindings[16], (View) bindings[19]);
        ((ScrollView) bindings[0]).setTag(null);

        // Registers this binding on the root so DataBindingUtil.getBinding(root) can find it.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 1L;
        }

        // Runs after the flag is set, so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag inside the lock, so a concurrent invalidateAll or executeBindings
            // cannot be seen half-done.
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
