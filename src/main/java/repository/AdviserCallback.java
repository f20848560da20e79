/*
 * Retrofit callback that turns every outcome of the getFamilyAdvisor call into a single ApiResult
 * on the LiveData it was handed. A transport failure sets NETWORK_ERROR on the object built in the
 * constructor. An HTTP answer without a body is logged and given a status from its code. A parsed
 * body replaces that object entirely, keeping the server's own status.
 */
package repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import advisor.ApiResult;
import app.repository.ApiServiceHolder;
import app.repository.ResponseLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One advisor of the family (getFamilyAdvisor), for the edit-advisor screen. Every outcome ends in
 * one liveData.setValue with a non-null ApiResult, which EditAdvisorObserver (kind 0) reads.
 */
public class AdviserCallback implements Callback<ApiResult> {
    public final MutableLiveData<ApiResult> liveData;
    /**
     * Starts as an empty ApiResult so the failure paths have an object to put a status on. On
     * success onResponse swaps it for the parsed body.
     */
    public ApiResult result;

    public AdviserCallback(ApiServiceHolder repository, MutableLiveData<ApiResult> liveData) {
        this.liveData = liveData;
        this.result = new ApiResult();
    }

    @Override
    public void onFailure(Call<ApiResult> call, Throwable t) {
        Log.i("getFamilyAdvisor API", String.valueOf(t.getLocalizedMessage()));
        result.setStatus("NETWORK_ERROR");
        // setValue, not postValue, so this must run on the main thread, which is where Retrofit
        // delivers callbacks on Android by default.
        liveData.setValue(result);
    }

    @Override
    public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
        // Retrofit leaves the body null for non-2xx answers and for empty bodies, so the status
        // has to come from the HTTP code.
        if (response.body() == null) {
            ResponseLogger.logResponse("getFamilyAdvisor API", "response is null !!!", response, "getFamilyAdvisor API", "getFamilyAdvisor API");
            try {
                // The error JSON is read only for logging; the status depends on the code alone.
                Log.i("getFamilyAdvisor API", (new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}")).toString());
            } catch (JSONException | IOException | NullPointerException e) {
                // A parse or read failure only loses the log line; the status below is still set.
                e.printStackTrace();
            }
            // 401 UNAUTHORIZED, 400 ERROR, 403 NOT_ACCESS, 500 INTERNAL_SERVER_ERROR: the statuses
            // EditAdvisorObserver handles; anything else UNKNOWN_ERROR.
            if (response.code() == 401) {
                result.setStatus("UNAUTHORIZED");
            } else if (response.code() == 400) {
                result.setStatus("ERROR");
            } else if (response.code() == 403) {
                result.setStatus("NOT_ACCESS");
            } else if (response.code() == 500) {
                result.setStatus("INTERNAL_SERVER_ERROR");
            } else {
                // Any other code falls here, for example 404 or 502.
                result.setStatus("UNKNOWN_ERROR");
            }
        } else {
            // Published as the server sent it, including its status. The empty object from the
            // constructor is dropped.
            result = response.body();
            Log.i("getFamilyAdvisor API", String.valueOf(result.getStatus()));
        }
        // Reached on both branches, so each HTTP answer gives the observer exactly one value.
        liveData.setValue(result);
    }
}
