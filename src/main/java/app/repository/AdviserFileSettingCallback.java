/*
 * Turns the result of a Retrofit call returning AdviserFileResponse into one value set on a
 * LiveData, so observers see either the server body or a locally built response whose status names
 * the failure. onFailure covers transport errors and onResponse covers every HTTP answer. Both end
 * with setValue, which LiveData allows only on the main thread. The prebuilt response object is
 * the one filled and published on each failure path, while a successful body takes its place.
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

import adviser.AdviserFileResponse;

public class AdviserFileSettingCallback implements Callback<AdviserFileResponse> {
    public final MutableLiveData<AdviserFileResponse> liveData;
    /**
     * Starts as an empty AdviserFileResponse so failure paths have an object to fill in.
     */
    public AdviserFileResponse response;
    public AdviserFileSettingCallback(AdviserRepository adviserRepository, MutableLiveData<AdviserFileResponse> liveData) {
        this.liveData = liveData;
        response = new AdviserFileResponse();
    }

    @Override
    public void onFailure(Call<AdviserFileResponse> call, Throwable t) {
        Log.i("getAdviserFileSetting", String.valueOf(t.getLocalizedMessage()));
        response.setStatus("NETWORK_ERROR");
        liveData.setValue(response);
    }

    @Override
    public void onResponse(Call<AdviserFileResponse> call, Response<AdviserFileResponse> r) {
        // Retrofit leaves body null for a non-2xx code and also for a 2xx with no content. A 204,
        // for example, falls through to UNKNOWN_ERROR below.
        if (r.body() == null) {
            ResponseLogger.logResponse("getAdviserFileSetting", "response is null !!!", r, "getAdviserFileSetting", "getAdviserFileSetting");
            try {
                // With no error body, the text "{}" parses to an empty object, so has("message")
                // is false and no message is copied.
                JSONObject jObjError = new JSONObject(r.errorBody() != null ? r.errorBody().string() : "{}");
                Log.i("getAdviserFileSetting", jObjError.toString());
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
            Log.i("getAdviserFileSetting", r.body().getStatus());
            response = r.body();
        }
        liveData.setValue(response);
    }
}
