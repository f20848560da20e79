/*
 * Handles two buttons of a sign-up form, chosen by the constructor's type: 0 opens a region picker
 * when the fragment's flags allow it, and any other value validates the form and submits it. A
 * valid submit marks the fragment as submitting, shows a loading state, sends the fields with a
 * bearer token through the view model's repository, and observes the result on the fragment's view
 * lifecycle.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.view.SignUpFormFragment;
import com.vallatia.amlakplus.viewModel.SignUpFormViewModel;

import cities.CityItem;
import app.repository.SignUpRepository;
import app.repository.SignUpSubmitCallback;
import app.ui3.RegionSelectDialog;

import java.util.List;
import androidx.lifecycle.MutableLiveData;

public final class SignUpFormClickListener implements View.OnClickListener {
  public final int type;
  public final SignUpFormFragment fragment;

  public SignUpFormClickListener(SignUpFormFragment signUpFormFragment, int i) {
    this.type = i;
    this.fragment = signUpFormFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0: {
        SignUpFormFragment fragment = this.fragment;
        // regionSelected and isRegionChosen are checked in this order; each blocking case only
        // shows a short toast and opens no dialog.
        if (fragment.regionSelected) {
          Toast.makeText(fragment.getContext(),
              "\u062f\u0631\u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u0646\u0627\u0637\u0642 \u0634\u0647\u0631 \u0634\u0645\u0627",
              Toast.LENGTH_SHORT).show();
        } else if (!fragment.isRegionChosen) {
          Toast.makeText(fragment.getContext(),
              "\u0627\u0628\u062a\u062f\u0627 \u0634\u0647\u0631 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",
              Toast.LENGTH_SHORT).show();
        } else {
          // The dialog gets the fragment's current region list and its size, and
          // RegionPickerListener receives both the fragment and the dialog.
          RegionSelectDialog dialog = new RegionSelectDialog(fragment.requireActivity(), fragment.regions, fragment.regions.size());
          dialog.listener = new RegionPickerListener(fragment, dialog);
          dialog.show();
        }
        return;
      }
      default: {
        SignUpFormFragment fragment = this.fragment;
        // While a submit is in flight, further clicks do nothing; this listener never clears the
        // flag.
        if (!fragment.submitting) {
          boolean valid;
          if (fragment.binding.nameEdit.getText().toString().equals("")) {
            fragment.binding.nameLayout.setError("\u0627\u06cc\u0646 \u0641\u06cc\u0644\u062f \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f.");
            valid = false;
          } else {
            valid = true;
          }
          // Both text checks always run, so an empty name field and an empty extra field each get
          // an inline error at once rather than stopping at the first.
          if (fragment.binding.extraEdit.getText().toString().equals("")) {
            fragment.binding.extraLayout.setError("\u0627\u06cc\u0646 \u0641\u06cc\u0644\u062f \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f.");
            valid = false;
          }
          // A city id of -1 fails validation. The region and terms checks below run only when a
          // real city is picked, and only the first of them that fails shows its toast. For
          // example, an empty name with no city sets the name error and shows just the city toast.
          if (((CityItem) fragment.binding.citySpinner.getSelectedItem()).getId() == -1) {
            Toast.makeText(fragment.getContext(),
                "\u0634\u0647\u0631 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.",
                Toast.LENGTH_LONG).show();
            valid = false;
          } else {
            List<Region> selectedRegions = fragment.selectedRegions;
            if (selectedRegions == null) {
              Toast.makeText(fragment.getContext(),
                  "\u062d\u062f\u0627\u0642\u0644 \u0628\u0627\u06cc\u062f \u06cc\u06a9 \u0645\u062d\u0644\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.",
                  Toast.LENGTH_SHORT).show();
              valid = false;
            } else if (selectedRegions.size() == 0) {
              Toast.makeText(fragment.getContext(),
                  "\u062d\u062f\u0627\u0642\u0644 \u0628\u0627\u06cc\u062f \u06cc\u06a9 \u0645\u062d\u0644\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.",
                  Toast.LENGTH_SHORT).show();
              valid = false;
            } else if (!fragment.binding.checkBox.isChecked()) {
              Toast.makeText(fragment.getContext(),
                  "\u0642\u0648\u0627\u0646\u06cc\u0646 \u0648 \u0645\u0642\u0631\u0631\u0627\u062a \u0631\u0627 \u0628\u0627\u06cc\u062f \u0628\u067e\u0630\u06cc\u0631\u06cc\u062f.",
                  Toast.LENGTH_LONG).show();
              valid = false;
            }
          }
          if (valid) {
            fragment.submitting = true;
            fragment.binding.loadingAnimation.setVisibility(View.VISIBLE);
            fragment.binding.signUpButton.setText("");
            String name = fragment.binding.nameEdit.getText().toString();
            String lastName = fragment.binding.extraEdit.getText().toString();
            int cityId = ((CityItem) fragment.binding.citySpinner.getSelectedItem()).getId();
            String extraInfo = fragment.binding.emailEdit.getText().toString();
            List<Region> regions = fragment.selectedRegions;
            int[] regionIds;
            if (regions != null && regions.size() != 0) {
              int size = fragment.selectedRegions.size();
              regionIds = new int[size];
              // Copies only the region ids, keeping the order of selectedRegions; for example,
              // regions with ids 4 and 9 become [4, 9].
              for (int i = 0; i < size; i++) {
                regionIds[i] = fragment.selectedRegions.get(i).getId();
              }
            } else {
              regionIds = null;
            }
            // An empty optional field is sent as null.
            String extra = extraInfo.equals("") ? null : extraInfo;
            SignUpFormViewModel viewModel = fragment.viewModel;
            String token = fragment.token;
            SignUpRepository repository = viewModel.repository;
            // A fresh MutableLiveData is made for each submit and handed to SignUpSubmitCallback
            // with the repository. The observer below is bound to the view lifecycle, so it is
            // removed when the view is destroyed.
            MutableLiveData result = new MutableLiveData<>();
            // The token is sent with a Bearer prefix, followed by the name field, the extra field,
            // the city id, the region id array and the email field or null.
            repository.api.signUp("Bearer " + token, name, lastName, cityId, regionIds, extra).enqueue(new SignUpSubmitCallback(repository, result));
            result.observe(fragment.getViewLifecycleOwner(), new SignUpObserver(fragment, 1));
          }
        }
        return;
      }
    }
  }
}
