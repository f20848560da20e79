package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.model.ApiResponse;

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
public class UserRegionsCallback2 implements Callback<ApiResponse> {
    public final MutableLiveData<ApiResponse> liveData;
    public ApiResponse regions;

    public UserRegionsCallback2(CreateFileRepository repository, MutableLiveData<ApiResponse> liveData) {
        this.liveData = liveData;
        this.regions = new ApiResponse();
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        Log.i ("getUserRegions API" , t.getLocalizedMessage ());
        regions.setStatus("NETWORK_ERROR");
        liveData.setValue(regions);
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // response.errorBody() is parsed only for logging. A JSON or IO failure is printed, and the status
        // mapping still runs.
        if(response.body() == null) {
            ResponseLogger.logResponse("getUserRegions API", "response is null !!!", response, "getUserRegions API", "getUserRegions API");
            try {
                Log.i("getProperties API" , (new JSONObject(response.errorBody().string())).toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            if (response.code() == 401) {
                regions.setStatus("UNAUTHORIZED");
            } else if(response.code() == 400){
                regions.setStatus("ERROR");
            } else {
                regions.setStatus("UNKNOWN_ERROR");
            }
            // Each branch publishes on its own. A new branch must do the same, or liveData gets no
            // value.
            liveData.setValue(regions);

        } else {
            regions = response.body();
            Log.i("getUserRegions API" , response.body().getStatus());
            liveData.setValue(regions);
        }
    }
}
