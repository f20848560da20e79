/*
 * Connects an account screen layout to UserAccountBinding and routes clicks from five buttons to
 * the fragment. mapBindings fills 42 slots, the private constructor casts them into superclass
 * order, and five BuilderMapClickListener objects are created with ids 1 to 5. The first binding
 * pass attaches those listeners. setFragment stores the fragment, and onClick reads it when a
 * button is pressed. Id 1 puts the displayed user code on the clipboard and shows a toast, and ids
 * 2 to 5 all call onSettingClick with the clicked view.
 */
package app.databinding;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import callback.BuilderMapClickListener;

import com.vallatia.amlakplus.R;

/**
 * Wires five buttons to the fragment through onClick. Every click action needs mFragment to be
 * set; until then clicks do nothing.
 */
public class UserAccountBindingImpl extends UserAccountBinding implements BuilderMapClickListener.ClickHandler  {

    /**
     * Slots 6 to 41 come from view ids. Slots 0 to 5 are not listed; they hold the top
     * SwipeRefreshLayout and the five clickable buttons whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loading_layout, 6);
        sViewsWithIds.put(R.id.main_layout, 7);
        sViewsWithIds.put(R.id.app_logo, 8);
        sViewsWithIds.put(R.id.notifications_btn, 9);
        sViewsWithIds.put(R.id.constraintLayout3, 10);
        sViewsWithIds.put(R.id.materialCardView, 11);
        sViewsWithIds.put(R.id.profile_name_layout, 12);
        sViewsWithIds.put(R.id.relativeLayout5, 13);
        sViewsWithIds.put(R.id.profileImageView, 14);
        sViewsWithIds.put(R.id.textView4, 15);
        sViewsWithIds.put(R.id.name_textView, 16);
        sViewsWithIds.put(R.id.imageView9, 17);
        sViewsWithIds.put(R.id.real_estate_boss_layout, 18);
        sViewsWithIds.put(R.id.real_estate_boss_name_tv, 19);
        sViewsWithIds.put(R.id.real_estate_layout, 20);
        sViewsWithIds.put(R.id.real_state_name_tv, 21);
        sViewsWithIds.put(R.id.linearLayout19, 22);
        sViewsWithIds.put(R.id.imageView8, 23);
        sViewsWithIds.put(R.id.linearLayout25, 24);
        sViewsWithIds.put(R.id.textView11, 25);
        sViewsWithIds.put(R.id.credit_textView, 26);
        sViewsWithIds.put(R.id.imageView7, 27);
        sViewsWithIds.put(R.id.linearLayout26, 28);
        sViewsWithIds.put(R.id.textView13, 29);
        sViewsWithIds.put(R.id.score_textView, 30);
        sViewsWithIds.put(R.id.score_progressBar, 31);
        sViewsWithIds.put(R.id.view11, 32);
        sViewsWithIds.put(R.id.user_code_textView, 33);
        sViewsWithIds.put(R.id.account_type_in_user_panel_btn_textView, 34);
        sViewsWithIds.put(R.id.imageView4, 35);
        sViewsWithIds.put(R.id.purchase_record_btn, 36);
        sViewsWithIds.put(R.id.imageView3, 37);
        sViewsWithIds.put(R.id.customers_club_btn, 38);
        sViewsWithIds.put(R.id.fileing_setting_btn__arrow, 39);
        sViewsWithIds.put(R.id.exit_btn, 40);
        sViewsWithIds.put(R.id.view9, 41);
    }
    /**
     * Created in the constructor with this binding and source ids 1 to 5, which are the ids
     * onClick tests.
     */
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;

