/*
 * Turns each Retrofit outcome of the getRegions call of the customer form into exactly one
 * RegionsResponse, set on the given LiveData. A body is passed on unchanged. A missing body or a
 * transport failure instead writes a status into the preallocated result. Observers therefore
 * always get a non-null object, and the region array is present only when the server sent one.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import region.RegionsResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Maps the getRegions call of the customer form to one RegionsResponse on liveData, as
 * RegionsCallback does for builders: the server's body, or a failure status only. The form's
 * observer (CreateCustomerObserver type 0) reads the status and the region array.
 */
public class CustomerRepositoryCallback implements Callback<RegionsResponse> {
    public final CustomerRepository repository;
    public final MutableLiveData<RegionsResponse> liveData;
    /**
     * Starts as an empty RegionsResponse so the failure paths can set a status on it; replaced by
     * the body on success.
     */
    public RegionsResponse result;

    public CustomerRepositoryCallback(CustomerRepository repository, MutableLiveData<RegionsResponse> liveData) {
        this.repository = repository;
        this.liveData = liveData;
        result = new RegionsResponse();
    }

    @Override
    public void onResponse(Call<RegionsResponse> call, Response<RegionsResponse> response) {
        // A null body covers both error codes and empty successful replies, so e.g. an empty 200
        // reply ends as UNKNOWN_ERROR.
        if (response.body() == null) {
            ResponseLogger.logResponse("getRegions API", "response is null !!!", response, "getRegions API", "getRegions API");
            // The error body is parsed only for the log; the status below does not depend on it.
            try {
                // With no error body, this falls back to an empty JSON object, so the log line
                // reads {} instead of failing. A non-JSON error body throws JSONException, which
                // is only printed. OkHttp's string() consumes the body, so nothing after this line
                // can read it again.
                Log.i("getRegions API", new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}").toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            // 401 becomes "UNAUTHORIZED", 400 "ERROR" and any other code "UNKNOWN_ERROR".
            if (response.code() == 401)
                result.setStatus("UNAUTHORIZED");
            else if (response.code() == 400)
                result.setStatus("ERROR");
            else
                result.setStatus("UNKNOWN_ERROR");
        } else {
            // On success, the server's object, with its status and regions, replaces the
            // placeholder.
            result = response.body();
        }
        Log.i("getRegions API", String.valueOf(result.getStatus()));
        // Called on every path, so each request yields exactly one value.
        liveData.setValue(result);
    }

    @Override
    public void onFailure(Call<RegionsResponse> call, Throwable t) {
        Log.i("getRegions API", String.valueOf(t.getLocalizedMessage()));
        // The region array stays unset here; observers must check the status before reading it.
        result.setStatus("NETWORK_ERROR");
        liveData.setValue(result);
    }
}
