/*
 * Turns a Retrofit first-page reply into one ApiResponse on liveData. A non-null body is logged
 * and passed through. A null body is logged and mapped to "UNAUTHORIZED" for 401 or "ERROR"
 * otherwise. A transport failure gives "NETWORK_ERROR". Unlike setValue, postValue may be called
 * from any thread, and the value reaches observers later on the main thread.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.response2.ApiResponse;
import org.json.JSONException;
import org.json.JSONObject;

public class FirstPageCallback implements Callback<ApiResponse> {
    public final MutableLiveData<ApiResponse> liveData;
    public ApiResponse result;

    /**
     * repository is not kept; the callback holds only liveData and result.
     */
    public FirstPageCallback(UserAccountRepository repository, final MutableLiveData<ApiResponse> liveData) {
        this.liveData = liveData;
        result = new ApiResponse();
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        final ApiResponse envelop = response.body();
        if (envelop == null)
        {
            ResponseLogger.logResponse("firstPage API", "response is null!!!", response, "firstPage API", "firstPage API");
            // The text in response.errorBody() is parsed only to log it. A read or parse failure is printed
            // and the status is still set below.
            try {
                Log.i("firstPage API", new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}").toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            if(response.code() == 401)
                result.setStatus("UNAUTHORIZED");
            else
            {
                result.setStatus("ERROR");
            }

        } else
        {
            Log.i("firstPage API", response.body().getStatus());
            // Reads data, then user, then first name from the body before result is replaced, so
            // the body must carry all three.
            Log.i("firstPage API", response.body().getData().getUser().getFirstName());
            result = response.body();
        }
        // If several values are posted before the main thread runs, observers see only the last
        // one.
        liveData.postValue(result);
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        Log.i("firstPage API", String.valueOf(t.getLocalizedMessage()));
        result.setStatus("NETWORK_ERROR");
        liveData.postValue(result);
    }
}
