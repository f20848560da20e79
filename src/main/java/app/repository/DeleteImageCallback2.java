/*
 * Turns the delete-upload call result into one DeleteUploadedFileResponse on liveData. When a 400
 * error body carries a message, that message is copied onto the error object.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import uploaddelete.DeleteUploadedFileResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteImageCallback2 implements Callback<DeleteUploadedFileResponse> {
    /**
     * Built empty so the error paths can fill status and message; replaced by the body on success.
     */
    public DeleteUploadedFileResponse deleteResponse;
    public final MutableLiveData<DeleteUploadedFileResponse> liveData;

    public DeleteImageCallback2(CreateFileRepository repository, MutableLiveData<DeleteUploadedFileResponse> liveData) {
        this.liveData = liveData;
        this.deleteResponse = new DeleteUploadedFileResponse();
    }

    @Override
    public void onFailure(Call<DeleteUploadedFileResponse> call, Throwable t) {
        Log.i("deleteImage API" , t.getLocalizedMessage ());
        deleteResponse.setStatus("NETWORK_ERROR");
        liveData.setValue(deleteResponse);
    }

    @Override
    public void onResponse(Call<DeleteUploadedFileResponse> call, Response<DeleteUploadedFileResponse> response) {
        // 400 is also set inside the try, with the message. If response.errorBody() cannot be read or
        // parsed, a 400 still gets ERROR afterwards, where 401, 422 and the rest are set too.
        if(response.body() == null) {
            ResponseLogger.logResponse("deleteImage API", "response is null!!!", response, "deleteImage API", "deleteImage API");
            try {
                // An absent errorBody becomes "{}", which parses but has no message key.
                JSONObject object = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                Log.i("deleteImage API", object.toString());
                if(response.code() == 400){
                    deleteResponse.setStatus("ERROR");
                    // The has check avoids the JSONException that getString throws on a missing
                    // key. Example: 400 with {"message":"x"} gives ERROR and message "x".
                    if (object.has("message"))
                        deleteResponse.message = object.getString("message");
                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            if (response.code() == 401) {
                deleteResponse.setStatus("UNAUTHORIZED");
            } else if(response.code() == 422){
                deleteResponse.setStatus("VALIDATION_ERROR");
            } else if (response.code() != 400) {
                deleteResponse.setStatus("UNKNOWN_ERROR");
            } else {
                deleteResponse.setStatus("ERROR");
            }

        } else {
            Log.i("deleteImage API" , response.body().getStatus());
            // The body replaces the object wholesale, so nothing from the error path carries over.
            deleteResponse = response.body();
        }

        // Both branches end here, so each response produces a single update.
        liveData.setValue(deleteResponse);
    }
}
