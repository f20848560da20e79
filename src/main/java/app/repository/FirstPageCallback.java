package app.repository;

import android.util.Log;

import androidx.lifecycle.r_2;

import java.io.IOException;

import bg.b_2;
import bg.d_2;
import bg.z_2;
import app.response2.ApiResponse;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps each outcome to one ApiResponse published on liveData. Failures carry only a status string.
 */
public class FirstPageCallback implements d_2<ApiResponse> {
    public final r_2<ApiResponse> liveData;
    public ApiResponse result;

    /**
     * result starts empty so the failure paths have an object to mark. repository is not kept.
     */
    public FirstPageCallback(UserAccountRepository repository, final r_2<ApiResponse> liveData) {
        this.liveData = liveData;
        result = new ApiResponse();
    }

    @Override
    public void b(b_2<ApiResponse> call, z_2<ApiResponse> response) {
        final ApiResponse envelop = response.b;
        if (envelop == null)
        {
            ResponseLogger.logResponse("firstPage API", "response is null!!!", response, "firstPage API", "firstPage API");
            // The text in response.c is parsed only to log it. A read or parse failure is printed
            // and the status is still set below.
            try {
                Log.i("firstPage API", new JSONObject(response.c.string()).toString());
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
            Log.i("firstPage API", response.b.getStatus());
            Log.i("firstPage API", response.b.getData().getUser().getName());
            // On success the server object replaces result, keeping the server's own status.
            result = response.b;
        }
        liveData.i(result);
    }

    @Override
    public void a(b_2<ApiResponse> call, Throwable t) {
        Log.i("firstPage API", t.getLocalizedMessage());
        result.setStatus("NETWORK_ERROR");
    }
}
