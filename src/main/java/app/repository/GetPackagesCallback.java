package app.repository;

import android.util.Log;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import packagetype.PackageTypesResponse;

/**
 * Maps any reply to a PackageTypesResponse on liveData; error replies get a status but never a
 * message.
 */
public class GetPackagesCallback implements bg.d_2<PackageTypesResponse> {

    public PackageTypesResponse response;
    public final androidx.lifecycle.r_2<PackageTypesResponse> liveData;

    public GetPackagesCallback(PackageTypeRepoDeps deps, androidx.lifecycle.r_2<PackageTypesResponse> liveData) {
        this.liveData = liveData;
        response = new PackageTypesResponse();
    }

    // Server replied
    @Override
    public void b(bg.b_2<PackageTypesResponse> call, bg.z_2<PackageTypesResponse> response) {
        if (response.b == null) {
            ResponseLogger.logResponse("call get packages api", "response is null!!!", response, "call get packages api", "call get packages api");
            try {
                // The error JSON is parsed only to log it; a parse failure does not change the
                // status.
                JSONObject jsonObject = new JSONObject(response.c.string());
                Log.i("call get packages api", jsonObject.toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // Every error code other than 401 becomes ERROR.
            if (response.a() == 401) {
                this.response.setStatus("UNAUTHORIZED");
            } else {
                this.response.setStatus("ERROR");
            }

        } else {
            Log.i("call get packages api", response.b.getStatus());
            this.response = response.b;
        }
        liveData.l(this.response);
    }

    // Request failed
    @Override
    public void a(bg.b_2<PackageTypesResponse> call, Throwable t) {
        Log.i("call get packages api", t.getLocalizedMessage());
        this.response.setStatus("NETWORK_ERROR");
        liveData.l(this.response);
    }
}
