package app.repository;

import android.util.Log;

import androidx.lifecycle.r_2;

import java.io.IOException;

import bg.b_2;
import bg.d_2;
import bg.z_2;
import cc.ApiResponse;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps each outcome to one ApiResponse on liveData. Failures carry only a status string.
 */
public class UserRegionsCallback implements d_2<ApiResponse> {
    public final r_2<ApiResponse> liveData;
    public ApiResponse result;

    /**
     * result starts empty so failure paths can mark it. The repository argument is not stored.
     */
    public UserRegionsCallback(final UserProfileRepoDeps repository, final r_2<ApiResponse> liveData) {
        this.liveData = liveData;
        result = new ApiResponse();
    }

    @Override
    public void b(b_2<ApiResponse> call, z_2<ApiResponse> response) {
        final ApiResponse envelop = response.b;
        if (envelop == null)
        {
            ResponseLogger.logResponse("getUserRegions API", "response is null !!!", response, "getUserRegions API", "getUserRegions API");
            // The text in response.c is parsed only for logging. A read or parse failure is
            // printed and the status is still set.
            try {
                Log.i("getCities API", new JSONObject(response.c.string()).toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // 401 becomes "UNAUTHORIZED" and every other code becomes "ERROR".
            if(response.a() == 401)
                result.setStatus("UNAUTHORIZED");
            else
                result.setStatus("ERROR");

        } else
        {
            Log.i("getUserRegions API", response.b.getStatus());
            // On success the server object replaces result, keeping the server's status.
            result = response.b;
        }
        liveData.l(result);
    }

    @Override
    public void a(b_2<ApiResponse> call, Throwable t) {
        Log.i("getUserRegions API", t.getLocalizedMessage());
        result.setStatus("NETWORK_ERROR");
        liveData.l(result);
    }
}
