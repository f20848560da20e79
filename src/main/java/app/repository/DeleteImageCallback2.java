package app.repository;

import android.util.Log;

import androidx.lifecycle.r_2;

import app.model.deletion.DeleteResponse;

import bg.b_2;
import bg.d_2;
import bg.z_2;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteImageCallback2 implements d_2<DeleteResponse> {
    public DeleteResponse deleteResponse;
    public final r_2<DeleteResponse> liveData;

    public DeleteImageCallback2(CreateFileRepository repository, r_2<DeleteResponse> liveData) {
        this.liveData = liveData;
        this.deleteResponse = new DeleteResponse();
    }

    @Override
    public void a(b_2<DeleteResponse> call, Throwable t) {
        Log.i("deleteImage API" , t.getLocalizedMessage ());
        deleteResponse.setStatus("NETWORK_ERROR");
        liveData.l(deleteResponse);
    }

    @Override
    public void b(b_2<DeleteResponse> call, z_2<DeleteResponse> response) {
        // Only 400 is set inside the try. If response.c cannot be read or parsed, a 400 keeps its
        // previous status, while 401, 422 and the rest are still set afterwards.
        if(response.b == null) {
            ResponseLogger.logResponse("deleteImage API", "response is null!!!", response, "deleteImage API", "deleteImage API");
            try {
                JSONObject object = new JSONObject(response.c.string());
                Log.i("deleteImage API", object.toString());
                if(response.a() == 400){
                    deleteResponse.setStatus("ERROR");
                    // Without a "message" key, the message field keeps its earlier value.
                    if (object.has("message"))
                        deleteResponse.message = object.getString("message");
                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            if (response.a() == 401) {
                deleteResponse.setStatus("UNAUTHORIZED");
            } else if(response.a() == 422){
                deleteResponse.setStatus("VALIDATION_ERROR");
            } else if (response.a() != 400) {
                deleteResponse.setStatus("UNKNOWN_ERROR");
            }

        } else {
            Log.i("deleteImage API" , response.b.getStatus());
            deleteResponse = response.b;
        }

        liveData.l(deleteResponse);
    }
}
