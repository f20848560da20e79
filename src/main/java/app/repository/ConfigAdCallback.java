package app.repository;

import android.util.Log;

import java.io.IOException;

import app.response3.ApiResponse;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps replies to an ApiResponse and emits through i, not l; error replies carry a status only.
 */
public class ConfigAdCallback implements bg.d_2<ApiResponse> {

    public ApiResponse response;
    public final androidx.lifecycle.r_2<ApiResponse> liveData;

    public ConfigAdCallback(AdRepository deps, androidx.lifecycle.r_2<ApiResponse> liveResult) {
        this.liveData = liveResult;
        response = new ApiResponse();
    }

    // Request failed
    @Override
    public void a(bg.b_2<ApiResponse> call, Throwable t) {
        Log.i("getConfigAd API", t.getLocalizedMessage());
        response.setStatus("NETWORK_ERROR");
        liveData.i(response);
    }

    // Server replied
    @Override
    public void b(bg.b_2<ApiResponse> call, bg.z_2<ApiResponse> response) {
        if (response.b == null) {
            ResponseLogger.logResponse("getConfigAd API", "response is null !!!", response, "getConfigAd API", "getConfigAd API");
            try {
                // The error JSON is read only for logging; the status below depends on the code
                // alone.
                JSONObject jsonObject = new JSONObject(response.c.string());
                Log.i("getConfigAd API", jsonObject.toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // 401 UNAUTHORIZED, 400 ERROR, 403 NOT_ACCESS, 500 INTERNAL_SERVER_ERROR, anything
            // else UNKNOWN_ERROR.
            if (response.a() == 401)
                this.response.setStatus("UNAUTHORIZED");
            else if (response.a() == 400) {
                this.response.setStatus("ERROR");
            } else if (response.a() == 403) {
                this.response.setStatus("NOT_ACCESS");
            } else if (response.a() == 500) {
                this.response.setStatus("INTERNAL_SERVER_ERROR");
            } else
                this.response.setStatus("UNKNOWN_ERROR");
        } else {
            Log.i("getConfigAd API", response.b.getStatus());
            this.response = response.b;
        }

        liveData.i(this.response);
    }
}
