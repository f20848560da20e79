/*
 * Turns each Retrofit outcome of the updateCustomer call into exactly one CustomerEditResult, set
 * on the given LiveData. A body is passed on unchanged. A missing body maps the HTTP code to a
 * status, and a transport failure gives NETWORK_ERROR. Both are written into a placeholder, so
 * observers always receive a non-null result to switch on.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import customeredit.CustomerEditResult;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Maps each outcome of updateCustomer to one CustomerEditResult on liveData, as
 * CreateCustomerCallback does for createCustomer: the server's body, or a failure status only.
 */
public class EditCustomerCallback implements Callback<CustomerEditResult> {
    public final CustomerRepository repository;
    public final MutableLiveData<CustomerEditResult> liveData;
    /**
     * Preallocated so the failure paths have an object to write a status into; the success path
     * swaps in the server's body.
     */
    public CustomerEditResult result;

    public EditCustomerCallback(CustomerRepository repository, MutableLiveData<CustomerEditResult> liveData) {
        this.repository = repository;
        this.liveData = liveData;
        result = new CustomerEditResult();
    }

    @Override
    public void onResponse(Call<CustomerEditResult> call, Response<CustomerEditResult> response) {
        // A null body covers both error codes and empty successful replies; e.g. a 500 or an empty
        // 200 both end as UNKNOWN_ERROR.
        if (response.body() == null) {
            ResponseLogger.logResponse("updateCustomer API", "response is null !!!", response, "updateCustomer API", "updateCustomer API");
            // The error body is parsed only for the log; the status below does not depend on it.
            try {
                // With no error body, this falls back to an empty JSON object so the log still
                // prints. A non-JSON body throws JSONException, which is only printed. The body is
                // consumed by string().
                Log.i("updateCustomer API", new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}").toString());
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
            // The server's own instance is published, with the status it sent.
            result = response.body();
        }
        Log.i("updateCustomer API", String.valueOf(result.getStatus()));
        // Runs on every path of onResponse, so each request gives one value.
        liveData.setValue(result);
    }

    @Override
    public void onFailure(Call<CustomerEditResult> call, Throwable t) {
        Log.i("updateCustomer API", String.valueOf(t.getLocalizedMessage()));
        // Only the status is set; the placeholder's other fields keep their defaults.
        result.setStatus("NETWORK_ERROR");
        liveData.setValue(result);
    }
}
