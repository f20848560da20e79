/*
 * Turns a Retrofit user-regions reply into one RegionsResponse on liveData. A non-null body is
 * logged and passed through. A null body is logged with its error text and mapped to a status by
 * HTTP code. A transport failure sets "NETWORK_ERROR". Every path uses setValue, so it must run on
 * the main thread.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import region.RegionsResponse;
import org.json.JSONException;
import org.json.JSONObject;

public class UserRegionsCallback implements Callback<RegionsResponse> {
    public final MutableLiveData<RegionsResponse> liveData;
    public RegionsResponse result;

    public UserRegionsCallback(final UserProfileRepoDeps repository, final MutableLiveData<RegionsResponse> liveData) {
        this.liveData = liveData;
        result = new RegionsResponse();
    }

    @Override
    public void onResponse(Call<RegionsResponse> call, Response<RegionsResponse> response) {
        final RegionsResponse envelop = response.body();
        if (envelop == null)
        {
            ResponseLogger.logResponse("getUserRegions API", "response is null !!!", response, "getUserRegions API", "getUserRegions API");
            // The text in response.errorBody() is parsed only for logging. A read or parse failure is
            // printed and the status is still set.
            try {
                // The error text is logged under the "getCities API" tag, not "getUserRegions
                // API", so search for that tag to find it.
                Log.i("getCities API", new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}").toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // 401 gives "UNAUTHORIZED"; every other code, such as 403 or 500, gives "ERROR".
            if(response.code() == 401)
                result.setStatus("UNAUTHORIZED");
            else
                result.setStatus("ERROR");

        } else
        {
            Log.i("getUserRegions API", response.body().getStatus());
            result = response.body();
        }
        // Reached from both branches, so each reply produces one value.
        liveData.setValue(result);
    }

    @Override
    public void onFailure(Call<RegionsResponse> call, Throwable t) {
        Log.i("getUserRegions API", String.valueOf(t.getLocalizedMessage()));
        result.setStatus("NETWORK_ERROR");
        liveData.setValue(result);
    }
}
