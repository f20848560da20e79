/*
 * Turns the estate image upload result into one UploadEstateFileResponse on liveData. For 400 and
 * 422 responses it takes a message from the error body; for other outcomes it sets only a status.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import upload.UploadEstateFileResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadImageCallback2 implements Callback<UploadEstateFileResponse> {
    /**
     * Empty at first; error paths fill it, and a successful body replaces it.
     */
    public UploadEstateFileResponse imageResponse;
    public final MutableLiveData<UploadEstateFileResponse> liveData;

    public UploadImageCallback2(CreateFileRepository repository, MutableLiveData<UploadEstateFileResponse> liveData) {
        this.liveData = liveData;
        this.imageResponse = new UploadEstateFileResponse();
    }
    @Override
    public void onFailure(Call<UploadEstateFileResponse> call, Throwable t) {
        Log.i("uploadImage API" , t.getLocalizedMessage ());
        imageResponse.setStatus("NETWORK_ERROR");
        liveData.setValue(imageResponse);
    }

    @Override
    public void onResponse(Call<UploadEstateFileResponse> call, Response<UploadEstateFileResponse> response) {
        // The status for 400 and 422 is set inside the try, and for other codes after it. If
        // response.errorBody() cannot be read or parsed, a 400 still gets ERROR after it, while a 422
        // keeps its earlier status, since the later check skips that code.
        if(response.body() == null) {
            ResponseLogger.logResponse("uploadImage API", "response is null !!!", response, "uploadImage API", "uploadImage API");
            try {
                // A null errorBody becomes "{}", which parses but holds no message or errors keys.
                JSONObject object = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                Log.i("uploadImage API", object.toString());
                if(response.code() == 400){
                    imageResponse.setStatus("ERROR");
                    // The has check guards against the JSONException that getString raises on a
                    // missing key.
                    if (object.has("message"))
                        imageResponse.message = object.getString("message");
                }
                else if(response.code() == 422){
                    // Set before the lookup, so a 422 body without errors.image still reports
                    // VALIDATION_ERROR, just with no message. Example: {"errors":{"image":["too
                    // big"]}} gives message "too big".
                    imageResponse.setStatus("VALIDATION_ERROR");
                    imageResponse.message =
                            (String) object.getJSONObject("errors").getJSONArray("image").get(0);
                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // Example: 401 gives UNAUTHORIZED, 500 gives UNKNOWN_ERROR, 400 is set to ERROR again,
            // and 422 is left as the try block set it.
            if (response.code() == 401) {
                imageResponse.setStatus("UNAUTHORIZED");
            } else if(response.code() != 400 && response.code() != 422){
                imageResponse.setStatus("UNKNOWN_ERROR");
            } else if(response.code() == 400){
                imageResponse.setStatus("ERROR");
            }

        } else {
            Log.i("uploadImage API" , response.body().getStatus());
            // The body replaces the object, so no earlier status or message is kept.
            imageResponse = response.body();
        }

        liveData.setValue(imageResponse);
    }
}
