package app.ui;

import android.content.Context;

import com.vallatia.amlakplus.view.EstateCustomerActivity;

/**
 * Runs when the activity receives a context and injects the activity's members on the first call
 * only.
 */
public class EstateCustomerContextListener implements b.b_2 {
  public final HiltActivityBase5 activity;

  public EstateCustomerContextListener(HiltActivityBase5 activity) {
    this.activity = activity;
  }

  @Override
  public void a(Context context) {
    HiltActivityBase5 activity = this.activity;
    if (!activity.injected) {
      // The flag is set first, so a repeated callback skips injection.
      activity.injected = true;
      ((EstateCustomerActivityInjector) activity.e()).injectEstateCustomerActivity((EstateCustomerActivity) activity);
    }
  }
}
