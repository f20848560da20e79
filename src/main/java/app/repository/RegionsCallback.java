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
 * Maps the regions call to an ApiResponse. Every outcome, including a Throwable, ends in one
 * liveData.setValue call.
 */
public class RegionsCallback implements Callback<RegionsResponse> {
    public final MutableLiveData<RegionsResponse> liveData;
    public RegionsResponse regions;

    public RegionsCallback(BuilderRepository repository, MutableLiveData<RegionsResponse> liveData) {
        this.liveData = liveData;
        this.regions = new RegionsResponse();
    }

    /** For screens that call the API themselves (BuildersListFragment); no repository is read. */
    public RegionsCallback(MutableLiveData<RegionsResponse> liveData) {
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
        // A null response.body() is the error path. response.errorBody() is parsed only to log it, and a read or
        // JSON failure is printed without affecting the mapping.
        if(response.body() == null) {
            ResponseLogger.logResponse("getUserRegions API", "response is null !!!", response, "getUserRegions API", "getUserRegions API");
            try {
                Log.i("getProperties API" , (new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}")).toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // Only 401 and 400 are told apart; other codes become UNKNOWN_ERROR.
            if (response.code() == 401) {
                regions.setStatus("UNAUTHORIZED");
            } else if(response.code() == 400){
                regions.setStatus("ERROR");
            } else {
                regions.setStatus("UNKNOWN_ERROR");
            }

        } else {
            regions = response.body();
            Log.i("getUserRegions API" , response.body().getStatus());
        }

        liveData.setValue(regions);
    }
}
