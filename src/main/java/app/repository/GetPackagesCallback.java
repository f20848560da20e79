/*
 * Retrofit callback for the package-types request that delivers one PackageTypesResponse with
 * setValue. A body is forwarded as is. Without a body, 401 becomes UNAUTHORIZED and every other
 * code becomes ERROR, and the error JSON is only logged. A transport failure becomes
 * NETWORK_ERROR. The deps argument is not retained.
 */
package app.repository;

import android.util.Log;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import packages.PackageTypesResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.lifecycle.MutableLiveData;

public class GetPackagesCallback implements Callback<PackageTypesResponse> {

    public PackageTypesResponse response;
    public final MutableLiveData<PackageTypesResponse> liveData;

    /**
     * Only liveData is kept; the response starts as an empty object for the failure paths to
     * stamp.
     */
    public GetPackagesCallback(PackageTypeRepoDeps deps, MutableLiveData<PackageTypesResponse> liveData) {
        this.liveData = liveData;
        response = new PackageTypesResponse();
    }

    // Server replied
    @Override
    public void onResponse(Call<PackageTypesResponse> call, Response<PackageTypesResponse> response) {
        if (response.body() == null) {
            ResponseLogger.logResponse("call get packages api", "response is null!!!", response, "call get packages api", "call get packages api");
            try {
                JSONObject jsonObject = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                // The parsed error body feeds only this log line; no message is copied into the
                // response.
                Log.i("call get packages api", jsonObject.toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // Two outcomes only: a 401 maps to UNAUTHORIZED, while 400, 404, 500 and any other
            // missing-body code all map to ERROR.
            if (response.code() == 401) {
                this.response.setStatus("UNAUTHORIZED");
            } else {
                this.response.setStatus("ERROR");
            }

        } else {
            Log.i("call get packages api", response.body().getStatus());
            this.response = response.body();
        }
        // Exactly one setValue per reply, on Retrofit's main-thread callback.
        liveData.setValue(this.response);
    }

    // Request failed
    @Override
    public void onFailure(Call<PackageTypesResponse> call, Throwable t) {
        Log.i("call get packages api", String.valueOf(t.getLocalizedMessage()));
        // The preallocated object goes out carrying only the NETWORK_ERROR status; other fields
        // keep their defaults.
        this.response.setStatus("NETWORK_ERROR");
        liveData.setValue(this.response);
    }
}
