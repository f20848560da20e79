package app.repository;

import android.util.Log;

import androidx.lifecycle.r_2;

import app.model.facilities.FacilitiesResponse;

import bg.b_2;
import bg.d_2;
import bg.z_2;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the properties call to a FacilitiesResponse for liveData. Failures become status strings,
 * never exceptions.
 */
public class PropertiesCallback implements d_2<FacilitiesResponse> {
    public final r_2<FacilitiesResponse> liveData;
    public FacilitiesResponse properties;

    public PropertiesCallback(CreateFileRepository repository, r_2<FacilitiesResponse> liveData) {
        this.liveData = liveData;
        this.properties = new FacilitiesResponse();
    }

    @Override
    public void a(b_2<FacilitiesResponse> call, Throwable t) {
        Log.i (
                "getProperties API", t.getLocalizedMessage ()
        );
        properties.setStatus("NETWORK_ERROR");
        liveData.l(properties);
    }

    @Override
    public void b(b_2<FacilitiesResponse> call, z_2<FacilitiesResponse> response) {
        // A missing response.b is the error path. response.c is parsed only for the log, and a
        // JSON or IO failure is printed without affecting the status.
        if(response.b == null) {
            ResponseLogger.logResponse("getProperties API", "response is null !!!", response, "getProperties API", "getProperties API");
            try {
                Log.i("getProperties API" , (new JSONObject(response.c.string())).toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // Codes other than 401 and 400 all collapse into UNKNOWN_ERROR.
            if (response.a() == 401) {
                properties.setStatus("UNAUTHORIZED");
            } else if(response.a() == 400){
                properties.setStatus("ERROR");
            } else {
                properties.setStatus("UNKNOWN_ERROR");
            }

        } else {
            Log.i("getProperties API" , response.b.getStatus());
            properties = response.b;
        }

        liveData.l(properties);
    }
}
