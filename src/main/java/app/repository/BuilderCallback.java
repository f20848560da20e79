/*
 * Turns each outcome of the request into a single setValue, so one call gives its observer one
 * value. A missing body leads to ResponseLogger logging, an attempt to read a message from the
 * error body, and a status set on the ContactResponse built in the constructor. Retrofit on
 * Android calls back on the main thread, as LiveData.setValue requires.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import app.builders.ContactResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result of getBuilderPhone: the phone number of a builder in the builders list (BuildersButtonClickListener). ResponseObserver (kind 2) reads the result.
 * Every outcome ends in one liveData.setValue with a non-null ContactResponse: the server's body,
 * or a status from the HTTP code (401 UNAUTHORIZED, 403 ACCESS_DENIED, 400 ERROR with the
 * server's message in note, anything else UNKNOWN_ERROR), or NETWORK_ERROR when the call fails.
 */
public class BuilderCallback implements Callback<ContactResponse> {
    public final MutableLiveData<ContactResponse> liveData;
    public ContactResponse result;

    public BuilderCallback(MutableLiveData<ContactResponse> liveData) {
        this.liveData = liveData;
        // Built ahead of time so the failure branches have an object to set; a body from the
        // server takes its place.
        this.result = new ContactResponse();
    }

    @Override
    public void onFailure(Call<ContactResponse> call, Throwable t) {
        Log.i("getBuilderPhone API", String.valueOf(t.getLocalizedMessage()));
        result.setStatus("NETWORK_ERROR");
        liveData.setValue(result);
    }

    @Override
    public void onResponse(Call<ContactResponse> call, Response<ContactResponse> response) {
        if (response.body() != null) {
            // Passed on as received, with the server's own status. A null status is logged as
            // "null" through String.valueOf.
            result = response.body();
            Log.i("getBuilderPhone API", String.valueOf(result.getStatus()));
        } else {
            ResponseLogger.logResponse("getBuilderPhone API", "response is null !!!", response, "getBuilderPhone API", "getBuilderPhone API");
            String message = "";
            try {
                // The error body can be read only once, so it is read here alone. A missing body
                // becomes "{}", leaving message as "". Non-JSON text throws JSONException, and
                // message again stays "".
                JSONObject error = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                Log.i("getBuilderPhone API", error.toString());
                message = error.optString("message", "");
            } catch (JSONException | IOException | NullPointerException e) {
                e.printStackTrace();
            }
            // Only a 400 copies the message into note. A bodyless success such as 204 falls
            // through to UNKNOWN_ERROR.
            if (response.code() == 401) {
                result.setStatus("UNAUTHORIZED");
            } else if (response.code() == 403) {
                result.setStatus("ACCESS_DENIED");
            } else if (response.code() == 400) {
                result.setStatus("ERROR");
                result.note = message;
            } else {
                result.setStatus("UNKNOWN_ERROR");
            }
        }
        liveData.setValue(result);
    }
}
