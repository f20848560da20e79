package app.repository;

import android.util.Log;

import androidx.lifecycle.r_2;

import app.response.error.ErrorResponse;

import bg.b_2;
import bg.z_2;

import org.json.JSONObject;

public class LoginCallback3 implements bg.d_2<ErrorResponse> {
    public final r_2<ErrorResponse> liveData;
    public ErrorResponse loginResponse;

    public LoginCallback3(RemoteDataSource dataSource, r_2<ErrorResponse> liveData) {
        this.liveData = liveData;
        this.loginResponse = new ErrorResponse();
    }

    @Override
    public void a(b_2<ErrorResponse> call, Throwable t) {
        Log.i("call login api", t.getLocalizedMessage());

        loginResponse.setStatus("NETWORK_ERROR");
        liveData.l(loginResponse);
    }

    @Override
    public void b(b_2<ErrorResponse> call, z_2<ErrorResponse> response) {
        // With no response.b, the status is chosen from the code first, so it is set even when
        // response.c has no readable message. Here 400 means USER_NOT_FOUND, not ERROR.
        if (response.b == null) {
            if (response.a() == 400)
                loginResponse.setStatus("USER_NOT_FOUND");
            else if (response.a() == 422)
                loginResponse.setStatus("VALIDATION_ERROR");
            else
                loginResponse.setStatus("ERROR");

            try {
                JSONObject object = new JSONObject(response.c.string());
                loginResponse.setMessage(
                        object.getString("message")
                );
            } catch (Exception e) {
                // an error body without a message is ignored
            }
        } else
            loginResponse = response.b;
        // Runs for both branches; on success it logs the status taken from response.b.
        Log.i("call login API", loginResponse.getStatus());

        liveData.l(loginResponse);
    }
}
