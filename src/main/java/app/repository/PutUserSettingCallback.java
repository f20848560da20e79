package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import setting.SettingResponse;

/**
 * Turns the outcome of the user setting update into one SettingResponse and publishes it on
 * liveData, so observers get a result on every path.
 */
public class PutUserSettingCallback implements Callback<SettingResponse> {

    public final MutableLiveData<SettingResponse> liveData;
    public SettingResponse response;

    public PutUserSettingCallback(UserSettingRepository userSettingRepository, MutableLiveData<SettingResponse> liveData) {
        this.liveData = liveData;
        response = new SettingResponse();
    }

    @Override
    public void onFailure(Call<SettingResponse> call, Throwable t) {
        Log.i("putUserSetting API", String.valueOf(t.getLocalizedMessage()));
        // A transport failure has no HTTP code, so NETWORK_ERROR is set directly and published.
        response.setStatus("NETWORK_ERROR");
        liveData.setValue(response);
    }

    @Override
    public void onResponse(Call<SettingResponse> call, Response<SettingResponse> r) {
        if (r.body() == null) {
            ResponseLogger.logResponse("putUserSetting API","response is null !!!", r, "putUserSetting API", "putUserSetting API");
            try {
                JSONObject jObjError = new JSONObject(r.errorBody() != null ? r.errorBody().string() : "{}");
                // A 400 with a "message" key becomes ERROR. A 400 without one, or with an
                // unparsable body, gets ERROR from the chain below.
                if (r.code() == HttpURLConnection.HTTP_BAD_REQUEST && jObjError.has("message")) {
                    response.setStatus("ERROR");
                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // This runs after the try block, so 401 and 422 are set even when the error body fails
            // to parse. A 400 becomes ERROR, and any other code becomes UNKNOWN_ERROR.
            if (r.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                response.setStatus("UNAUTHORIZED");
            } else if (r.code() == 422) {
                response.setStatus("VALIDATION_ERROR");
            } else if (r.code() != HttpURLConnection.HTTP_BAD_REQUEST){
                response.setStatus("UNKNOWN_ERROR");
            } else {
                response.setStatus("ERROR");
            }
        } else {
            Log.i("putUserSetting API", r.body().getStatus());
            // The server body replaces the placeholder.
            response = r.body();
        }
        liveData.setValue(response);
    }
}
