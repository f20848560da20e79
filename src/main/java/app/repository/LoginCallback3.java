package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.response.error.ErrorResponse;

import retrofit2.Call;
import retrofit2.Response;

import org.json.JSONObject;
import retrofit2.Callback;

public class LoginCallback3 implements Callback<ErrorResponse> {
    public final MutableLiveData<ErrorResponse> liveData;
    public ErrorResponse loginResponse;

    public LoginCallback3(RemoteDataSource dataSource, MutableLiveData<ErrorResponse> liveData) {
        this.liveData = liveData;
        this.loginResponse = new ErrorResponse();
    }

    @Override
    public void onFailure(Call<ErrorResponse> call, Throwable t) {
        Log.i("call login api", String.valueOf(t.getLocalizedMessage()));

        loginResponse.setStatus("NETWORK_ERROR");
        liveData.setValue(loginResponse);
    }

    @Override
    public void onResponse(Call<ErrorResponse> call, Response<ErrorResponse> response) {
        // With no response.body(), the status is chosen from the code first, so it is set even when
        // response.errorBody() has no readable message. Here 400 means USER_NOT_FOUND, not ERROR.
        if (response.body() == null) {
            if (response.code() == 400)
                loginResponse.setStatus("USER_NOT_FOUND");
            else if (response.code() == 422)
                loginResponse.setStatus("VALIDATION_ERROR");
            else
                loginResponse.setStatus("ERROR");

            try {
                JSONObject object = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                loginResponse.setMessage(
                        object.getString("message")
                );
            } catch (Exception e) {
                // an error body without a message is ignored
            }
        } else
            loginResponse = response.body();
        // Runs for both branches; on success it logs the status taken from response.body().
        Log.i("call login API", loginResponse.getStatus());

        liveData.setValue(loginResponse);
    }
}
