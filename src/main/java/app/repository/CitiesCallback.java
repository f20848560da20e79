/*
 * Turns a Retrofit cities reply into one CitiesResponse set on liveData. A non-null body passes
 * through unchanged. A null body is logged and result gets a status from the HTTP code. A
 * transport failure sets "NETWORK_ERROR" instead. Each path calls setValue, so it must run on the
 * main thread.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import org.json.JSONException;
import org.json.JSONObject;
import city.CitiesResponse;

public class CitiesCallback implements Callback<CitiesResponse> {
    public final MutableLiveData<CitiesResponse> liveData;
    /**
     * Holds the empty object built in the constructor until a successful reply replaces it with
     * the server body.
     */
    public CitiesResponse result;

    public CitiesCallback(final UserProfileRepoDeps repository, final MutableLiveData<CitiesResponse> liveData) {
        this.liveData = liveData;
        result = new CitiesResponse();
    }

    @Override
    public void onResponse(Call<CitiesResponse> call, Response<CitiesResponse> response) {
        final CitiesResponse envelop = response.body();
        if (envelop == null)
        {
            ResponseLogger.logResponse("getCities API", "response is null !!!", response, "getCities API", "getCities API");
            // The text in response.errorBody() is parsed only for logging. A read or parse failure is
            // printed and the status is still set.
            try {
                Log.i("getCities API", new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}").toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // Only 401 is told apart and gives "UNAUTHORIZED"; 400, 422 or 500 all give "ERROR".
            if(response.code() == 401)
                result.setStatus("UNAUTHORIZED");
            else
                {
                    result.setStatus("ERROR");
                }

        } else
        {
            Log.i("getCities API", response.body().getStatus());
            result = response.body();
        }
        // Reached on both branches, so each reply emits exactly one value.
        liveData.setValue(result);
    }

    @Override
    public void onFailure(Call<CitiesResponse> call, Throwable t) {
        Log.i("getCities API", String.valueOf(t.getLocalizedMessage()));
        result.setStatus("NETWORK_ERROR");
        liveData.setValue(result);
    }
}
