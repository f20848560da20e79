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
 * Maps the user-regions call to an ApiResponse. Each outcome ends in exactly one value passed to
 * liveData.l.
 */
public class UserRegionsCallback2 implements bg.d_2<ApiResponse> {
    public final r_2<ApiResponse> liveData;
    public ApiResponse regions;

    public UserRegionsCallback2(CreateFileRepository repository, r_2<ApiResponse> liveData) {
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
        // response.c is parsed only for logging. A JSON or IO failure is printed, and the status
        // mapping still runs.
        if(response.b == null) {
            ResponseLogger.logResponse("getUserRegions API", "response is null !!!", response, "getUserRegions API", "getUserRegions API");
            try {
                Log.i("getProperties API" , (new JSONObject(response.c.string())).toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            if (response.a() == 401) {
                regions.setStatus("UNAUTHORIZED");
            } else if(response.a() == 400){
                regions.setStatus("ERROR");
            } else {
                regions.setStatus("UNKNOWN_ERROR");
            }
            // Each branch publishes on its own. A new branch must do the same, or liveData gets no
            // value.
            liveData.l(regions);

        } else {
            regions = response.b;
            Log.i("getUserRegions API" , response.b.getStatus());
            liveData.l(regions);
        }
    }
}
