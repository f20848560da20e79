/*
 * Retrofit callback that turns one getAdviserReport reply into a single ApiResponse, delivered
 * with setValue on the supplied MutableLiveData. A reply with a body hands over that body
 * unchanged. A reply without one keeps the preallocated object and gives it a status string chosen
 * from the HTTP code. A transport failure gives it NETWORK_ERROR instead. The first constructor
 * argument is not stored.
 */
package app.repository;

import android.util.Log;

import java.io.IOException;

import nb.ApiResponse;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.lifecycle.MutableLiveData;

public class AdviserReportCallback implements Callback<ApiResponse> {

    /**
     * Created in the constructor so that the failure paths always have an object to stamp; the
     * server body replaces it only on success.
     */
    public ApiResponse response;
    public final MutableLiveData<ApiResponse> liveData;

    public AdviserReportCallback(AdviserApiHolder api, MutableLiveData<ApiResponse> liveResult) {
        this.liveData = liveResult;
        response = new ApiResponse();
    }

    // Request failed
    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        Log.i("getAdviserReport API", String.valueOf(t.getLocalizedMessage()));
        response.setStatus("NETWORK_ERROR");
        liveData.setValue(response);
    }

    // Server replied
    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // With Retrofit, body() is null for non-2xx codes and also for empty success bodies, so a
        // 204 would also take this branch and end as UNKNOWN_ERROR.
        if (response.body() == null) {
            ResponseLogger.logResponse("getAdviserReport API", "response is null!!!", response, "getAdviserReport API", "getAdviserReport API");
            try {
                // A null error body becomes "{}", so parsing it cannot fail; unreadable or
                // non-JSON text goes to the catch and is only printed.
                JSONObject jsonObject = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                Log.i("getAdviserReport API", jsonObject.toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // The status depends on the code alone and the parsed body is only logged: 400 gives
            // ERROR, 401 gives UNAUTHORIZED, and anything else, for example 404 or 500, gives
            // UNKNOWN_ERROR.
            if (response.code() == 400) {
                this.response.setStatus("ERROR");
            } else if (response.code() == 401)
                this.response.setStatus("UNAUTHORIZED");
            else
                this.response.setStatus("UNKNOWN_ERROR");
        } else {
            Log.i("getAdviserReport API", response.body().getStatus());
            this.response = response.body();
        }
        // setValue must run on the main thread; Retrofit on Android delivers enqueue callbacks
        // there by default.
        liveData.setValue(this.response);
    }
}
