/*
 * Click listener tied to one row index on CreateCustomerActivity; each instance passes its stored
 * index to the selector its kind picks.
 */
package app.ui;

import android.view.View;

import com.vallatia.amlakplus.view.CreateCustomerActivity;

/** Kind 0 selects the deal type at index, any other kind the property type. */
public final class IndexClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateCustomerActivity activity;
    public final int index;

    /**
     * The constructor takes index before kind, unlike the order of the fields.
     */
    public IndexClickListener(CreateCustomerActivity activity, int index, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                this.activity.selectPropertyType(this.index);
                return;
            case 0:
                this.activity.selectDealType(this.index);
                return;
        }
    }

}
