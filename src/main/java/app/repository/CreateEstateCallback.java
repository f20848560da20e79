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
 * Maps the create-estate call to an EstateResponse for liveData, turning failures into status
 * strings rather than exceptions.
 */
public class CreateEstateCallback implements d_2<EstateResponse> {
    public final r_2<EstateResponse> liveData;
    public EstateResponse estate;

    public CreateEstateCallback(CreateFileRepository repository, r_2<EstateResponse> liveData) {
        this.liveData = liveData;
        this.estate = new EstateResponse();
    }

    @Override
    public void a(b_2<EstateResponse> call, Throwable t) {
        Log.i ("create estate API" , t.getLocalizedMessage ());
        estate.setStatus("NETWORK_ERROR");
        liveData.l(estate);
    }

    @Override
    public void b(b_2<EstateResponse> call, z_2<EstateResponse> response) {
        // response.c is parsed only for logging. A read or JSON failure is printed, and the status
        // is still set below.
        if(response.b == null) {
            ResponseLogger.logResponse("create estate API", "response is null !!!", response, "create estate API", "create estate API");

            try {
                Log.i("create estate API" , (new JSONObject(response.c.string())).toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // 422 gets VALIDATION_ERROR so callers can tell it from a plain 400 ERROR. Other codes
            // become UNKNOWN_ERROR.
            if(response.a() == 400){
                estate.setStatus("ERROR");
            } else if (response.a() == 401) {
                estate.setStatus("UNAUTHORIZED");
            } else if(response.a() == 422){
                estate.setStatus("VALIDATION_ERROR");
            } else
                estate.setStatus("UNKNOWN_ERROR");

        } else {
            Log.i("create estate API" , response.b.getStatus());
            estate = response.b;
        }

        liveData.l(estate);
    }
}
