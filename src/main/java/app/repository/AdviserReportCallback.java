package app.repository;

import android.util.Log;

import java.io.IOException;

import adviserreport.ApiResponse;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps each reply to an ApiResponse on liveResult; error replies carry a status only, never a
 * message.
 */
public class AdviserReportCallback implements bg.d_2<ApiResponse> {

    public ApiResponse response;
    public final androidx.lifecycle.r_2<ApiResponse> liveData;

    public AdviserReportCallback(AdviserApiHolder api, androidx.lifecycle.r_2<ApiResponse> liveResult) {
        this.liveData = liveResult;
        response = new ApiResponse();
    }

    // Request failed
    @Override
    public void a(bg.b_2<ApiResponse> call, Throwable t) {
        Log.i("getAdviserReport API", t.getLocalizedMessage());
        response.setStatus("NETWORK_ERROR");
        liveData.l(response);
    }

    // Server replied
    @Override
    public void b(bg.b_2<ApiResponse> call, bg.z_2<ApiResponse> response) {
        if (response.b == null) {
            ResponseLogger.logResponse("getAdviserReport API", "response is null!!!", response, "getAdviserReport API", "getAdviserReport API");
            try {
                // The error JSON is read only for the log; the status depends on the code alone.
                JSONObject jsonObject = new JSONObject(response.c.string());
                Log.i("getAdviserReport API", jsonObject.toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // 400 gives ERROR, 401 UNAUTHORIZED, any other code UNKNOWN_ERROR.
            if (response.a() == 400) {
                this.response.setStatus("ERROR");
            } else if (response.a() == 401)
                this.response.setStatus("UNAUTHORIZED");
            else
                this.response.setStatus("UNKNOWN_ERROR");
        } else {
            Log.i("getAdviserReport API", response.b.getStatus());
            this.response = response.b;
        }
        liveData.l(this.response);
    }
}
