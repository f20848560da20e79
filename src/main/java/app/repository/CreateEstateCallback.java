/*
 * Converts the estate-create call result into one EstateCreateResponse on liveData. On success it
 * is the parsed body; on a transport failure or an error response it is a fresh object with an
 * error status.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import estatesave.EstateCreateResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateEstateCallback implements Callback<EstateCreateResponse> {
    public final MutableLiveData<EstateCreateResponse> liveData;
    /**
     * Fresh instance for the error paths; replaced by response.body() when one arrives.
     */
    public EstateCreateResponse estate;

    public CreateEstateCallback(CreateFileRepository repository, MutableLiveData<EstateCreateResponse> liveData) {
        this.liveData = liveData;
        this.estate = new EstateCreateResponse();
    }

    @Override
    public void onFailure(Call<EstateCreateResponse> call, Throwable t) {
        Log.i ("create estate API" , t.getLocalizedMessage ());
        estate.setStatus("NETWORK_ERROR");
        liveData.setValue(estate);
    }

    @Override
    public void onResponse(Call<EstateCreateResponse> call, Response<EstateCreateResponse> response) {
        // response.errorBody() is parsed only for logging. A read or JSON failure is printed, and the status
        // is still set below.
        if(response.body() == null) {
            ResponseLogger.logResponse("create estate API", "response is null !!!", response, "create estate API", "create estate API");

            try {
                Log.i("create estate API" , (new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}")).toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // Checks run 400, 401, 422 in turn; for example 422 yields VALIDATION_ERROR, and 403
            // or 500 yield UNKNOWN_ERROR. No message is copied from the error body.
            if(response.code() == 400){
                estate.setStatus("ERROR");
            } else if (response.code() == 401) {
                estate.setStatus("UNAUTHORIZED");
            } else if(response.code() == 422){
                estate.setStatus("VALIDATION_ERROR");
            } else
                estate.setStatus("UNKNOWN_ERROR");

        } else {
            // Logs the body's status before the body replaces estate.
            Log.i("create estate API" , response.body().getStatus());
            estate = response.body();
        }

        // Reached by both branches, so observers get exactly one value per response.
        liveData.setValue(estate);
    }
}
