/*
 * Retrofit callback for the firstPage request that posts one ApiResponse to the LiveData. A body
 * is logged, including the user's first name, and then forwarded. Without a body, a 401 stamps
 * UNAUTHORIZED and calls the repository's refresh(); every other code becomes ERROR. A transport
 * failure stamps NETWORK_ERROR. Both reply paths use postValue.
 */
package app.repository;

import android.util.Log;

import java.io.IOException;

import app.response2.ApiResponse;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.lifecycle.MutableLiveData;

public class FirstPageCallback2 implements Callback<ApiResponse> {

    /**
     * Kept solely to call refresh() when the server answers 401.
     */
    public final FirstRepository repository;
    public ApiResponse response;
    public final MutableLiveData<ApiResponse> liveData;

    public FirstPageCallback2(FirstRepository repository, MutableLiveData<ApiResponse> liveData) {
        this.repository = repository;
        this.liveData = liveData;
        response = new ApiResponse();
    }

    // Server replied
    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.body() == null) {
            ResponseLogger.logResponse("firstPage API", "response is null!!!", response, "firstPage API", "firstPage API");
            try {
                JSONObject jsonObject = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                // The error JSON is only logged; it never affects the status.
                Log.i("firstPage API", jsonObject.toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // The UNAUTHORIZED status is still posted after refresh() returns. For example, a 401
            // both triggers refresh() and delivers UNAUTHORIZED, while a 500 delivers plain ERROR.
            if (response.code() == 401) {
                this.response.setStatus("UNAUTHORIZED");
                repository.refresh();
            } else
                this.response.setStatus("ERROR");

        } else {
            Log.i("firstPage API", response.body().getStatus());
            // Walks body.data.user.firstName only for logging; it runs before the body is stored,
            // so a null anywhere along that chain throws and nothing is posted.
            Log.i("firstPage API", response.body().getData().getUser().getFirstName());
            this.response = response.body();
        }
        // postValue coalesces: if several values are posted before the main thread runs, observers
        // receive only the last.
        liveData.postValue(this.response);
    }

    // Request failed
    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        Log.i("firstPage API", String.valueOf(t.getLocalizedMessage()));

        response.setStatus("NETWORK_ERROR");

        liveData.postValue(this.response);
    }
}
