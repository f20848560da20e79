package app.repository;

import android.util.Log;

import androidx.lifecycle.r_2;

import app.model.ApiResponse;

import bg.b_2;
import bg.z_2;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the regions call to an ApiResponse. Every outcome, including a Throwable, ends in one
 * liveData.l call.
 */
public class RegionsCallback implements bg.d_2<ApiResponse> {
    public final r_2<ApiResponse> liveData;
    public ApiResponse regions;

    public RegionsCallback(BuilderRepository repository, r_2<ApiResponse> liveData) {
        this.liveData = liveData;
        this.regions = new ApiResponse();
    }

    @Override
    public void a(b_2<ApiResponse> call, Throwable t) {
        Log.i ("getUserRegions API" , t.getLocalizedMessage ());
        regions.setStatus("NETWORK_ERROR");
        liveData.l(regions);
    }

    @Override
    public void b(b_2<ApiResponse> call, z_2<ApiResponse> response) {
        // A null response.b is the error path. response.c is parsed only to log it, and a read or
        // JSON failure is printed without affecting the mapping.
        if(response.b == null) {
            ResponseLogger.logResponse("getUserRegions API", "response is null !!!", response, "getUserRegions API", "getUserRegions API");
            try {
                Log.i("getProperties API" , (new JSONObject(response.c.string())).toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // Only 401 and 400 are told apart; other codes become UNKNOWN_ERROR.
            if (response.a() == 401) {
                regions.setStatus("UNAUTHORIZED");
            } else if(response.a() == 400){
                regions.setStatus("ERROR");
            } else {
                regions.setStatus("UNKNOWN_ERROR");
            }

        } else {
            regions = response.b;
            Log.i("getUserRegions API" , response.b.getStatus());
        }

        liveData.l(regions);
    }
}
