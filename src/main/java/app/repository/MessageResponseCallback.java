package app.repository;

import androidx.lifecycle.r_2;

import app.model.BuilderProjectResponse;

import bg.b_2;
import bg.d_2;
import bg.z_2;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageResponseCallback implements d_2<BuilderProjectResponse> {
    public BuilderProjectResponse response;
    public final r_2<BuilderProjectResponse> liveData;

    public MessageResponseCallback(BuilderRepository repository, r_2<BuilderProjectResponse> liveData) {
        this.liveData = liveData;
        this.response = new BuilderProjectResponse();
    }

    @Override
    public void a(b_2<BuilderProjectResponse> call, Throwable t) {
        response.setStatus("NETWORK_ERROR");
        liveData.l(response);
    }

    @Override
    public void b(b_2<BuilderProjectResponse> call, z_2<BuilderProjectResponse> response1) {
        // With no response1.b, the "message" field of the response1.c JSON is copied. If reading
        // or parsing fails, a fixed fallback text is used instead, so message is always set on
        // this path.
        if(response1.b == null) {
            try {
                JSONObject object = new JSONObject(response1.c.string());
                response.message = object.getString("message");
            } catch (JSONException | IOException e) {
                response.message = "خطایی رخ داده است";
            }
            // The status is set after the message. Codes other than 401 and 400 become
            // UNKNOWN_ERROR.
            if (response1.a() == 401) {
                response.setStatus("UNAUTHORIZED");
            } else if(response1.a() == 400){
                response.setStatus("ERROR");
            } else {
                response.setStatus("UNKNOWN_ERROR");
            }
        } else {
            response = response1.b;
        }

        liveData.l(response);
    }
}