    public UserAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 42 slots, indices 0 to 41, matching the highest index mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }
    private UserAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass parameter order. For example, slot 5 goes into the
        // fileingSettingBtn parameter, which the superclass stores as exitIconImageButton. Slot 4
        // becomes notificationsBtn, while notifications_btn in slot 9 is passed as
        // notificationsButton and dropped.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (com.google.android.material.button.MaterialButton) bindings[40]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[41]
            );
        // Clears the tags on the six views that have no id entry: the five buttons and the
        // SwipeRefreshLayout.
        this.exitIconImageButton.setTag(null);
        this.notificationsBtn.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.themeChangeButton.setTag(null);
        this.userIconImageButton.setTag(null);
        this.userIconImageButton2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each listener carries this binding and a source id; which button receives which id is
        // decided in executeBindings.
        mCallback4 = new BuilderMapClickListener(this, 4);
        mCallback5 = new BuilderMapClickListener(this, 5);
        mCallback2 = new BuilderMapClickListener(this, 2);
        mCallback3 = new BuilderMapClickListener(this, 3);
        mCallback1 = new BuilderMapClickListener(this, 1);
        synchronized(this) {
            // 0x2 is the flag for attaching listeners; setFragment uses 0x1.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // After a later setFragment, flags is 0x1, the 0x2 test fails and nothing is attached. The
        // listeners from the first pass stay in place, because onClick reads mFragment at click
        // time.
        long flags;
        synchronized(this) {
            // Reading and clearing under the lock keeps a flag set after the pass starts for the
            // next pass instead of losing it.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // flag 0x2 is set by the constructor: attach the click listeners
        if ((flags & 0x2L) != 0L) {
            // themeChangeButton gets id 1, userIconImageButton id 2, userIconImageButton2 id 3,
            // notificationsBtn id 4 and exitIconImageButton id 5, so only themeChangeButton
            // reaches the clipboard branch.
            this.exitIconImageButton.setOnClickListener(mCallback5);
            this.notificationsBtn.setOnClickListener(mCallback4);
            this.themeChangeButton.setOnClickListener(mCallback1);
            this.userIconImageButton.setOnClickListener(mCallback2);
            this.userIconImageButton2.setOnClickListener(mCallback3);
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
    public void setFragment(com.vallatia.amlakplus.view.UserAccountFragment Fragment) {
        // The field is stored before the flag, so the next pass and any later click see the new
        // fragment. Passing null makes every click do nothing again.
        this.mFragment = Fragment;
        synchronized(this) {
            // ORing in 0x1 keeps a pending 0x2 from construction. For example, flags 0x2 become
            // 0x3, and the next pass still attaches the listeners.
            dirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding for id 6 before scheduling
        // the pass.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. Ids outside 1 to 5 match
        // neither branch and do nothing.
        if (sourceId == 1) {
            // copies the user code to the clipboard
            Fragment fragment = mFragment;
            if (fragment != null) {
                // The clip holds whatever text the user code view shows at click time, labelled
                // "username". requireContext throws IllegalStateException if the fragment is not
                // attached.
                TextView userCode = userCodeTextView;
                ((ClipboardManager) fragment.requireContext().getSystemService("clipboard"))
                        .setPrimaryClip(ClipData.newPlainText("username", userCode.getText()));
                // Duration 1 is Toast.LENGTH_LONG; the message is a fixed string.
                Toast.makeText(fragment.requireContext(),
                        "\u06a9\u062f \u06a9\u0627\u0631\u0628\u0631\u06cc \u06a9\u067e\u06cc \u0634\u062f.", 1).show();
            }
        } else if (sourceId >= 2 && sourceId <= 5) {
            // Ids 2 to 5 share one handler, and onSettingClick can tell the buttons apart only
            // from the view it receives.
            com.vallatia.amlakplus.view.UserAccountFragment fragment = mFragment;
            boolean fragmentFragmentJavaLangObjectNull = false;

            fragmentFragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentFragmentJavaLangObjectNull) {

                fragment.onSettingClick(callbackArg_0);
            }
        }
    }

    /**
     * Bit 0x1 means the fragment changed and bit 0x2 means listeners need attaching. The
     * constructor body replaces this all-ones initializer with 0x2.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        // Sets the same flag as the constructor, so the next pass rebinds everything.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.userAccountFragment is accepted. The cast throws ClassCastException for an
        // object of another type, while null passes and clears the fragment.
        if (com.vallatia.amlakplus.BR.userAccountFragment == variableId) {
            setFragment((com.vallatia.amlakplus.view.UserAccountFragment) variable);
        } else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
