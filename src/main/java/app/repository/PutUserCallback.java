/*
 * Retrofit callback for the user-update request that delivers one PutUserResponse through
 * setValue. A body is forwarded unchanged. Without a body, the HTTP code picks both a status and a
 * message: 422 and 401 get fixed user-facing texts, 400 keeps the message from the error JSON, and
 * any other code gets UNKNOWN_ERROR with a fixed connection text. A transport failure sets
 * NETWORK_ERROR with that same connection text. The deps argument is ignored.
 */
package app.repository;

import android.util.Log;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import userprofile.PutUserResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.lifecycle.MutableLiveData;

public class PutUserCallback implements Callback<PutUserResponse> {

    /**
     * Preallocated for the failure paths; replaced by the server body on success.
     */
    public PutUserResponse response;
    public final MutableLiveData<PutUserResponse> liveData;

    public PutUserCallback(UserProfileRepoDeps deps, MutableLiveData<PutUserResponse> liveData) {
        this.liveData = liveData;
        response = new PutUserResponse();
    }

    // Server replied
    @Override
    public void onResponse(Call<PutUserResponse> call, Response<PutUserResponse> response) {
        if (response.body() == null) {
            ResponseLogger.logResponse("putUser API", "response is null !!!", response, "putUser API", "putUser API");
            try {
                // A null error body becomes "{}", so a 400 with no body ends as ERROR with its
                // message unchanged.
                JSONObject jsonObject = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                Log.i("putUser API", jsonObject.toString());

                if (response.code() == 400) {
                    this.response.setStatus("ERROR");
                    // getString throws when message is absent; the catch swallows that, leaving
                    // the status ERROR that was set just above.
                    this.response.message = jsonObject.getString("message");
                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // 400 gets ERROR below, keeping any message set above; this also covers a body that
            // failed to parse.
            if (response.code() == 422) {
                this.response.setStatus("VALIDATION_ERROR");
                this.response.message = "کدملی وارد شده معتبر نمی باشد.";
            } else if (response.code() == 401) {
                this.response.setStatus("UNAUTHORIZED");
                this.response.message = "توکن شما منقضی شده است";
            } else if (response.code() == 400) {
                this.response.setStatus("ERROR");
            } else {
                this.response.setStatus("UNKNOWN_ERROR");
                this.response.message = "خطای برقراری ارتباط با سرور";
            }
        } else {
            // Logs getData() rather than the status, unlike the sibling callbacks, before
            // forwarding the body unchanged.
            Log.i("putUser API", response.body().getData());
            this.response = response.body();
        }

        // One setValue per reply, relying on Retrofit's main-thread delivery.
        liveData.setValue(this.response);
    }

    // Request failed
    @Override
    public void onFailure(Call<PutUserResponse> call, Throwable t) {
        Log.i("putUser API", String.valueOf(t.getLocalizedMessage()));
        response.setStatus("NETWORK_ERROR");
        // The same fixed text as the unknown-code branch, so the UI cannot tell a transport
        // failure from an unexpected code by the message alone; the status tells them apart.
        response.message = "خطای برقراری ارتباط با سرور";

        liveData.setValue(response);
    }
}
