/*
 * Publishes the result of a Retrofit call returning ErrorResponse to a LiveData with setValue. A
 * bodyless 400 becomes USER_NOT_FOUND, 422 becomes VALIDATION_ERROR and any other code becomes
 * ERROR, and the error body's message, when present, is copied onto that response. A body is
 * published as is.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.net.HttpURLConnection;

import org.json.JSONObject;

import app.response.error.ErrorResponse;

public class LoginCallback2 implements Callback<ErrorResponse> {

    public final MutableLiveData<ErrorResponse> liveData;
    public ErrorResponse response;

    public LoginCallback2(ApiDataSource loginRepository,
                          MutableLiveData<ErrorResponse> liveData) {
        this.liveData = liveData;
        response = new ErrorResponse();
    }

    @Override
    public void onFailure(Call<ErrorResponse> call, Throwable t) {
        Log.i("call login api", String.valueOf(t.getLocalizedMessage()));
        response.setStatus("NETWORK_ERROR");
        liveData.setValue(response);
    }

    @Override
    public void onResponse(Call<ErrorResponse> call, Response<ErrorResponse> r) {
        if (r.body() == null) {
            if (r.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                response.setStatus("USER_NOT_FOUND");
            } else if (r.code() == 422) {
                response.setStatus("VALIDATION_ERROR");
            } else
                response.setStatus("ERROR");
            // Every exception from reading or parsing is swallowed, a missing message key
            // included. So the status set above always stands, and the message simply stays unset.
            try {
                JSONObject jObjError = new JSONObject(r.errorBody() != null ? r.errorBody().string() : "{}");
                response.setMessage(jObjError.getString("message"));
            } catch (Exception e) {
            }
        } else {
            response = r.body();
        }
        Log.i("call login API", response.getStatus());
        liveData.setValue(response);
    }
}
