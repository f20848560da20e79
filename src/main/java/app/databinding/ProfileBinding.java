/*
 * Binds a profile screen whose root is a ScrollView and sends taps on six menu views to an
 * OfflineHomeFragment. The constructor maps 21 slots, forwards them to BuilderTypeLayoutBase,
 * keeps its own references to slots 1 to 6 and creates one MapClickListener per slot. In
 * dirtyFlags, bit 0x2 means the listeners still need attaching and bit 0x1 means the fragment
 * changed; executeBindings acts only on 0x2. Clicks read the fragment field at tap time, so the
 * fragment can be set before or after the first pass, and taps do nothing while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.OfflineHomeFragment;
import callback.MapClickListener;

/**
 * Implements ClickHandler so that the six listeners created in the constructor can call back into
 * onClick on this binding.
 */
public class ProfileBinding extends BuilderTypeLayoutBase implements MapClickListener.ClickHandler {
    // Binding state
    public long dirtyFlags = -1L;

    // Click listeners
    public final View.OnClickListener clickListener6;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener1;

    // View ID lookup table
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Ids map to slots 7 to 20. Slots 1 to 6 are not in this table and slot 0 is the root,
        // which together account for the 21 slots requested below.
        viewIds.put(R.id.toolbar, 7);
        viewIds.put(R.id.logo, 8);
        viewIds.put(R.id.constraintLayout3, 9);
        viewIds.put(R.id.materialCardView, 10);
        viewIds.put(R.id.profile_name_layout, 11);
        viewIds.put(R.id.name_textView, 12);
        viewIds.put(R.id.imageView9, 13);
        viewIds.put(R.id.phone_textView, 14);
        viewIds.put(R.id.account_type_textView, 15);
        viewIds.put(R.id.account_period_textView, 16);
        viewIds.put(R.id.view11, 17);
        viewIds.put(R.id.linearLayout2, 18);
        viewIds.put(R.id.linearLayout7, 19);
        viewIds.put(R.id.view12, 20);
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View view) {
        // Requests 21 slots, one more than the highest index 20, so every index the private
        // constructor reads exists.
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                21,
                null, viewIds
        ));
    }

    /**
     * The six clickable views bound through their binding_1 to binding_6 tags (slots 1 to 6). Each one
     * gets the click callback with its own slot number, so onClick(id) tells them apart.
     */
    private final ImageView termsLayout;
    private final MaterialButton accountLayout;
    private final MaterialButton supportLayout;
    private final MaterialButton logoutLayout;
    private final MaterialButton aboutLayout;
    private final MaterialButton profileLayout;

    private ProfileBinding(DataBindingComponent bindingComponent, View view, Object[] viewResult) {

        // The base constructor fixes this argument order. Slots 1 to 6 appear here too and are
        // also kept in the private fields assigned below.
        super(
                bindingComponent,
                view,
                0,
                (TextView) viewResult[16],
                (TextView) viewResult[15],
                (ConstraintLayout) viewResult[9],
                (MaterialButton) viewResult[2],
                (MaterialButton) viewResult[6],
                (ImageView) viewResult[13],
                (LinearLayout) viewResult[18],
                (LinearLayout) viewResult[19],
                (ImageView) viewResult[8],
                (MaterialCardView) viewResult[10],
                (MaterialButton) viewResult[3],
                (TextView) viewResult[12],
                (TextView) viewResult[14],
                (ConstraintLayout) viewResult[11],
                (ImageView) viewResult[1],
                (MaterialButton) viewResult[5],
                (MaterialButton) viewResult[4],
                (RelativeLayout) viewResult[7],
                (View) viewResult[17],
                (View) viewResult[20]
        );
        // The six clickable views are stored again as private fields because executeBindings
        // attaches the listeners to them.
        this.termsLayout = (ImageView) viewResult[1];
        this.accountLayout = (MaterialButton) viewResult[2];
        this.supportLayout = (MaterialButton) viewResult[3];
        this.logoutLayout = (MaterialButton) viewResult[4];
        this.aboutLayout = (MaterialButton) viewResult[5];
        this.profileLayout = (MaterialButton) viewResult[6];

        // Set up root layouts
        accountLayout.setTag(null);
        profileLayout.setTag(null);
        ((ScrollView) viewResult[0]).setTag(null);
        supportLayout.setTag(null);
        termsLayout.setTag(null);
        aboutLayout.setTag(null);
        logoutLayout.setTag(null);

        // Set binding tag
        view.setTag(R.id.dataBinding, this);

        // Initialize click listeners
        clickListener6 = new MapClickListener(this, 6);
        // The numbers 1 to 6 match the slot of the view each listener is attached to in
        // executeBindings; for example, clickListener2 goes on accountLayout from slot 2.
        clickListener4 = new MapClickListener(this, 4);
        clickListener2 = new MapClickListener(this, 2);
        clickListener5 = new MapClickListener(this, 5);
        clickListener3 = new MapClickListener(this, 3);
        clickListener1 = new MapClickListener(this, 1);

        // Initialize dirty flags
        synchronized (this) {
            // The value 0x2 makes the first pass attach all six listeners. Bit 0x1 is left for
            // setFragment to mark.
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        switch (id) {
            case 1: {
                OfflineHomeFragment fragment = this.fragment;
                if (fragment != null) fragment.handleMenuClick(view);
                break;
            }
            case 2: {
                OfflineHomeFragment fragment = this.fragment;
                if (fragment != null) fragment.handleMenuClick(view);
                break;
            }
            case 3: {
                OfflineHomeFragment fragment = this.fragment;
                if (fragment != null) fragment.handleMenuClick(view);
                break;
            }
            case 4: {
                OfflineHomeFragment fragment = this.fragment;
                if (fragment != null) fragment.handleMenuClick(view);
                break;
            }
            case 5: {
                OfflineHomeFragment fragment = this.fragment;
                if (fragment != null) fragment.handleMenuClick(view);
                break;
            }
            case 6: {
                OfflineHomeFragment fragment = this.fragment;
                if (fragment != null) fragment.handleMenuClick(view);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock and the views are touched outside it, so
        // a setFragment during the pass marks a new pending pass instead of being lost.
        long currentFlags;
        synchronized (this) {
            currentFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Only bit 0x2 does work. After construction or invalidateAll the flags hold 0x2 and all
        // six listeners are attached, while a setFragment alone leaves only 0x1 and the pass just
        // clears it.
        if ((currentFlags & 0x2L) != 0) {
            accountLayout.setOnClickListener(clickListener2);
            profileLayout.setOnClickListener(clickListener6);
            supportLayout.setOnClickListener(clickListener3);
            termsLayout.setOnClickListener(clickListener1);
            aboutLayout.setOnClickListener(clickListener5);
            logoutLayout.setOnClickListener(clickListener4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true while either bit is set, until executeBindings takes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(OfflineHomeFragment fragment) {
        // The field is assigned outside the lock. onClick reads it at tap time, so the new
        // fragment handles the next tap without reattaching the listeners.
        this.fragment = fragment;

        synchronized (this) {
            // Setting bit 0x1 with OR keeps a pending 0x2 from construction, so the listeners
            // still get attached.
            dirtyFlags |= 0x1L;
        }

        // Observers are notified of property id 4 before the pass is scheduled.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Sets the same flag as the constructor, so the next pass rebinds everything.
        synchronized (this) {
            // Assigning here rather than ORing drops a pending 0x1, which executeBindings does not
            // act on.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.fragment is accepted. A value of another type makes the cast throw
        // ClassCastException, and null passes through and clears the fragment. Any other id
        // returns false, meaning the variable was not used.
        if (com.vallatia.amlakplus.BR.fragment == variableId) {
            setFragment((OfflineHomeFragment) variable);
        } else {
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
