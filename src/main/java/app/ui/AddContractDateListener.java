package app.ui;

import app.util.AuthHeaders;
import com.vallatia.amlakplus.view.AddContractActivity;

public class AddContractDateListener implements af.a_2 {

    public final AddContractActivity activity;

    public AddContractDateListener(AddContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ca.d_2 date) {
        String isoMonth;
        // The display text uses B, z and x as year/month/day. The contract stores w, v and u as
        // year-month-day.
        String year = String.valueOf(date.B());
        String month = String.valueOf(date.z());
        // Values under 10 get a leading "0" so each part has two digits, e.g. 7 becomes 07.
        if (date.z() < 10) {
            month = AuthHeaders.concat("0", month);
        }
        String day = String.valueOf(date.x());
        if (date.x() < 10) {
            day = AuthHeaders.concat("0", day);
        }
        this.activity.binding.dateInput.setText(year + "/" + month + "/" + day);
        this.activity.binding.dateLayout.clearFocus();
        this.activity.binding.dateInput.clearFocus();
        String isoYear = String.valueOf(date.w());
        String isoMonthValue = String.valueOf(date.v());
        String isoDay = String.valueOf(date.u());
        // The same padding applies to the stored date, so a month of 3 is stored as 03.
        if (date.v() < 10) {
            isoMonth = AuthHeaders.concat("0", isoMonthValue);
        } else {
            isoMonth = isoMonthValue;
        }
        if (date.u() < 10) {
            isoDay = AuthHeaders.concat("0", isoDay);
        }
        this.activity.binding.contract.setDate(isoYear + "-" + isoMonth + "-" + isoDay);
    }
}
