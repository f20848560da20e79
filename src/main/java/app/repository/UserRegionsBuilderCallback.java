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
 * Maps the builder project call to a GetBuilderFirstProjectResponse. The Throwable path and every
 * response path each end in one liveData.setValue call.
 */
public class UserRegionsBuilderCallback implements Callback<GetBuilderFirstProjectResponse> {
    public final MutableLiveData<GetBuilderFirstProjectResponse> liveData;
    public GetBuilderFirstProjectResponse projectResponse;

    public UserRegionsBuilderCallback(BuilderRepository repository, MutableLiveData<GetBuilderFirstProjectResponse> liveData) {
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
        // A null response.body() is the error path. The response.errorBody() text is parsed only to log it, and a
        // read or JSON failure is printed without stopping the mapping.
        if(response.body() == null) {
            ResponseLogger.logResponse("getUserRegions API", "response is null !!!", response, "getUserRegions API", "getUserRegions API");
            try {
                Log.i("getProperties API" , (new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}")).toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // Only 401 and 400 are told apart; every other code becomes UNKNOWN_ERROR.
            if (response.code() == 401) {
                projectResponse.setStatus("UNAUTHORIZED");
            } else if(response.code() == 400){
                projectResponse.setStatus("ERROR");
            } else {
                projectResponse.setStatus("UNKNOWN_ERROR");
            }

        } else {
            projectResponse = response.body();
            Log.i("getUserRegions API" , response.body().getStatus());
        }

        liveData.setValue(projectResponse);
    }
}
