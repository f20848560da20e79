/*
 * Retrofit callback for getCityRegions that always publishes one RegionsResponse. A transport
 * failure gives NETWORK_ERROR, a bodiless answer gives ERROR or UNKNOWN_ERROR from its code, and a
 * parsed body is published as it came. Only 400 is told apart here, so a 401 or 500 becomes
 * UNKNOWN_ERROR, unlike in AdviserCallback.
 */
package repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import app.repository.ResponseLogger;
import app.repository.SignUpRepository;
import region.RegionsResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The regions of the city picked on the sign-up form (getCityRegions). Every outcome ends in one
 * liveData.setValue with a non-null RegionsResponse, which ResultObserver (kind 6) reads.
 */
public class RegionCallback implements Callback<RegionsResponse> {
    public final MutableLiveData<RegionsResponse> liveData;
    /**
     * An empty response built up front so the error paths have an object to put a status on; on
     * success it is replaced by the parsed body.
     */
    public RegionsResponse regions;

    public RegionCallback(SignUpRepository repository, MutableLiveData<RegionsResponse> liveData) {
        this.liveData = liveData;
        this.regions = new RegionsResponse();
    }

    @Override
    public void onFailure(Call<RegionsResponse> call, Throwable t) {
        Log.i("getCityRegions API", String.valueOf(t.getLocalizedMessage()));
        regions.setStatus("NETWORK_ERROR");
        // setValue requires the main thread, where Retrofit hands callbacks on Android by default.
        liveData.setValue(regions);
    }

    @Override
    public void onResponse(Call<RegionsResponse> call, Response<RegionsResponse> response) {
        // A null body is the error path; the error body is parsed only to log it.
        if (response.body() == null) {
            ResponseLogger.logResponse("getCityRegions API", "response is null !!!", response, "getCityRegions API", "getCityRegions API");
            try {
                Log.i("getCityRegions API", (new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}")).toString());
            } catch (JSONException | IOException e) {
                // A malformed error body only loses this log line; the status is still set below.
                e.printStackTrace();
            }
            // For example 400 gives ERROR, while 404, 422 or 500 all give UNKNOWN_ERROR.
            regions.setStatus(response.code() == 400 ? "ERROR" : "UNKNOWN_ERROR");
        } else {
            regions = response.body();
            Log.i("getCityRegions API", response.body().getStatus());
        }
        // One setValue per answer, for either branch.
        liveData.setValue(regions);
    }
}
