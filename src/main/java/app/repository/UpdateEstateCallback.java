/*
 * Turns the estate-update call outcome into one EstateCreateResponse on liveData, reusing the
 * create response type. On success it is the parsed body, otherwise a new object carrying an error
 * status.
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

public class UpdateEstateCallback implements Callback<EstateCreateResponse> {
    public final MutableLiveData<EstateCreateResponse> liveData;
    /**
     * Starts empty for the error paths; a non-null body replaces it.
     */
    public EstateCreateResponse estate;

    public UpdateEstateCallback(CreateFileRepository repository, MutableLiveData<EstateCreateResponse> liveData) {
        this.liveData = liveData;
        this.estate = new EstateCreateResponse();
    }

    @Override
    public void onFailure(Call<EstateCreateResponse> call, Throwable t) {
        Log.i ("update estate API" , t.getLocalizedMessage ());
        estate.setStatus("NETWORK_ERROR");
        liveData.setValue(estate);
    }

    @Override
    public void onResponse(Call<EstateCreateResponse> call, Response<EstateCreateResponse> response) {
        // response.errorBody() is parsed only for the log. A read or JSON failure is printed, and the status
        // below is still set.
        if(response.body() == null) {
            ResponseLogger.logResponse("update estate API", "response is null !!!", response, "update estate API", "update estate API");

            try {
                // A missing errorBody becomes "{}", so the parse itself succeeds;
                // ResponseBody.string() consumes the stream.
                Log.i("update estate API" , (new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}")).toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // Tested in the order 400, 401, 422; for example 401 gives UNAUTHORIZED, 409 or 500
            // give UNKNOWN_ERROR, and no message is taken from the error body.
            if(response.code() == 400){
                estate.setStatus("ERROR");
            } else if (response.code() == 401) {
                estate.setStatus("UNAUTHORIZED");
            } else if(response.code() == 422){
                estate.setStatus("VALIDATION_ERROR");
            } else
                estate.setStatus("UNKNOWN_ERROR");

        } else {
            // The status is logged from the body before estate is replaced by it.
            Log.i("update estate API" , response.body().getStatus());
            estate = response.body();
        }

        // Both branches fall through here, giving one update per response.
        liveData.setValue(estate);
    }
}
