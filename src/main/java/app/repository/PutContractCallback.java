package app.repository;

import android.util.Log;

import androidx.lifecycle.r_2;

import java.io.IOException;

import bg.b_2;
import bg.d_2;
import bg.z_2;
import org.json.JSONException;
import org.json.JSONObject;
import uc.PutContractResponse;

/**
 * Maps each outcome to one PutContractResponse on liveData. Failures carry only a status string.
 */
public class PutContractCallback implements d_2<PutContractResponse> {
    public final r_2<PutContractResponse> liveData;
    public PutContractResponse result;

    /**
     * result starts empty so failure paths can set a status. The repository argument is not kept.
     */
    public PutContractCallback(final PackageRepoDeps repository, final r_2<PutContractResponse> liveData) {
        this.liveData = liveData;
        result = new PutContractResponse();
    }

    @Override
    public void b(b_2<PutContractResponse> call, z_2<PutContractResponse> response) {
        final PutContractResponse envelop = response.b;

        if (envelop == null) {
            ResponseLogger.logResponse("putContract API", "response is null !!!", response, "putContract API", "putContract API");
            try {
                JSONObject jsonObject = new JSONObject(response.c.string());
                // On 400 a missing "message" key throws JSONException. That skips the log line
                // below, but the status mapping still runs.
                if (response.a() == 400) {
                    // the message is read but not kept
                    jsonObject.getString("message");
                }
                Log.i("putContract API", jsonObject.toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // 401 becomes "UNAUTHORIZED" and 400 becomes "ERROR". Every other code becomes
            // "UNKNOWN_ERROR".
            if (response.a() == 401)
                result.setStatus("UNAUTHORIZED");
            else if (response.a() == 400) {
                result.setStatus("ERROR");
            } else {
                result.setStatus("UNKNOWN_ERROR");
            }
        } else {
            result = response.b;
        }
        // Logs the final status for both paths before publishing.
        Log.i("putContract API", result.getStatus());
        liveData.l(result);
    }

    @Override
    public void a(b_2<PutContractResponse> call, Throwable t) {
        Log.i("putContract API", t.getLocalizedMessage());
        result.setStatus("NETWORK_ERROR");
        liveData.l(result);
    }
}
