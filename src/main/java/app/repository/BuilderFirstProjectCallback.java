/*
 * Turns a Retrofit result for the first-project request into one GetBuilderFirstProjectResponse
 * pushed to liveData. That value is either the server's parsed body or a locally built object
 * whose status names the kind of failure.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.GetBuilderFirstProjectResponse;

import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Callback;

/**
 * Maps the first-project call to a GetBuilderFirstProjectResponse. Every outcome, including a
 * Throwable, ends in a single liveData.setValue call.
 */
public class BuilderFirstProjectCallback implements Callback<GetBuilderFirstProjectResponse> {
    public final MutableLiveData<GetBuilderFirstProjectResponse> liveData;
    /**
     * Starts as an empty instance so the error paths have an object to set a status on; a
     * successful body replaces it.
     */
    public GetBuilderFirstProjectResponse projectResponse;

    public BuilderFirstProjectCallback(BuilderRepository repository, MutableLiveData<GetBuilderFirstProjectResponse> liveData) {
        this.liveData = liveData;
        this.projectResponse = new GetBuilderFirstProjectResponse();
    }

    @Override
    public void onFailure(Call<GetBuilderFirstProjectResponse> call, Throwable t) {
        Log.i ("getUserRegions API" , t.getLocalizedMessage ());
        projectResponse.setStatus("NETWORK_ERROR");
        liveData.setValue(projectResponse);
    }

    @Override
    public void onResponse(Call<GetBuilderFirstProjectResponse> call, Response<GetBuilderFirstProjectResponse> response) {
        // No response.body() means an error. The response.errorBody() text is parsed only to be logged, and a
        // read or JSON failure is printed without skipping the status mapping.
        if(response.body() == null) {
            ResponseLogger.logResponse("getUserRegions API", "response is null !!!", response, "getUserRegions API", "getUserRegions API");
            try {
                // A null errorBody falls back to "{}", so JSONObject always gets parseable text;
                // ResponseBody.string() reads the whole body stream.
                Log.i("getProperties API" , (new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}")).toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // Mapping example: 401 gives UNAUTHORIZED, 400 gives ERROR, and 404 or 500 fall
            // through to UNKNOWN_ERROR.
            if (response.code() == 401) {
                projectResponse.setStatus("UNAUTHORIZED");
            } else if(response.code() == 400){
                projectResponse.setStatus("ERROR");
            } else {
                projectResponse.setStatus("UNKNOWN_ERROR");
            }

        } else {
            // The server object is passed on as is, so its status is whatever the body carried.
            projectResponse = response.body();
            Log.i("getUserRegions API" , response.body().getStatus());
        }

        // LiveData.setValue needs the main thread; Retrofit on Android runs these callbacks there
        // by default.
        liveData.setValue(projectResponse);
    }
}
