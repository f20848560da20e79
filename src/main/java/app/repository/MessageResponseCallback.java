/*
 * Maps the builder project call to one BuilderProjectResponse on liveData. When there is no parsed
 * body, it gets a status plus a message taken from the error body, or a fixed fallback text.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.model.BuilderProjectResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageResponseCallback implements Callback<BuilderProjectResponse> {
    /**
     * The Retrofit argument is named response1, so response inside onResponse always means this
     * field.
     */
    public BuilderProjectResponse response;
    public final MutableLiveData<BuilderProjectResponse> liveData;

    public MessageResponseCallback(BuilderRepository repository, MutableLiveData<BuilderProjectResponse> liveData) {
        this.liveData = liveData;
        this.response = new BuilderProjectResponse();
    }

    @Override
    public void onFailure(Call<BuilderProjectResponse> call, Throwable t) {
        // Unlike onResponse, no message is set here and nothing is logged.
        response.setStatus("NETWORK_ERROR");
        liveData.setValue(response);
    }

    @Override
    public void onResponse(Call<BuilderProjectResponse> call, Response<BuilderProjectResponse> response1) {
        // With no response1.body(), the "message" field of the response1.errorBody() JSON is copied. If reading
        // or parsing fails, a fixed fallback text is used instead, so message is always set on
        // this path.
        if(response1.body() == null) {
            try {
                JSONObject object = new JSONObject(response1.errorBody() != null ? response1.errorBody().string() : "{}");
                // getString throws JSONException when the key is missing, so an empty or
                // message-less body also takes the fallback. Example: 401 with {"message":"x"}
                // gives UNAUTHORIZED and message "x".
                response.message = object.getString("message");
            } catch (JSONException | IOException e) {
                response.message = "خطایی رخ داده است";
            }
            if (response1.code() == 401) {
                response.setStatus("UNAUTHORIZED");
            } else if(response1.code() == 400){
                response.setStatus("ERROR");
            } else {
                response.setStatus("UNKNOWN_ERROR");
            }
        } else {
            response = response1.body();
        }

        liveData.setValue(response);
    }
}
