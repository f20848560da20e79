/*
 * Delivers the regions call result as one RegionsResponse on liveData. That is the parsed body
 * when present, otherwise a fresh object whose status reflects a transport failure or the HTTP
 * code.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import region.RegionsResponse;

import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Callback;

/**
 * Maps the user-regions call to an ApiResponse. Each outcome ends in exactly one value passed to
 * liveData.setValue.
 */
public class UserRegionsCallback2 implements Callback<RegionsResponse> {
    public final MutableLiveData<RegionsResponse> liveData;
    /**
     * Fresh instance for the error paths, overwritten by a successful body.
     */
    public RegionsResponse regions;

    public UserRegionsCallback2(CreateFileRepository repository, MutableLiveData<RegionsResponse> liveData) {
        this.liveData = liveData;
        this.regions = new RegionsResponse();
    }

    @Override
    public void onFailure(Call<RegionsResponse> call, Throwable t) {
        Log.i ("getUserRegions API" , t.getLocalizedMessage ());
        regions.setStatus("NETWORK_ERROR");
        liveData.setValue(regions);
    }

    @Override
    public void onResponse(Call<RegionsResponse> call, Response<RegionsResponse> response) {
        // response.errorBody() is parsed only for logging. A JSON or IO failure is printed, and the status
        // mapping still runs.
        if(response.body() == null) {
            ResponseLogger.logResponse("getUserRegions API", "response is null !!!", response, "getUserRegions API", "getUserRegions API");
            try {
                // A null errorBody is replaced by "{}" so parsing has valid input;
                // ResponseBody.string() consumes the stream.
                Log.i("getProperties API" , (new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}")).toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // Example: 401 gives UNAUTHORIZED, 400 gives ERROR, and 403 or 500 give UNKNOWN_ERROR;
            // no message is copied.
            if (response.code() == 401) {
                regions.setStatus("UNAUTHORIZED");
            } else if(response.code() == 400){
                regions.setStatus("ERROR");
            } else {
                regions.setStatus("UNKNOWN_ERROR");
            }
            // Each branch sets the value itself instead of using one shared call after the if, so
            // a new branch needs its own setValue.
            liveData.setValue(regions);

        } else {
            regions = response.body();
            // Logs the status from response.body(), the same object now held in regions.
            Log.i("getUserRegions API" , response.body().getStatus());
            liveData.setValue(regions);
        }
    }
}
