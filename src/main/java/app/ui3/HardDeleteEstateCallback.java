/*
 * Turns the result of a deleteDeletedEstate call into an ApiResponse for the dialog's listener,
 * which must be an ActionDispatcher. A network failure yields NETWORK_ERROR. A reply without a
 * body is logged and gets a status from its HTTP code, with a message taken from the error JSON. A
 * reply with a body passes that body on. Each path clears the dialog's busy flag and calls
 * onRemoveResult exactly once.
 */
package app.ui3;

import android.util.Log;

import java.io.IOException;

import app.bundle.ActionDispatcher;
import estatedelete.ApiResponse;
import app.repository.ResponseLogger;

import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HardDeleteEstateCallback implements Callback<ApiResponse> {
    public final HardDeleteEstateDialog dialog;
    public ApiResponse response;
    public HardDeleteEstateCallback(HardDeleteEstateDialog dialog) {
        this.dialog = dialog;
        // Pre-filled so the failure paths have an object to set a status on; a successful body
        // replaces it.
        this.response = new ApiResponse();
    }
    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        Log.i("hardDeleteEstate API",String.valueOf(t.getLocalizedMessage()));
        response.setStatus("NETWORK_ERROR");
        ((ActionDispatcher) dialog.listener).onRemoveResult(response);
        // Cleared after the listener runs here, so the listener still sees busy set; onResponse
        // clears it first.
        dialog.busy=false;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> r) {
        if (r.body() == null) {
            ResponseLogger.logResponse("hardDeleteEstate API"
                    , "response is null !!!"
                    , r
                    , "hardDeleteEstate API"
                    , "hardDeleteEstate API");
            try {
                // A missing error body parses as {}, so a 400 then gets the fallback message.
                // Unreadable or non-JSON bodies land in the catch and leave message null until the
                // mapping below.
                JSONObject jObjError = new JSONObject(r.errorBody() != null ? r.errorBody().string() : "{}");
                Log.i("hardDeleteEstate API", jObjError.toString());
                if (r.code() == 400) {
                    response.setStatus("ERROR");
                    if (jObjError.has("message")) response.message = jObjError.getString("message");
                    else response.message = "خطایی رخ داده است.";
                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            // Mapping: 401 UNAUTHORIZED, 422 VALIDATION_ERROR, 400 ERROR, any other code
            // UNKNOWN_ERROR. A 400 keeps any message set above, or gets the fallback text.
            if (r.code() == 401)response.setStatus("UNAUTHORIZED");
            else if (r.code() == 422) response.setStatus("VALIDATION_ERROR");
            else if (r.code() ==  400) {
                response.setStatus("ERROR");
                if (response.message == null) response.message = "خطایی رخ داده است.";
            }
            else response.setStatus("UNKNOWN_ERROR");
        } else {
            Log.i("hardDeleteEstate API", r.body().getStatus());
            response = r.body();
        }
        dialog.busy = false;
        ((ActionDispatcher) dialog.listener).onRemoveResult(response);
    }
}
