package app.repository;

import android.util.Log;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import usersetting.UserSettingResponse;

/**
 * Maps replies to a UserSettingResponse on liveData; only a 400 reply can carry a server message.
 */
public class UserSettingCallback implements bg.d_2<UserSettingResponse> {

    public UserSettingResponse response;
    public final androidx.lifecycle.r_2<UserSettingResponse> liveData;


    public UserSettingCallback(UserSettingRepository deps, androidx.lifecycle.r_2<UserSettingResponse> liveData) {
        this.liveData = liveData;
        response = new UserSettingResponse();
    }

    // Server replied
    @Override
    public void b(bg.b_2<UserSettingResponse> call, bg.z_2<UserSettingResponse> response) {
        // The parameter shadows the field; this.response is what gets sent.
        if (response.b == null) {
            ResponseLogger.logResponse("getUserSetting API", "response is null!!!", response, "getUserSetting API", "getUserSetting API");
            try {
                JSONObject jsonObject = new JSONObject(response.c.string());
                Log.i("getUserSetting API", jsonObject.toString());
                if (response.a() == 400) {
                    this.response.setStatus("ERROR");
                    // Checking has avoids a JSONException when the 400 body lacks message, leaving
                    // message unset.
                    if (jsonObject.has("message"))
                        this.response.message = jsonObject.getString("message");
                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // 422 gets VALIDATION_ERROR with no message; 400 is skipped so the status set above
            // stands.
            if (response.a() == 401)
                this.response.setStatus("UNAUTHORIZED");
            else if (response.a() == 422)
                this.response.setStatus("VALIDATION_ERROR");
            else if (response.a() == 400) {

            } else
                this.response.setStatus("UNKNOWN_ERROR");
        } else {
            Log.i("getUserSetting API", response.b.getStatus());
            this.response = response.b;
        }

        liveData.l(this.response);
    }

    // Request failed
    @Override
    public void a(bg.b_2<UserSettingResponse> call, Throwable t) {
        Log.i("getUserSetting API", t.getLocalizedMessage());
        response.setStatus("NETWORK_ERROR");

        liveData.l(response);
    }
}
