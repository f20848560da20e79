/*
 * Converts the outcome of a restoreDeletedEstate call into a RestoreEstateResponse and passes it
 * through onFileResponse to the dialog's listener, cast to ActionDispatcher. Failures become
 * NETWORK_ERROR. A reply without a body gets UNAUTHORIZED, VALIDATION_ERROR, ERROR or
 * UNKNOWN_ERROR from its HTTP code, and a reply with a body is forwarded as is. Each path clears
 * the dialog's busy flag.
 */
package app.ui3;

import android.util.Log;

import java.io.IOException;

import app.bundle.ActionDispatcher;
import app.repository.ResponseLogger;
import estaterestore.RestoreEstateResponse;

import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RestoreEstateCallback2 implements Callback<RestoreEstateResponse> {
    public final RestoreEstateDialog dialog;
    public RestoreEstateResponse response;
    public RestoreEstateCallback2(RestoreEstateDialog dialog) {
        this.dialog = dialog;
        // Starts empty so the error paths can fill in a status; a real body replaces it.
        this.response = new RestoreEstateResponse();
    }
    @Override
    public void onFailure(Call<RestoreEstateResponse> call, Throwable t) {
        Log.i("RestoreEstate API",String.valueOf(t.getLocalizedMessage()));
        response.setStatus("NETWORK_ERROR");
        ((ActionDispatcher) dialog.listener).onFileResponse(response);
        // Cleared only after the listener call, unlike onResponse, which clears it first.
        dialog.busy=false;
    }

    @Override
    public void onResponse(Call<RestoreEstateResponse> call, Response<RestoreEstateResponse> r) {
        if (r.body() == null) {
            ResponseLogger.logResponse("RestoreEstate API"
                    , "response is null !!!"
                    , r
                    , "RestoreEstate API"
                    , "RestoreEstate API");
            try {
                JSONObject jObjError = new JSONObject(r.errorBody() != null ? r.errorBody().string() : "{}");
                Log.i("RestoreEstate API", jObjError.toString());
                if (r.code() == 400) {
                    response.setStatus("ERROR");
                    if (jObjError.has("message")) response.message = jObjError.getString("message");
                    else response.message = "خطایی رخ داده است.";
                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
                // An unreadable or non-JSON 400 body still becomes ERROR with the fallback
                // message.
                if (r.code() == 400) {
                    response.setStatus("ERROR");
                    response.message = "خطایی رخ داده است.";
                }
            }
            if (r.code() == 401)response.setStatus("UNAUTHORIZED");
            else if (r.code() == 422) response.setStatus("VALIDATION_ERROR");
            else if (r.code() ==  400);
            else response.setStatus("UNKNOWN_ERROR");
        } else {
            Log.i("RestoreEstate API", r.body().getStatus());
            response = r.body();
        }
        dialog.busy = false;
        ((ActionDispatcher) dialog.listener).onFileResponse(response);
    }
}
