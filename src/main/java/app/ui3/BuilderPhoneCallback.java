/*
 * Fills a BuilderPhoneSheet from the builder-project reply by storing the owner's name and phone
 * on the sheet and showing them as button labels. A missing body or a failed request gives a toast
 * and closes the sheet instead.
 */
package app.ui3;

import android.view.View;
import android.widget.Toast;

import app.model.BuilderProjectResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuilderPhoneCallback implements Callback<BuilderProjectResponse> {
    public final app.ui3.BuilderPhoneSheet sheet;

    public BuilderPhoneCallback(app.ui3.BuilderPhoneSheet builderPhoneSheet) {
        this.sheet = builderPhoneSheet;
    }

    @Override
    public void onResponse(Call<BuilderProjectResponse> call, Response<BuilderProjectResponse> response) {

        if (response.body() == null) {
            Toast.makeText(sheet.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
            sheet.dismiss();
            return;
        }

        // Stored on the sheet fields as well as shown, so other code holding the sheet can use the
        // raw values.
        sheet.ownerName = response.body().getData().getOwner().getName();

        // Get phone from API
        sheet.phoneNumber = response.body().getData().getOwner().getPhone();

        // A null name or phone is shown as a fixed placeholder label instead of an empty button.
        sheet.binding.secondaryButton.setText(sheet.ownerName == null ? "ثبت نشده" : sheet.ownerName);
        sheet.binding.primaryButton.setText(sheet.phoneNumber == null ? "ثبت نشده" : sheet.phoneNumber);
        // The card is only revealed once data has arrived, and the container view is hidden at the
        // same moment.
        sheet.binding.cardView.setVisibility(View.VISIBLE);
        sheet.binding.container.setVisibility(View.GONE);


    }

    @Override
    public void onFailure(Call<BuilderProjectResponse> call, Throwable t) {
        Toast.makeText(sheet.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
        sheet.dismiss();
    }
}
