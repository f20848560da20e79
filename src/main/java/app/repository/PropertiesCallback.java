/*
 * Reduces the facilities call to one FacilitiesResponse on liveData. That is the server body when
 * present, otherwise a fresh object whose status encodes a transport failure or the HTTP error
 * code.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import property.FacilitiesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PropertiesCallback implements Callback<FacilitiesResponse> {
    public final MutableLiveData<FacilitiesResponse> liveData;
    /**
     * Empty until an error path sets its status or a successful body replaces it.
     */
    public FacilitiesResponse properties;

    public PropertiesCallback(CreateFileRepository repository, MutableLiveData<FacilitiesResponse> liveData) {
        this.liveData = liveData;
        this.properties = new FacilitiesResponse();
    }

    @Override
    public void onFailure(Call<FacilitiesResponse> call, Throwable t) {
        Log.i (
                "getProperties API", t.getLocalizedMessage ()
        );
        properties.setStatus("NETWORK_ERROR");
        liveData.setValue(properties);
    }

    @Override
    public void onResponse(Call<FacilitiesResponse> call, Response<FacilitiesResponse> response) {
        // A missing response.body() is the error path. response.errorBody() is parsed only for the log, and a
        // JSON or IO failure is printed without affecting the status.
        if(response.body() == null) {
            ResponseLogger.logResponse("getProperties API", "response is null !!!", response, "getProperties API", "getProperties API");
            try {
                // Falls back to "{}" when errorBody is null; ResponseBody.string() consumes the
                // body stream.
                Log.i("getProperties API" , (new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}")).toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // Example: 401 gives UNAUTHORIZED, 400 gives ERROR, and 422 or 500 give UNKNOWN_ERROR;
            // no message is copied.
            if (response.code() == 401) {
                properties.setStatus("UNAUTHORIZED");
            } else if(response.code() == 400){
                properties.setStatus("ERROR");
            } else {
                properties.setStatus("UNKNOWN_ERROR");
            }

        } else {
            // Logged before assignment; the body's own status reaches observers unchanged.
            Log.i("getProperties API" , response.body().getStatus());
            properties = response.body();
        }

        // Shared exit of both branches, so there is one value per response.
        liveData.setValue(properties);
    }
}
