package app.repository;

import android.util.Log;

import androidx.lifecycle.r_2;

import java.io.IOException;

import bg.b_2;
import bg.d_2;
import bg.z_2;
import org.json.JSONException;
import org.json.JSONObject;
import app.data.response.EntityResponse;

/**
 * Maps each outcome to one EntityResponse on liveData. A failure carries only a status string.
 */
public class PostContractCallback implements d_2<EntityResponse> {
    public final r_2<EntityResponse> liveData;
    public EntityResponse result;

    /**
     * result starts empty so failure paths can mark it. The repository argument is not kept.
     */
    public PostContractCallback(final PackageRepoDeps repository, final r_2<EntityResponse> liveData) {
        this.liveData = liveData;
        result = new EntityResponse();
    }

    @Override
    public void b(b_2<EntityResponse> call, z_2<EntityResponse> response) {
        final EntityResponse envelop = response.b;
        if (envelop == null) {
            ResponseLogger.logResponse("postContract API", "response is null !!!", response, "postContract API", "postContract API");
            // The text in response.c is parsed only for logging. A read or parse failure is
            // printed and the status is still set below.
            try {
                Log.i("postContract API", new JSONObject(response.c.string()).toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // 401 becomes "UNAUTHORIZED" and 400 becomes "ERROR". Any other code becomes
            // "UNKNOWN_ERROR", not "ERROR".
            if (response.a() == 401)
                result.setStatus("UNAUTHORIZED");
            else if (response.a() == 400)
                result.setStatus("ERROR");
            else {
                result.setStatus("UNKNOWN_ERROR");
            }
        } else {
            result = response.b;
        }
        // Logs the final status on both paths before publishing.
        Log.i("postContract API", result.getStatus());
        liveData.l(result);
    }

    @Override
    public void a(b_2<EntityResponse> call, Throwable t) {
        Log.i("postContract API", t.getLocalizedMessage());
        result.setStatus("NETWORK_ERROR");
        liveData.l(result);
    }
}
