/*
 * Delivers the result of a Retrofit call returning app.response2.ApiResponse to a LiveData through
 * postValue, so the value reaches observers on the main thread whichever thread runs the callback.
 * Transport failures become NETWORK_ERROR. A bodyless 401 becomes UNAUTHORIZED, any other bodyless
 * response becomes ERROR, and a body is passed through.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import app.response2.ApiResponse;

public class FirstPageCallback3 implements Callback<ApiResponse> {
    public final MutableLiveData<ApiResponse> liveData;
    /**
     * Fresh ApiResponse used for every failure status until a body replaces it.
     */
    public ApiResponse response;

    public FirstPageCallback3( HomeRepository homeRepository, MutableLiveData<ApiResponse> liveData) {
        this.liveData = liveData;
        response = new ApiResponse();
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        Log.i("firstPage API", String.valueOf(t.getLocalizedMessage()));
        response.setStatus("NETWORK_ERROR");
        // as onResponse does: the home screen stops its refresh and says the server can't be reached
        liveData.postValue(response);
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> r) {
        if (r.body() == null) {

            ResponseLogger.logResponse("firstPage API","response is null!!!", r, "firstPage API", "firstPage API");

            try {
                // The parsed error body is only logged, and its contents never reach the status.
                JSONObject jObjError = new JSONObject(r.errorBody() != null ? r.errorBody().string() : "{}");
                Log.i("firstPage API", jObjError.toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // A 403, a 500 or an empty 2xx all land in ERROR here.
            if (r.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                response.setStatus("UNAUTHORIZED");
            } else {
                response.setStatus("ERROR");
            }

        } else {
            Log.i("firstPage API", r.body().getStatus());
            Log.i("firstPage API", r.body().getData().getUser().getFirstName());
            response = r.body();
        }
        liveData.postValue(response);
    }
}
