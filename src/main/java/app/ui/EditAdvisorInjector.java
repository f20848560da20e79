/*
 * Runs Hilt injection for the edit-adviser activity once its context becomes available.
 */
package app.ui;

import android.content.Context;

import com.vallatia.amlakplus.view.EditAdvisorActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class EditAdvisorInjector implements OnContextAvailableListener {
   public final HiltComponentActivityBase activity;

    public EditAdvisorInjector(HiltComponentActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
      // The injected flag turns later callbacks into no-ops, so dependencies are set only once per
      // activity instance.
      if(!activity.injected) {
        activity.injected = true;
        ((EditAdvisorInjector2) activity.generatedComponent()).injectEditAdvisor((EditAdvisorActivity) activity);
      }
    }
  }
