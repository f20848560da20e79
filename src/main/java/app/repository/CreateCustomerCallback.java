/*
 * Turns each Retrofit outcome of the createCustomer call into exactly one ApiResponse, set on the
 * LiveData that CustomerRepository.createCustomer returned. A body, when present, is passed on
 * unchanged. A missing body or a transport failure instead writes a status string into the
 * preallocated result. Either way, observers always receive a non-null object to switch on.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import customercreate.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Maps each outcome of createCustomer to one ApiResponse on liveData, as PostContractCallback does
 * for contracts: the server's body, or a failure status only.
 */
public class CreateCustomerCallback implements Callback<ApiResponse> {
    public final MutableLiveData<ApiResponse> liveData;
    /**
     * Created in the constructor so the failure paths have an object to write a status into; the
     * success path replaces it with the server's body.
     */
    public ApiResponse result;

    public CreateCustomerCallback(final MutableLiveData<ApiResponse> liveData) {
        this.liveData = liveData;
        result = new ApiResponse();
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // A null body covers error codes and empty successful replies alike; e.g. a 404, or a 204
        // with no body, both end in UNKNOWN_ERROR.
        if (response.body() == null) {
            ResponseLogger.logResponse("createCustomer API", "response is null !!!", response, "createCustomer API", "createCustomer API");
            // The error body is parsed only for the log; the status below does not depend on it.
            try {
                if (response.errorBody() != null)
                    Log.i("createCustomer API", new JSONObject(response.errorBody().string()).toString());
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
            // The published object is then the server's own instance, carrying whatever status the
            // server sent.
            result = response.body();
        }
        Log.i("createCustomer API", String.valueOf(result.getStatus()));
        // setValue must run on the main thread; on Android, Retrofit's enqueue delivers its
        // callbacks there.
        liveData.setValue(result);
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        Log.i("createCustomer API", String.valueOf(t.getLocalizedMessage()));
        // Only the status is set; every other field of the placeholder stays at its default.
        result.setStatus("NETWORK_ERROR");
        liveData.setValue(result);
    }
}
