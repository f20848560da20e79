/*
 * Converts the result of a Retrofit call returning UploadEstateFileResponse into a value set on a
 * LiveData from the main thread. Transport errors yield NETWORK_ERROR, and a body is passed
 * through. A bodyless response is parsed for a server message, where 400 takes the top-level
 * message and 422 takes the first entry of the errors.image array. A status is then fixed from the
 * code.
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

import upload.UploadEstateFileResponse;

public class UploadImageCallback implements Callback<UploadEstateFileResponse> {
    public final MutableLiveData<UploadEstateFileResponse> liveData;
    public UploadEstateFileResponse response;

    public UploadImageCallback(AdRepository adRepository, MutableLiveData<UploadEstateFileResponse> liveData) {
        this.liveData = liveData;
        response = new UploadEstateFileResponse();
    }

    @Override
    public void onFailure(Call<UploadEstateFileResponse> call, Throwable t) {
        Log.i("uploadImage API", String.valueOf(t.getLocalizedMessage()));
        response.setStatus("NETWORK_ERROR");
        liveData.setValue(response);
    }

    @Override
    public void onResponse(Call<UploadEstateFileResponse> call, Response<UploadEstateFileResponse> r) {
        if (r.body() == null) {
            ResponseLogger.logResponse("uploadImage API","response is null !!!", r, "uploadImage API", "uploadImage API");
            try {
                JSONObject jObjError = new JSONObject(r.errorBody() != null ? r.errorBody().string() : "{}");
                Log.i("uploadImage API", jObjError.toString());
                if (r.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                    response.setStatus("ERROR");
                    if(jObjError.has("message"))
                        response.setMessage(jObjError.getString(("message")));

                } else if (r.code() == 422) {
                    response.setStatus("VALIDATION_ERROR");
                    // get(0) throws JSONException when errors, image or its first element is
                    // missing. The status is already VALIDATION_ERROR by then, so only the message
                    // is lost.
                    response.setMessage((String) jObjError.getJSONObject("errors").getJSONArray("image").get(0));
                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // No branch here handles 422, so its status comes only from the try block, and if the
            // error body cannot be read or parsed this method sets no status for it. A 401 still
            // becomes UNAUTHORIZED, and a 403 or 500 becomes UNKNOWN_ERROR.
            if (r.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                response.setStatus("UNAUTHORIZED");
            } else if (r.code() != HttpURLConnection.HTTP_BAD_REQUEST && r.code() != 422) {
                response.setStatus("UNKNOWN_ERROR");
            } else if (r.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                response.setStatus("ERROR");
            }
        } else {
            Log.i("uploadImage API", r.body().getStatus());
            response = r.body();
        }
        liveData.setValue(response);
    }
}
