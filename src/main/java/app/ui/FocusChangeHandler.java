/*
 * One focus listener type serving three screens. The constructor that is called fixes type and the
 * target that onFocusChange later casts back. When its field gains focus, it opens a Persian date
 * picker for the contract date, or a region selection dialog for the customer and pro-search
 * screens. Results go to AddContractDateListener or CallbackHandler, and each region dialog gets a
 * DismissFocusClearListener for its dismissal.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Toast;

import app.font.FontLoader;
import app.ui3.RegionSelectDialog;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.AddContractActivity;
import com.vallatia.amlakplus.view.CreateCustomerActivity;
import com.vallatia.amlakplus.view.ProSearchFragment;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;

import java.util.Objects;

import saman.zamani.persiandate.PersianDate;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int type;
    public final Object target;

    /**
     * Each constructor sets type to match its target's class, so the cast in onFocusChange always
     * matches the stored object.
     */
    public FocusChangeHandler(AddContractActivity target) {
        type = 0;
        this.target = target;
    }

    public FocusChangeHandler(CreateCustomerActivity target) {
        type = 1;
        this.target = target;
    }

    public FocusChangeHandler(ProSearchFragment target) {
        type = 2;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (type) {
            case 0:
                AddContractActivity activity = (AddContractActivity) target;
                // Throws NullPointerException if the target passed to the constructor was null.
                Objects.requireNonNull(activity);
                if (hasFocus) {
                    PersianDate currentDate = new PersianDate();
                    Typeface tempFont = FontLoader.getFont(activity, R.font.yekan_bakh_fa_heavy);
                    PersianDatePickerDialog dialog = new PersianDatePickerDialog(activity);
                    dialog.setPositiveButtonString("تنظیم");
                    dialog.setNegativeButton("بیخیال");
                    dialog.setTodayButton("امروز");
                    dialog.setTodayButtonVisible(true);
                    // Years run from the current Shamsi year Y up to Y + 10, and the picker opens
                    // on today's date.
                    dialog.setMinYear(currentDate.getShYear());
                    dialog.setMaxYear(currentDate.getShYear() + 10);
                    dialog.setInitDate(currentDate.getShYear(), currentDate.getShMonth(), currentDate.getShDay());
                    dialog.setActionTextColor(-7829368);
                    // typeFace is a static field, so this font is set for every
                    // PersianDatePickerDialog, not only this one.
                    PersianDatePickerDialog.typeFace = tempFont;
                    dialog.setTitleType(2);
                    dialog.setShowInBottomSheet(true);
                    dialog.setListener(new AddContractDateListener(activity));
                    dialog.show();
                }
                // Runs on both gaining and losing focus, so any contract date error is cleared
                // either way.
                activity.binding.contractDateTextInputLayout.setError(null);
                return;
            case 1:
                CreateCustomerActivity customerActivity = (CreateCustomerActivity) target;
                Objects.requireNonNull(customerActivity);
                if (hasFocus) {
                    // Unlike the pro-search branch, no emptiness check is made here;
                    // regionList.size() requires the list to be non-null.
                    RegionSelectDialog regionSearchDialog = new RegionSelectDialog(customerActivity, customerActivity.regionList, customerActivity.regionList.size());
                    regionSearchDialog.listener = new CallbackHandler(customerActivity, regionSearchDialog);
                    regionSearchDialog.setOnDismissListener(new DismissFocusClearListener(customerActivity));
                    regionSearchDialog.show();
                }
                return;
            case 2:
                ProSearchFragment fragment = (ProSearchFragment) target;
                Objects.requireNonNull(fragment);
                if (hasFocus) {
                    // With a null or empty region list, no dialog opens and a long toast is shown
                    // instead.
                    if (fragment.regions != null && !fragment.regions.isEmpty()) {
                        RegionSelectDialog regionDialog = new RegionSelectDialog(fragment.requireContext(), fragment.regions, fragment.regions.size());
                        regionDialog.listener = new CallbackHandler(fragment, regionDialog);
                        regionDialog.setOnDismissListener(new DismissFocusClearListener(fragment));
                        regionDialog.show();
                    } else {
                        Toast.makeText(fragment.requireContext(), "منطقه ای جهت نمایش وجود ندارد", Toast.LENGTH_LONG).show();
                    }
                }
        }
    }
}
