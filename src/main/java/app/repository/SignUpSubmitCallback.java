/*
 * Turns each Retrofit outcome of the sign-up call into exactly one SignUpResponse, set on the
 * given LiveData. The result starts as a placeholder. A transport failure or a missing body writes
 * a status into it, while a present body replaces it entirely. Observers always get a non-null
 * object.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import signup.SignUpResponse;

/**
 * Publishes the sign-up result for SignUpObserver (kind 1). A transport failure is NETWORK_ERROR,
 * an unsuccessful reply ERROR; otherwise the body, whose status is OK or HAS_BEEN_SIGNED_UP.
 */
public class SignUpSubmitCallback implements Callback<SignUpResponse> {
    public final MutableLiveData<SignUpResponse> liveData;
    public SignUpResponse response;

    /**
     * Only the LiveData is kept from the arguments.
     */
    public SignUpSubmitCallback(SignUpRepository repository, MutableLiveData<SignUpResponse> liveData) {
        this.liveData = liveData;
        // The placeholder that the failure paths write a status into.
        this.response = new SignUpResponse();
    }

    @Override
    public void onFailure(Call<SignUpResponse> call, Throwable t) {
        Log.i("signUp API", String.valueOf(t.getLocalizedMessage()));
        response.setStatus("NETWORK_ERROR");
        liveData.setValue(response);
    }

    @Override
    public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> r) {
        // Every missing body maps to ERROR, whatever the HTTP code; unlike the customer callbacks,
        // a 401 gets no separate status here.
        if (r.body() == null) {
            ResponseLogger.logResponse("signUp API", "response is null !!!", r, "signUp API", "signUp API");
            try {
                // Logs the error body, or {} when there is none; the status set below does not
                // depend on it.
                Log.i("signUp API", new JSONObject(r.errorBody() != null ? r.errorBody().string() : "{}").toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            response.setStatus("ERROR");
        } else {
            // The body's own status is published as received.
            response = r.body();
            Log.i("signUp API", r.body().getStatus());
        }
        // Reached on both branches, so each request sets exactly one value.
        liveData.setValue(response);
    }
}
