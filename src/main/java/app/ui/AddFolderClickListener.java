package app.ui;

import android.view.View;
import android.widget.Toast;

import app.filter.FolderFilter;

import com.vallatia.amlakplus.view.AddFolderActivity;
import com.vallatia.amlakplus.viewModel.AddFolderViewModel;

/**
 * kind 0 is the back action. Any other kind validates the filter form and saves it as a folder.
 */
public final class AddFolderClickListener implements View.OnClickListener {

    public final int kind;
    public final AddFolderActivity activity;

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                activity.onBackPressed();
                break;
            }
            default: {
                // Every check runs even after one fails, so all errors and toasts appear together.
                boolean isValid = true;
                // A range is compared only when both bounds are filled. Equal bounds are accepted.
                if (activity.binding.minPriceInput.getText().toString().length() != 0 && activity.binding.maxPriceInput.getText().toString().length() != 0) {
                    // Price and rent fields carry thousands separators, so commas are stripped
                    // before parsing.
                    long min = Long.parseLong(activity.binding.minPriceInput.getText().toString().replace(",", ""));
                    long max = Long.parseLong(activity.binding.maxPriceInput.getText().toString().replace(",", ""));
                    if (min > max) {
                        activity.binding.minPriceLayout.setError("حداقل باید از حداکثر کمتر باشد.");
                        activity.binding.maxPriceLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
                        isValid = false;
                    }
                }
                if (activity.binding.minRentInput.getText().toString().length() != 0 && activity.binding.maxRentInput.getText().toString().length() != 0) {
                    long min = Long.parseLong(activity.binding.minRentInput.getText().toString().replace(",", ""));
                    long max = Long.parseLong(activity.binding.maxRentInput.getText().toString().replace(",", ""));
                    if (min > max) {
                        activity.binding.minRentLayout.setError("حداقل باید از حداکثر کمتر باشد.");
                        activity.binding.maxRentLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
                        isValid = false;
                    }
                }

                if (activity.binding.minAreaInput.getText().toString().length() != 0 && activity.binding.maxAreaInput.getText().toString().length() != 0) {
                    // Area is parsed as typed, with no comma stripping.
                    int min = Integer.parseInt(activity.binding.minAreaInput.getText().toString());
                    int max = Integer.parseInt(activity.binding.maxAreaInput.getText().toString());
                    if (min > max) {
                        activity.binding.minAreaLayout.setError("حداقل باید از حداکثر کمتر باشد.");
                        activity.binding.maxAreaLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
                        isValid = false;
                    }
                }
                // -1 means no deal type has been picked yet. The same applies to the property type
                // below.
                if (activity.selectedDealType == -1) {
                    Toast.makeText(activity, "لطفا نوع معامله را انتخاب کنید.", Toast.LENGTH_LONG).show();
                    isValid = false;
                }
                if (activity.selectedPropertyType == -1) {
                    Toast.makeText(activity, "لطفا نوع ملک را انتخاب کنید.", Toast.LENGTH_LONG).show();
                    isValid = false;
                }
                if (isValid) {
                    FolderFilter filter = activity.binding.filterView.getFilter();
                    filter.setRegionIds(activity.regionIds);
                    filter.setCityId(activity.cityId);
                    filter.setFolderName(activity.folderName);
                    // While the request runs, the button text is emptied and the progress shown in
                    // its place.
                    activity.binding.saveButton.setText("");
                    activity.binding.saveProgress.setVisibility(View.VISIBLE);
                    AddFolderViewModel model = activity.viewModel;
                    // ResultObserver receives the result of addFolder.
                    model.repository.addFolder(activity.token, filter).observe(activity, new ResultObserver(activity));
                }
                break;
            }
        }
    }

    public AddFolderClickListener(AddFolderActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
