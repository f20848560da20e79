/*
 * Routes clicks on the edit-adviser screen by a fixed action code. The actions are going back,
 * opening a region picker filled from the adviser list already loaded on the activity, and
 * submitting. Submitting sends the edited first and last name with the chosen region ids to the
 * server and watches the reply. The submit path reads the activity's token, user id, name inputs
 * and chosen regions, and builds a map body. It passes the network result through a LiveData
 * observed on the activity's lifecycle.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.view.EditAdvisorActivity;
import com.vallatia.amlakplus.viewModel.EditAdviserViewModel;

import app.region.RegionItem;
import app.repository.ApiServiceHolder;
import app.repository.LoginValidationCallback;
import app.ui3.RegionSelectDialog;

import java.util.HashMap;
import java.util.List;

/**
 * Single-slot click router for the edit-adviser activity.
 */
public final class EditAdvisorClickListener implements View.OnClickListener {

    /** Action selector: 0 = back, 1 = region picker, any other value = submit. */
    public final int action;

    public final EditAdvisorActivity activity;

    /**
     * The same activity usually gets one instance per button, each with its own action code.
     */
    public EditAdvisorClickListener(EditAdvisorActivity activity, int action) {
        this.action   = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {

            case 0:
                activity.onBackPressed();
                return;

            case 1:
                // The picker opens only after the adviser list has arrived; until then a short
                // toast is shown instead.
                if (activity.advisersList != null) {
                    // regions is rebuilt from advisersList, each region checked as the adviser's
                    // regions are; advisers, the chosen ones, is replaced when the picker submits.
                    activity.regions.clear();
                    activity.binding.regionText.setTextColor(
                            activity.getResources().getColor(R.color.gray));
                    for (int i = 0; i < activity.advisersList.size(); i++) {
                        activity.regions.add(new Region(
                                activity.advisersList.get(i).getId(),
                                activity.advisersList.get(i).getName(),
                                activity.advisersList.get(i).isSelected()
                        ));
                    }
                    // The picker is given the rebuilt region list and its size, so it works on the
                    // same list object the activity holds.
                    RegionSelectDialog selectDialog = new RegionSelectDialog(
                            activity, activity.regions, activity.regions.size());
                    // The handler receives the picker's result; clearing focus is left to the
                    // dismiss listener.
                    selectDialog.listener = new CallbackHandler(activity, selectDialog);
                    selectDialog.setOnDismissListener(
                            new DismissFocusClearListener(activity));
                    selectDialog.show();
                } else {
                    Toast.makeText(activity, "درحال دریافت اطلاعات", Toast.LENGTH_SHORT).show();
                }
                return;

            default:
                // The progress bar is shown and the button text blanked while the request is in
                // flight.
                activity.binding.saveProgressBar.setVisibility(View.VISIBLE);
                activity.binding.selectButton.setText("");

                EditAdviserViewModel vm = activity.viewModel;
                String bearer  = activity.token;
                long   userId  = activity.userId;
                String first   = activity.binding.firstNameInput.getText().toString();
                String last    = activity.binding.lastNameInput.getText().toString();
                List<RegionItem> regs = activity.advisers;

                ApiServiceHolder repo = vm.adviserRepository;
                MutableLiveData liveData = new MutableLiveData<>();
                // Region ids are copied into a plain int array for the body; with no chosen
                // regions it is empty. If advisers is null, regs.size() throws
                // NullPointerException.
                int[] ids = new int[regs.size()];
                for (int i = 0; i < regs.size(); i++) {
                    ids[i] = regs.get(i).getId();
                }
                HashMap<String, Object> request = new HashMap<>();
                request.put("first_name", first);
                request.put("last_name",  last);
                request.put("regions",    ids);

                // The token is sent as a bearer credential, so a token "abc" becomes "Bearer abc".
                repo.apiService.updateFamilyAdvisor("Bearer " + bearer, userId, request)
                        .enqueue(new LoginValidationCallback(repo, liveData));

                // A new LiveData is built for each submit, so every click adds its own observer,
                // bound to the activity's lifecycle.
                liveData.observe(activity,
                        new EditAdvisorObserver(activity, 1));
        }
    }
}
