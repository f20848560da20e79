package app.repository;

import android.util.Log;

import androidx.lifecycle.r_2;

import java.io.IOException;

import bg.b_2;
import bg.d_2;
import bg.z_2;
import org.json.JSONException;
import org.json.JSONObject;
import sb.CitiesResponse;

/**
 * Maps each outcome to one CitiesResponse on liveData. Failures carry only a status string.
 */
public class CitiesCallback implements d_2<CitiesResponse> {
    public final r_2<CitiesResponse> liveData;
    public CitiesResponse result;

    /**
     * result starts empty so failure paths have an object to mark. repository is not kept.
     */
    public CitiesCallback(final UserProfileRepoDeps repository, final r_2<CitiesResponse> liveData) {
        this.liveData = liveData;
        result = new CitiesResponse();
    }

    @Override
    public void b(b_2<CitiesResponse> call, z_2<CitiesResponse> response) {
        final CitiesResponse envelop = response.b;
        if (envelop == null)
        {
            ResponseLogger.logResponse("getCities API", "response is null !!!", response, "getCities API", "getCities API");
            // The text in response.c is parsed only for logging. A read or parse failure is
            // printed and the status is still set.
            try {
                Log.i("getCities API", new JSONObject(response.c.string()).toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // 401 becomes "UNAUTHORIZED" and every other code becomes "ERROR".
            if(response.a() == 401)
                result.setStatus("UNAUTHORIZED");
            else
                {
                    result.setStatus("ERROR");
                }

        } else
        {
            Log.i("getCities API", response.b.getStatus());
            // On success the server object replaces result, so the server's status is kept.
            result = response.b;
        }
        liveData.l(result);
    }

    @Override
    public void a(b_2<CitiesResponse> call, Throwable t) {
        Log.i("getCities API", t.getLocalizedMessage());
        result.setStatus("NETWORK_ERROR");
        liveData.l(result);
    }
}
