/*
 * Handles the reply to the adviser delete request. Every outcome (network failure, empty body or a
 * server body) becomes a status string on one ApiResult. That result goes to the dialog's
 * listener, and then the dialog is dismissed.
 */
package app.ui3;

import android.util.Log;

import app.repository.StatusCodeLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import advisorremove.ApiResult;
import com.vallatia.amlakplus.view.DeleteAdviserCallback;

public class AdviserDeleteCallback implements Callback<ApiResult> {
    /**
     * Supplies the listener, which is cast to DeleteAdviserCallback. The dialog is closed once the
     * result has been delivered.
     */
    public final DeleteAdviserDialog dialog;
    public ApiResult result;

    public AdviserDeleteCallback(DeleteAdviserDialog dialog) {
        this.dialog = dialog;
        // One result object is used per request, and only its status is set.
        this.result = new ApiResult();
    }

    @Override
    public void onFailure(Call<ApiResult> call, Throwable t) {
        // String.valueOf keeps the log call from receiving null when the throwable carries no
        // message.
        Log.i("deleteAdviser API", String.valueOf(t.getLocalizedMessage()));
        result.setStatus("NETWORK_ERROR");
        ((DeleteAdviserCallback) dialog.listener).onResult(result);
        dialog.dismiss();
    }

    @Override
    public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
        if (response.body() == null) {
            int statusCode = StatusCodeLogger.logResponseCode("deleteAdviser API", "response is null !!!",
                    response, "deleteAdviser API", "deleteAdviser API");
            // The code returned by the logger decides the validation case, while the 401 check
            // reads the response directly. For example, a 500 with no body ends as ERROR.
            if (statusCode == 422) {
                result.setStatus("VALIDATION_ERROR");
            } else {
                if (response.code() == 401) {
                    result.setStatus("UNAUTHORIZED");
                } else {
                    result.setStatus("ERROR");
                }
            }

            ((DeleteAdviserCallback) dialog.listener).onResult(result);
            dialog.dismiss();
        } else {
            // When there is a body, the server's status is passed through unchanged.
            Log.i("deleteAdviser API", response.body().getMessage());
            result.setStatus(response.body().getStatus());
            ((DeleteAdviserCallback) dialog.listener).onResult(result);
            dialog.dismiss();
        }
    }
}
