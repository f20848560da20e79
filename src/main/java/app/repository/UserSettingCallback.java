/*
 * Retrofit callback for getUserSetting that delivers one UserSettingResponse with setValue. A body
 * is forwarded unchanged. Without a body, 401 maps to UNAUTHORIZED, 422 to VALIDATION_ERROR, 400
 * to ERROR (with a message when the error JSON has one), and any other code to UNKNOWN_ERROR. A
 * transport failure maps to NETWORK_ERROR. The repository argument is not retained.
 */
package app.repository;

import android.util.Log;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import setting.UserSettingResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.lifecycle.MutableLiveData;

public class UserSettingCallback implements Callback<UserSettingResponse> {

    /**
     * Starts as an empty object; the failure paths stamp it and success replaces it with the
     * server body.
     */
    public UserSettingResponse response;
    public final MutableLiveData<UserSettingResponse> liveData;


    public UserSettingCallback(UserSettingRepository deps, MutableLiveData<UserSettingResponse> liveData) {
        this.liveData = liveData;
        response = new UserSettingResponse();
    }

    // Server replied
    @Override
    public void onResponse(Call<UserSettingResponse> call, Response<UserSettingResponse> response) {
        if (response.body() == null) {
            ResponseLogger.logResponse("getUserSetting API", "response is null!!!", response, "getUserSetting API", "getUserSetting API");
            try {
                // A null error body becomes "{}", so parsing cannot fail for a missing body;
                // malformed text is caught and only printed.
                JSONObject jsonObject = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                Log.i("getUserSetting API", jsonObject.toString());
                if (response.code() == 400) {
                    this.response.setStatus("ERROR");
                    // The has() guard keeps a 400 body without message from throwing; for example,
                    // {"code":5} leaves message unchanged with status ERROR.
                    if (jsonObject.has("message"))
                        this.response.message = jsonObject.getString("message");
                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // 422 gets VALIDATION_ERROR with no message; 400 gets ERROR, keeping any message
            // parsed above.
            if (response.code() == 401)
                this.response.setStatus("UNAUTHORIZED");
            else if (response.code() == 422)
                this.response.setStatus("VALIDATION_ERROR");
            else if (response.code() == 400) {
                this.response.setStatus("ERROR");
            } else
                this.response.setStatus("UNKNOWN_ERROR");
        } else {
            Log.i("getUserSetting API", response.body().getStatus());
            this.response = response.body();
        }

        // Every reply path reaches this single setValue, which runs on Retrofit's main-thread
        // callback.
        liveData.setValue(this.response);
    }

    // Request failed
    @Override
    public void onFailure(Call<UserSettingResponse> call, Throwable t) {
        Log.i("getUserSetting API", String.valueOf(t.getLocalizedMessage()));
        response.setStatus("NETWORK_ERROR");

        // Sends the preallocated object with only its status set; success fields keep their
        // defaults.
        liveData.setValue(response);
    }
}
