package app.repository;

import android.util.Log;

import androidx.lifecycle.r_2;

import app.model.image.ImageResponse;

import bg.b_2;
import bg.d_2;
import bg.z_2;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadImageCallback2 implements d_2<ImageResponse> {
    public ImageResponse imageResponse;
    public final r_2<ImageResponse> liveData;

    public UploadImageCallback2(CreateFileRepository repository, r_2<ImageResponse> liveData) {
        this.liveData = liveData;
        this.imageResponse = new ImageResponse();
    }
    @Override
    public void a(b_2<ImageResponse> call, Throwable t) {
        Log.i("uploadImage API" , t.getLocalizedMessage ());
        imageResponse.setStatus("NETWORK_ERROR");
        liveData.l(imageResponse);
    }

    @Override
    public void b(b_2<ImageResponse> call, z_2<ImageResponse> response) {
        // The status for 400 and 422 is set inside the try, and for other codes after it. If
        // response.c cannot be read or parsed, a 400 or 422 keeps its earlier status, since the
        // later check skips both codes.
        if(response.b == null) {
            ResponseLogger.logResponse("uploadImage API", "response is null !!!", response, "uploadImage API", "uploadImage API");
            try {
                JSONObject object = new JSONObject(response.c.string());
                Log.i("uploadImage API", object.toString());
                if(response.a() == 400){
                    imageResponse.setStatus("ERROR");
                    if (object.has("message"))
                        imageResponse.setStatus(object.getString("message"));
                }
                else if(response.a() == 422){
                    // If errors.image is missing or empty, the JSON exception comes after this
                    // status is set. The status stays VALIDATION_ERROR, but message keeps its
                    // earlier value.
                    imageResponse.setStatus("VALIDATION_ERROR");
                    imageResponse.message =
                            (String) object.getJSONObject("errors").getJSONArray("image").get(0);
                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            if (response.a() == 401) {
                imageResponse.setStatus("UNAUTHORIZED");
            } else if(response.a() != 400 && response.a() != 422){
                imageResponse.setStatus("UNKNOWN_ERROR");
            }

        } else {
            Log.i("uploadImage API" , response.b.getStatus());
            imageResponse = response.b;
        }

        liveData.l(imageResponse);
    }
}
