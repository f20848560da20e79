/*
 * Ties a home-screen layout of buttons, counters, package panels and a promotions list to the view
 * fields held by DetailScreenBinding. The public constructor runs mapBindings once over the tree,
 * filling a 53-slot array by the id-to-index table in sViewsWithIds. The private constructor casts
 * slots 1 to 52 to their widget types and passes them to the superclass in that constructor's
 * parameter order. Afterwards only mDirtyFlags changes: the constructor and invalidateAll set it
 * to 1, executeBindings resets it to 0, and hasPendingBindings reports whether it is non-zero,
 * each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.R;

public class HomeFragmentBinding extends DetailScreenBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices run from 1 to 52 with slot 0 kept for the root. They belong only to this class,
        // so R.id.scroll_view is slot 2 here but slot 4 in FilterSearchBinding's table without
        // conflict.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.fragment_home_logo, 4);
        sViewsWithIds.put(R.id.fragment_home_biggerCloud, 5);
        sViewsWithIds.put(R.id.fragment_home_smallerCloud, 6);
        sViewsWithIds.put(R.id.fragment_home_miladTower, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.fragment_home_search_editText, 9);
        sViewsWithIds.put(R.id.search_imageView, 10);
        sViewsWithIds.put(R.id.fragment_home_scoreStar, 11);
        sViewsWithIds.put(R.id.fragment_home_score_textView, 12);
        sViewsWithIds.put(R.id.fragment_home_score_name, 13);
        // The left and right package panels use matching runs of four slots, 14 to 17 and 18 to
        // 21: container, label, progress bar and remaining-time text. Their casts below mirror
        // that run, for example LinearLayout for 14 and ProgressBar for 16.
        sViewsWithIds.put(R.id.left_package_details_view, 14);
        sViewsWithIds.put(R.id.left_package_time_text_view, 15);
        sViewsWithIds.put(R.id.left_package_time_progressBar, 16);
        sViewsWithIds.put(R.id.left_package_time_remaining, 17);
        sViewsWithIds.put(R.id.right_package_details_view, 18);
        sViewsWithIds.put(R.id.right_package_time_text_view, 19);
        sViewsWithIds.put(R.id.right_package_time_progressBar, 20);
        sViewsWithIds.put(R.id.right_package_time_remaining, 21);
        sViewsWithIds.put(R.id.linearLayout, 22);
        sViewsWithIds.put(R.id.ads_btn, 23);
        sViewsWithIds.put(R.id.my_file_btn, 24);
        sViewsWithIds.put(R.id.customers_btn, 25);
        sViewsWithIds.put(R.id.customer_badge, 26);
        sViewsWithIds.put(R.id.linearLayout2, 27);
        sViewsWithIds.put(R.id.rent_contract_btn, 28);
        sViewsWithIds.put(R.id.coworker_file_btn, 29);
        sViewsWithIds.put(R.id.linearLayout7, 30);
        sViewsWithIds.put(R.id.builders_btn, 31);
        sViewsWithIds.put(R.id.inquiry_number_btn, 32);
        sViewsWithIds.put(R.id.linearLayout19, 33);
        sViewsWithIds.put(R.id.spacer_btn, 34);
        sViewsWithIds.put(R.id.adviser_management_btn, 35);
        sViewsWithIds.put(R.id.textView21, 36);
        sViewsWithIds.put(R.id.promotions_recyclerView, 37);
        sViewsWithIds.put(R.id.promotions_load_result_textView, 38);
        sViewsWithIds.put(R.id.promotions_loadingView, 39);
        sViewsWithIds.put(R.id.textView49, 40);
        sViewsWithIds.put(R.id.all_files_textView, 41);
        sViewsWithIds.put(R.id.linearLayout33, 42);
        sViewsWithIds.put(R.id.hot_file_btn, 43);
        sViewsWithIds.put(R.id.hot_file_counter, 44);
        sViewsWithIds.put(R.id.vip_fileing_btn, 45);
        sViewsWithIds.put(R.id.vip_fileing_counter, 46);
        sViewsWithIds.put(R.id.updated_fileing_btn, 47);
        sViewsWithIds.put(R.id.updated_fileing_counter, 48);
        sViewsWithIds.put(R.id.fileing_btn, 49);
        sViewsWithIds.put(R.id.fileing_counter, 50);
        sViewsWithIds.put(R.id.unseen_promotion_fab, 51);
        // 52 is the highest index, so the array passed to mapBindings needs 53 slots.
        sViewsWithIds.put(R.id.unseen_promotion_imageView, 52);
    }
    /**
     * Field initialisers run only after super(...) returns, so the superclass constructor sees
     * this flag as 0. The -1 is replaced by 1 in the constructor body.
     */
    public long mDirtyFlags = -1L;


    /**
     * Walks the inflated tree once and hands the resulting array straight to the private
     * constructor, which is the only reader of it.
     */
    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The size 53 is the highest mapped index, 52, plus one. Lowering it would leave no slot
        // for unseen_promotion_imageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, null, sViewsWithIds));
    }
    /**
     * Each cast throws ClassCastException during construction if the layout puts a different
     * widget type under that id. Slot 39 must be a LottieAnimationView, slot 52 a RoundedImageView
     * and slot 1 a SwipeRefreshLayout. A view absent from the tree leaves a null slot, and casting
     * null passes null through.
     */
    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, starting with bindings[23],
        // ads_btn. Each slot from 1 to 52 is passed exactly once, and the root in slot 0 is not
        // passed; only its tag is cleared below.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[49]
            , (com.google.android.material.textview.MaterialTextView) bindings[50]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[43]
            , (com.google.android.material.textview.MaterialTextView) bindings[44]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.TextView) bindings[38]
            , (com.airbnb.lottie.LottieAnimationView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.legacy.widget.Space) bindings[34]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[51]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[52]
            , (com.google.android.material.button.MaterialButton) bindings[47]
            , (com.google.android.material.textview.MaterialTextView) bindings[48]
            , (android.view.View) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[45]
            , (com.google.android.material.textview.MaterialTextView) bindings[46]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((View)root).setTag(R.id.dataBinding, this);
        // The root already holds this binding under R.id.dataBinding by this point. The lock makes
        // the long write atomic and visible to the thread that later runs executeBindings.
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // Issued after the flag is set, so the scheduled pass finds pending work and clears it.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No variables or expressions exist, so clearing the flag is the entire pass and no view
        // is changed.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers. Both 1 and the initial -1 count as pending.
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Only reached once executeBindings has cleared the flag and nothing has set it again.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the same flag as the constructor, so the next pass rebinds everything.
        synchronized (this) {
            // Assignment is enough because bit 1 is the only flag this class uses.
            mDirtyFlags = 0x1L;
        }
        // Called after the flag is set, so the scheduled pass always sees 1.
        requestRebind();
    }

    /**
     * Because false is returned for every id, no caller-supplied value ever reaches the views.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    /**
     * Always returning false means no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
