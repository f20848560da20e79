package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.model.status.StatusBody;

import retrofit2.Call;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns each outcome of the promotion call into a StatusBody for liveData. Both the Throwable path
 * and every response path end in one liveData.postValue call.
 */
public class SinglePromotionCallback implements Callback<StatusBody> {
    public StatusBody status;
    public final MutableLiveData<StatusBody> liveData;

    public SinglePromotionCallback(HomeRepository repository, MutableLiveData<StatusBody> liveData) {
        this.liveData = liveData;
        this.status = new StatusBody();
    }
    @Override
    public void onFailure(Call<StatusBody> call, Throwable t) {
        Log.i("getSinglePromotion API" , String.valueOf(t.getLocalizedMessage()));
        status.setStatus("NETWORK_ERROR");
        liveData.postValue(status);
    }

    @Override
    public void onResponse(Call<StatusBody> call, Response<StatusBody> response) {
        // With no response.body(), the response.errorBody() text is parsed only to log it. A read or JSON failure
        // is printed, and the code mapping below still runs.
        if(response.body() == null) {
            //خطا
            ResponseLogger.logResponse("getSinglePromotion API", "response is null !!!", response, "getSinglePromotion API", "getSinglePromotion API");
            try {
                Log.i("getSinglePromotion API" , (new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}")).toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // Only here do 403 and 500 get their own statuses; any other code becomes
            // UNKNOWN_ERROR.
            if (response.code() == 401) {
                status.setStatus("UNAUTHORIZED");
            } else if (response.code() == 400) {
                status.setStatus("ERROR");
            }
            else if(response.code() == 403){
                status.setStatus("NOT_ACCESS");
            }
            else if(response.code() == 500)
                status.setStatus("INTERNAL_SERVER_ERROR");
            else status.setStatus("UNKNOWN_ERROR");

        } else {
            Log.i("getSinglePromotion API" , response.body().getStatus());
            status = response.body();
        }

        liveData.postValue(status);
    }
}
