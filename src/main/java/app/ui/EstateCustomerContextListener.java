/*
 * Injects an activity the first time a context becomes available: the activity's injected flag
 * guards the call, and the component is cast to EstateCustomerInjector to inject the activity as
 * an EstateCustomerActivity.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.vallatia.amlakplus.view.EstateCustomerActivity;

public class EstateCustomerContextListener implements OnContextAvailableListener {
  public final HiltActivityBase5 activity;

  public EstateCustomerContextListener(HiltActivityBase5 activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    HiltActivityBase5 activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((EstateCustomerInjector) activity.generatedComponent()).inject((EstateCustomerActivity) activity);
    }
  }
}
