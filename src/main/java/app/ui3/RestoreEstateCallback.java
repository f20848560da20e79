/*
 * Retrofit callback for restoring a deleted customer. It delivers a RemoveDeletedCustomerResponse
 * to the owning RestoreCustomerDialog's listener, cast to ActionDispatcher, through
 * onRequestResult, and it resets the dialog's loading flag. A transport failure gives
 * NETWORK_ERROR. An empty body gets a status derived from the HTTP code, and a returned body is
 * passed on unchanged.
 */
package app.ui3;

import android.util.Log;

import app.bundle.ActionDispatcher;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.repository.ResponseLogger;
import customerrestore.RemoveDeletedCustomerResponse;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class RestoreEstateCallback implements Callback<RemoveDeletedCustomerResponse> {
    public final RestoreCustomerDialog owner;
    public RemoveDeletedCustomerResponse response;

    public RestoreEstateCallback(RestoreCustomerDialog owner) {
        this.owner = owner;
        this.response = new RemoveDeletedCustomerResponse();
    }


    @Override
    public void onFailure(@NotNull Call<RemoveDeletedCustomerResponse> call, @NotNull Throwable t) {
        Log.i("RestoreEstate API", String.valueOf(t.getLocalizedMessage()));
        response.setStatus("NETWORK_ERROR");
        ((ActionDispatcher) owner.listener).onRequestResult(this.response);
        // Loading is cleared only after the listener has been told, while onResponse clears it
        // first.
        owner.loading = false;

    }

    @Override
    public void onResponse(@NotNull Call<RemoveDeletedCustomerResponse> call, @NotNull Response<RemoveDeletedCustomerResponse> response) {
        if (response.body() == null) {
            ResponseLogger.logResponse("RestoreCustomer API", "response is null !!!", response, "RestoreCustomer API", "RestoreCustomer API");
            try {
                // A missing error body is parsed as "{}". For a 400 the message comes from the
                // error body, or a fixed fallback text is used if there is none.
                JSONObject jObjError = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                Log.i("RestoreCustomer API", jObjError.toString());
                if (response.code() == 400) {
                    this.response.setStatus("ERROR");
                    if (jObjError.has("message")) {
                        this.response.message = (jObjError.getString("message"));
                    } else {
                        this.response.message = ("خطایی رخ داده است.");
                    }
                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // Example: 401 gives UNAUTHORIZED, and 422 gives VALIDATION_ERROR. A 400 gives ERROR
            // and keeps any parsed message, falling back to the fixed text if parsing failed. Any
            // other code, such as 500, gives UNKNOWN_ERROR.
            if (response.code() == 401) {
                this.response.setStatus("UNAUTHORIZED");
            } else if (response.code() == 422) {
                this.response.setStatus("VALIDATION_ERROR");
            } else if (response.code() == 400) {
                this.response.setStatus("ERROR");
                if (this.response.message == null) this.response.message = ("خطایی رخ داده است.");
            } else {
                this.response.setStatus("UNKNOWN_ERROR");
            }
        } else {
            Log.i("RestoreCustomer API", response.body().getStatus());
            // A successful body is forwarded as is, replacing the object built in the constructor.
            this.response = response.body();
        }

        owner.loading = false;
        ((ActionDispatcher) owner.listener).onRequestResult(this.response);

    }
}
