/*
 * Maps the result of a Retrofit call returning app.response.ApiResponse onto a LiveData with
 * setValue, which LiveData allows only on the main thread. For a bodyless response the status
 * comes from the code before the error body is touched: 400 is INVALID_CODE, 422 is
 * VALIDATION_ERROR, and any other code is ERROR. The error body is then read only to log its
 * message.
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

import app.response.ApiResponse;

public class GetTokenCallback implements Callback<ApiResponse> {

    public final MutableLiveData<ApiResponse> liveData;
    public ApiResponse response;
    public GetTokenCallback(ApiDataSource loginRepository,
                            MutableLiveData<ApiResponse> liveData) {
        this.liveData = liveData;
        response = new ApiResponse();
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        Log.i("call get token API", String.valueOf(t.getLocalizedMessage()));
        response.setStatus("NETWORK_ERROR");
        liveData.setValue(response);
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> r) {
        if (r.body() == null) {
            Log.i("call get token API", "response is null !!!");
            Log.i("call get token API", String.valueOf(r.code()));
            // Because the status is set first, an unreadable or message-less error body cannot
            // leave it unset.
            if (r.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                response.setStatus("INVALID_CODE");
            } else if (r.code() == 422) {
                response.setStatus("VALIDATION_ERROR");
            } else {
                response.setStatus("ERROR");
            }
            try {
                JSONObject jObjError = new JSONObject(r.errorBody() != null ? r.errorBody().string() : "{}");
                // getString throws JSONException when the key is absent. That is caught and
                // printed, so a missing message only skips this log line.
                Log.i("call get token API", jObjError.getString("message"));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        } else {
            response = r.body();
            Log.i("call get token API", r.body().getStatus());
        }
        liveData.setValue(response);
    }

}
