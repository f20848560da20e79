/*
 * Retrofit callback for getConfigAd that fills one ApiResponse and hands it to the LiveData with
 * postValue. A body is forwarded unchanged. Without a body, the HTTP code selects one of five
 * statuses: 401 UNAUTHORIZED, 400 ERROR, 403 NOT_ACCESS, 500 INTERNAL_SERVER_ERROR, or
 * UNKNOWN_ERROR for anything else. The error JSON is only logged. A transport failure stamps
 * NETWORK_ERROR. The AdRepository argument is ignored.
 */
package app.repository;

import android.util.Log;

import java.io.IOException;

import app.response3.ApiResponse;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.lifecycle.MutableLiveData;

public class ConfigAdCallback implements Callback<ApiResponse> {

    public ApiResponse response;
    public final MutableLiveData<ApiResponse> liveData;

    public ConfigAdCallback(AdRepository deps, MutableLiveData<ApiResponse> liveResult) {
        this.liveData = liveResult;
        response = new ApiResponse();
    }

    // Request failed
    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        Log.i("getConfigAd API", String.valueOf(t.getLocalizedMessage()));
        response.setStatus("NETWORK_ERROR");
        // postValue may be called from any thread and schedules delivery on the main thread; if
        // several values are posted before that runs, only the last one reaches observers.
        liveData.postValue(response);
    }

    // Server replied
    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.body() == null) {
            ResponseLogger.logResponse("getConfigAd API", "response is null !!!", response, "getConfigAd API", "getConfigAd API");
            try {
                // Parsing is only for the log line; no field of the error body affects the status
                // or message.
                JSONObject jsonObject = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                Log.i("getConfigAd API", jsonObject.toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // For example, a 502 matches none of the checked codes and ends as UNKNOWN_ERROR,
            // while a 403 becomes NOT_ACCESS.
            if (response.code() == 401)
                this.response.setStatus("UNAUTHORIZED");
            else if (response.code() == 400) {
                this.response.setStatus("ERROR");
            } else if (response.code() == 403) {
                this.response.setStatus("NOT_ACCESS");
            } else if (response.code() == 500) {
                this.response.setStatus("INTERNAL_SERVER_ERROR");
            } else
                this.response.setStatus("UNKNOWN_ERROR");
        } else {
            Log.i("getConfigAd API", response.body().getStatus());
            this.response = response.body();
        }

        liveData.postValue(this.response);
    }
}
