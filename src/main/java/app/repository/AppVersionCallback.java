/*
 * Converts the outcome of a Retrofit call returning VersionResponse into a value set on a
 * LiveData, on the main thread as setValue requires. A transport failure publishes NETWORK_ERROR.
 * Any response without a body publishes ERROR, whatever its HTTP code. Otherwise the server body
 * itself is published.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import version.VersionResponse;

public class AppVersionCallback implements Callback<VersionResponse> {

    public final MutableLiveData<VersionResponse> liveData;
    public VersionResponse response;

    public AppVersionCallback( FirstRepository firstRepository, MutableLiveData<VersionResponse> liveData ) {
        this.liveData = liveData;
        response = new VersionResponse();
    }

    @Override
    public void onFailure(Call<VersionResponse> call, Throwable t) {
        Log.i("getAppVersion API", String.valueOf(t.getLocalizedMessage()));
        response.setStatus("NETWORK_ERROR");
        liveData.setValue(response);
    }

    @Override
    public void onResponse(Call<VersionResponse> call, Response<VersionResponse> r) {
        if (r.body() == null){

            ResponseLogger.logResponse("getAppVersion API","response is null !!!", r, "getAppVersion API", "getAppVersion API");

            try {
                // The error body is parsed only to be logged. A read or parse failure is printed,
                // and the status is still set to ERROR below.
                JSONObject jObjError = new JSONObject(r.errorBody() != null ? r.errorBody().string() : "{}");
                Log.i("getAppVersion API",jObjError.toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            response.setStatus("ERROR");
        } else {
            Log.i("getAppVersion API",r.body().getVersion());
            response.setStatus(r.body().getVersion());
            response = r.body();
        }
        liveData.setValue(response);
    }
}
