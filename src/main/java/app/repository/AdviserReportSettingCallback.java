/*
 * Retrofit callback for getAdviserReportSetting that delivers one ApiResponse through setValue. A
 * successful body is passed on as is. Without a body, the preallocated object gets UNAUTHORIZED,
 * ERROR or UNKNOWN_ERROR from the HTTP code. For a 400, it also takes a message field from the
 * error JSON when that field is present. A transport failure gives NETWORK_ERROR. The constructor
 * stores only the LiveData and ignores the repository argument.
 */
package app.repository;

import android.util.Log;

import java.io.IOException;

import adviserreportsetting.ApiResponse;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.lifecycle.MutableLiveData;

public class AdviserReportSettingCallback implements Callback<ApiResponse> {

    /**
     * Starts as a fresh object per callback instance; it is reused if the same callback serves
     * more than one call, so status and message from an earlier call could carry over.
     */
    public ApiResponse response;
    public final MutableLiveData<ApiResponse> liveData;

    public AdviserReportSettingCallback(AdviserRepository api, MutableLiveData<ApiResponse> liveResult) {
        this.liveData = liveResult;
        response = new ApiResponse();
    }

    // Request failed
    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        Log.i("getAdviserReportSetting", String.valueOf(t.getLocalizedMessage()));
        response.setStatus("NETWORK_ERROR");
        liveData.setValue(response);
    }

    // Server replied
    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.body() == null) {
            ResponseLogger.logResponse("getAdviserReportSetting",
                    "response is null !!!", response, "getAdviserReportSetting", "getAdviserReportSetting");
            try {
                // A null error body parses as an empty object, so a 400 without a body still
                // reaches the status branch below with no message set.
                JSONObject jsonObject = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                Log.i("getAdviserReportSetting", jsonObject.toString());
                if (response.code() == 400) {
                    this.response.setStatus("ERROR");
                    // Checking has() first keeps a 400 body that lacks message from throwing; for
                    // example, {"error":"x"} leaves message untouched and status ERROR.
                    if (jsonObject.has("message"))
                        this.response.message = jsonObject.getString("message");
                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // 400 gets ERROR, keeping any message from the body; this also covers a body that
            // failed to parse.
            if (response.code() == 401)
                this.response.setStatus("UNAUTHORIZED");
            else if (response.code() == 400) {
                this.response.setStatus("ERROR");
            } else
                this.response.setStatus("UNKNOWN_ERROR");
        } else {
            Log.i("getAdviserReportSetting", response.body().getStatus());
            this.response = response.body();
        }

        // Runs on every non-failure path, so observers receive exactly one value per reply.
        liveData.setValue(this.response);
    }
}
