/*
 * Turns the result of a Retrofit call returning StatusResponse into one value set on a LiveData
 * from the main thread. Transport errors yield NETWORK_ERROR and a body is passed through. A
 * bodyless response is first checked for a server message and then given a status from its HTTP
 * code alone.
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

import nc.StatusResponse;

public class PostAdCallback implements Callback<StatusResponse> {
    public final MutableLiveData<StatusResponse> liveData;
    /**
     * Fresh StatusResponse that each failure path fills in. A successful body replaces it.
     */
    public StatusResponse response;

    public PostAdCallback(AdRepository adRepository, MutableLiveData<StatusResponse> liveData) {
        this.liveData = liveData;
        response = new StatusResponse();
    }

    @Override
    public void onFailure(Call<StatusResponse> call, Throwable t) {
        Log.i("postAd API", String.valueOf(t.getLocalizedMessage()));
        response.setStatus("NETWORK_ERROR");
        liveData.setValue(response);
    }

    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> r) {
        if (r.body() == null) {
            ResponseLogger.logResponse("postAd API","response is null!!!", r, "postAd API", "postAd API");
            try {
                // On a 400 the try block copies the server's message. The status it sets is
                // written again below, so only the message survives from here.
                JSONObject jObjError = new JSONObject(r.errorBody() != null ? r.errorBody().string() : "{}");
                Log.i("postAd API", jObjError.toString());
                if (r.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                    response.setStatus("ERROR");
                    if(jObjError.has("message"))
                        response.setMessage(jObjError.getString(("message")));

                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // This chain runs even when the error body fails to parse. For example, 401 gives
            // UNAUTHORIZED, 403 gives NOT_ACCESS and 500 gives INTERNAL_SERVER_ERROR, while 422 or
            // an empty 2xx gives UNKNOWN_ERROR.
            if (r.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                response.setStatus("UNAUTHORIZED");
            } else if (r.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                response.setStatus("ERROR");
            } else if (r.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                response.setStatus("NOT_ACCESS");
            } else if (r.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                response.setStatus("INTERNAL_SERVER_ERROR");
            } else {
                response.setStatus("UNKNOWN_ERROR");
            }
        } else {
            Log.i("postAd API", r.body().getStatus());
            response = r.body();
        }

        liveData.setValue(response);
    }
}
