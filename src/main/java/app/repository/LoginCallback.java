package app.repository;

import android.util.Log;

import androidx.lifecycle.r_2;

import bg.b_2;
import bg.d_2;
import bg.z_2;
import jb.ApiResult;

/**
 * Maps a call outcome to one ApiResult on liveData. serviceHolder is taken but not stored.
 */
public class LoginCallback implements d_2<ApiResult> {
    public final r_2<ApiResult> liveData;
    public ApiResult result;

    public LoginCallback(final ApiServiceHolder serviceHolder, final r_2<ApiResult> liveData) {
        this.liveData = liveData;
        result = new ApiResult();
    }

    @Override
    public void b(b_2<ApiResult> call, z_2<ApiResult> response) {
        final ApiResult envelop = response.b;
        if (envelop != null)
            result = response.b;
        else {
            // The helper logs and returns response.a(). 400 becomes "USER_NOT_FOUND", 422 becomes
            // "VALIDATION_ERROR", and any other code becomes "ERROR".
            if (StatusCodeLogger.logResponseCode("call login API", "response is null!!!", response, "call login API", "call login API") == 400) {
                result.setStatus("USER_NOT_FOUND");
            } else if (response.a() == 422) {
                result.setStatus("VALIDATION_ERROR");
            } else {
                result.setStatus("ERROR");
            }
        }
        // Logs the final status for both the success and failure paths before publishing.
        Log.i("call login API", result.getStatus());
        liveData.l(result);
    }

    @Override
    public void a(b_2<ApiResult> call, Throwable t) {
        Log.i("call login api", t.getLocalizedMessage());
        result.setStatus("NETWORK_ERROR");
        liveData.l(result);
    }
}
