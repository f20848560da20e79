package app.repository;

import android.util.Log;

import java.io.IOException;

import adviserreportsetting.ApiResponse;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps replies to an adviserreportsetting ApiResponse on liveResult; the AdviserRepository
 * argument is not kept.
 */
public class AdviserReportSettingCallback implements bg.d_2<ApiResponse> {

    public ApiResponse response;
    public final androidx.lifecycle.r_2<ApiResponse> liveData;

    public AdviserReportSettingCallback(AdviserRepository api, androidx.lifecycle.r_2<ApiResponse> liveResult) {
        this.liveData = liveResult;
        response = new ApiResponse();
    }

    // Request failed
    @Override
    public void a(bg.b_2<ApiResponse> call, Throwable t) {
        Log.i("getAdviserReportSetting", t.getLocalizedMessage());
        response.setStatus("NETWORK_ERROR");
        liveData.l(response);
    }

    // Server replied
    @Override
    public void b(bg.b_2<ApiResponse> call, bg.z_2<ApiResponse> response) {
        // The parameter shadows the field; this.response is the object sent.
        if (response.b == null) {
            ResponseLogger.logResponse("getAdviserReportSetting",
                    "response is null !!!", response, "getAdviserReportSetting", "getAdviserReportSetting");
            try {
                JSONObject jsonObject = new JSONObject(response.c.string());
                Log.i("getAdviserReportSetting", jsonObject.toString());
                if (response.a() == 400) {
                    this.response.setStatus("ERROR");
                    // The has check avoids a JSONException, so a 400 body without message still
                    // keeps ERROR.
                    if (jsonObject.has("message"))
                        this.response.message = jsonObject.getString("message");
                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // 400 is skipped so the status and message from the body survive; if parsing failed,
            // the initial status stays.
            if (response.a() == 401)
                this.response.setStatus("UNAUTHORIZED");
            else if (response.a() == 400) {

            } else
                this.response.setStatus("UNKNOWN_ERROR");
        } else {
            Log.i("getAdviserReportSetting", response.b.getStatus());
            this.response = response.b;
        }

        liveData.l(this.response);
    }
}
