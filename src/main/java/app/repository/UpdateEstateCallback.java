package app.repository;

import android.util.Log;

import androidx.lifecycle.r_2;

import app.model.estate.EstateResponse;

import bg.b_2;
import bg.d_2;
import bg.z_2;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the update-estate call to an EstateResponse for liveData. Failures become status strings,
 * not exceptions.
 */
public class UpdateEstateCallback implements d_2<EstateResponse> {
    public final r_2<EstateResponse> liveData;
    public EstateResponse estate;

    public UpdateEstateCallback(CreateFileRepository repository, r_2<EstateResponse> liveData) {
        this.liveData = liveData;
        this.estate = new EstateResponse();
    }

    @Override
    public void a(b_2<EstateResponse> call, Throwable t) {
        Log.i ("update estate API" , t.getLocalizedMessage ());
        estate.setStatus("NETWORK_ERROR");
        liveData.l(estate);
    }

    @Override
    public void b(b_2<EstateResponse> call, z_2<EstateResponse> response) {
        // response.c is parsed only for the log. A read or JSON failure is printed, and the status
        // below is still set.
        if(response.b == null) {
            ResponseLogger.logResponse("update estate API", "response is null !!!", response, "update estate API", "update estate API");

            try {
                Log.i("update estate API" , (new JSONObject(response.c.string())).toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // 422 maps to VALIDATION_ERROR, distinct from 400 ERROR. Any other code becomes
            // UNKNOWN_ERROR.
            if(response.a() == 400){
                estate.setStatus("ERROR");
            } else if (response.a() == 401) {
                estate.setStatus("UNAUTHORIZED");
            } else if(response.a() == 422){
                estate.setStatus("VALIDATION_ERROR");
            } else
                estate.setStatus("UNKNOWN_ERROR");

        } else {
            Log.i("update estate API" , response.b.getStatus());
            estate = response.b;
        }

        liveData.l(estate);
    }
}
