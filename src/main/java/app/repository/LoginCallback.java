/*
 * Turns a Retrofit login reply into one ApiResult on liveData. A non-null body passes through. A
 * null body is logged by StatusCodeLogger and mapped to a status by HTTP code. A transport failure
 * sets "NETWORK_ERROR". setValue needs the main thread.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import advisor.ApiResult;

public class LoginCallback implements Callback<ApiResult> {
    public final MutableLiveData<ApiResult> liveData;
    public ApiResult result;

    /**
     * serviceHolder is accepted but not stored.
     */
    public LoginCallback(final ApiServiceHolder serviceHolder, final MutableLiveData<ApiResult> liveData) {
        this.liveData = liveData;
        result = new ApiResult();
    }

    @Override
    public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
        final ApiResult envelop = response.body();
        if (envelop != null)
            result = response.body();
        else {
            // The helper logs and returns response.code(). 400 becomes "USER_NOT_FOUND", 422 becomes
            // "VALIDATION_ERROR", and any other code becomes "ERROR".
            if (StatusCodeLogger.logResponseCode("call login API", "response is null!!!", response, "call login API", "call login API") == 400) {
                result.setStatus("USER_NOT_FOUND");
            } else if (response.code() == 422) {
                result.setStatus("VALIDATION_ERROR");
            } else {
                result.setStatus("ERROR");
            }
        }
        // Runs after both branches, so it logs the server's own status on success and the mapped
        // status on error.
        Log.i("call login API", result.getStatus());
        liveData.setValue(result);
    }

    @Override
    public void onFailure(Call<ApiResult> call, Throwable t) {
        Log.i("call login api", String.valueOf(t.getLocalizedMessage()));
        result.setStatus("NETWORK_ERROR");
        liveData.setValue(result);
    }
}
