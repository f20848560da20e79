/*
 * Converts the outcome of a Retrofit call returning SettingResponse into a single value set on a
 * LiveData from the main thread, as setValue requires. A transport failure publishes
 * NETWORK_ERROR. A response with a body publishes that body. A bodyless response first has its
 * error body searched for a server message, and then gets a status picked from its HTTP code.
 * Every failure path fills the same prebuilt response object.
 */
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

public class AdviserFileingSettingCallback implements Callback<SettingResponse> {

    public final MutableLiveData<SettingResponse> liveData;
    /**
     * Fresh SettingResponse used for each failure status. A successful body replaces it.
     */
    public SettingResponse response;
    public AdviserFileingSettingCallback(AdviserRepository adviserRepository, MutableLiveData<SettingResponse> liveData) {
        this.liveData = liveData;
        response = new SettingResponse();
    }

    @Override
    public void onFailure(Call<SettingResponse> call, Throwable t) {
        Log.i("putAdvisrFileingSetting", String.valueOf(t.getLocalizedMessage()));
        response.setStatus("NETWORK_ERROR");
        liveData.setValue(response);
    }

    @Override
    public void onResponse(Call<SettingResponse> call, Response<SettingResponse> r) {
        // A null body covers both error codes and an empty 2xx. A 200 with no content, for
        // example, ends as UNKNOWN_ERROR.
        if (r.body() == null) {
            ResponseLogger.logResponse( "putAdvisrFileingSetting","response is null !!!", r, "putAdvisrFileingSetting", "putAdvisrFileingSetting");
            try {
                // A missing error body is read as "{}", an empty object, so a 400 without a body
                // gets ERROR with no message.
                JSONObject jObjError = new JSONObject(r.errorBody() != null ? r.errorBody().string() : "{}");
                Log.i("putAdvisrFileingSetting", jObjError.toString());
                if (r.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                    response.setStatus("ERROR");
                    if(jObjError.has("message"))
                        response.setMessage(jObjError.getString(("message")));

                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // This runs after the try block, so 401 and 422 are set even if parsing fails. A 400
            // becomes ERROR and keeps any message the try block set, and every other code becomes
            // UNKNOWN_ERROR.
            if (r.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                response.setStatus("UNAUTHORIZED");
            } else if (r.code() == 422) {
                response.setStatus("VALIDATION_ERROR");
            } else if (r.code() != HttpURLConnection.HTTP_BAD_REQUEST) {
                response.setStatus("UNKNOWN_ERROR");
            } else {
                response.setStatus("ERROR");
            }
        } else {
            Log.i("putAdvisrFileingSetting", r.body().getStatus());
            response = r.body();
        }
        liveData.setValue(response);
    }
}
