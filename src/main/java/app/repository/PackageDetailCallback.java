package app.repository;

import android.util.Log;

import androidx.lifecycle.r_2;

import java.io.IOException;

import bg.b_2;
import bg.d_2;
import bg.z_2;
import org.json.JSONException;
import org.json.JSONObject;
import xb.PackageDetailResponse;

/**
 * Turns every outcome into one PackageDetailResponse on liveData. A failure carries only a status
 * string.
 */
public class PackageDetailCallback implements d_2<PackageDetailResponse> {
    public final r_2<PackageDetailResponse> liveData;
    public PackageDetailResponse result;

    /**
     * result starts empty so the failure paths have an object to set a status on. repository is
     * not kept.
     */
    public PackageDetailCallback(final ContractRepoDeps repository, final r_2<PackageDetailResponse> liveData) {
        this.liveData = liveData;
        result = new PackageDetailResponse();
    }

    @Override
    public void b(b_2<PackageDetailResponse> call, z_2<PackageDetailResponse> response) {
        final PackageDetailResponse envelop = response.b;
        if (envelop == null) {
            ResponseLogger.logResponse("call package detail api", "response is null!!!", response, "call package detail api", "call package detail api");
            // The text in response.c is parsed only for logging. A read or parse failure is
            // printed and leaves the status logic untouched.
            try {
                Log.i("call package detail api", new JSONObject(response.c.string()).toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            // 401 becomes "UNAUTHORIZED" and any other code becomes "ERROR".
            if (response.a() == 401)
                result.setStatus("UNAUTHORIZED");
            else {
                result.setStatus("ERROR");
            }
        } else {
            Log.i("call package detail api", response.b.getStatus());
            // On success, result is replaced by the server object, so its status is whatever the
            // server sent.
            result = response.b;
        }
        liveData.l(result);
    }

    @Override
    public void a(b_2<PackageDetailResponse> call, Throwable t) {
        Log.i("call package detail api", t.getLocalizedMessage());
        result.setStatus("NETWORK_ERROR");
        liveData.l(result);
    }
}
