package app.repository;

import android.util.Log;

import androidx.lifecycle.r_2;

import java.io.IOException;

import bg.b_2;
import bg.d_2;
import bg.z_2;
import gc.FileDetailResponse;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps each outcome to one FileDetailResponse on liveData. This class has the widest set of
 * failure codes.
 */
public class SingleEstateCallback implements d_2<FileDetailResponse> {
    public final r_2<FileDetailResponse> liveData;
    public FileDetailResponse result;

    /**
     * result starts empty so failure paths can set a status on it. apiHolder is not stored.
     */
    public SingleEstateCallback(final FileApiHolder apiHolder, final r_2<FileDetailResponse> liveData) {
        this.liveData = liveData;
        result = new FileDetailResponse();
    }

    @Override
    public void b(b_2<FileDetailResponse> call, z_2<FileDetailResponse> response) {
        final FileDetailResponse envelop = response.b;
        if (envelop == null)
        {
            ResponseLogger.logResponse("getSingleEstate API", "response is null !!!", response, "getSingleEstate API", "getSingleEstate API");
            // The text in response.c is parsed only to log it. A read or parse failure is printed
            // and the mapping still runs.
            try {
                Log.i("getSingleEstate API", new JSONObject(response.c.string()).toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // 401 becomes "UNAUTHORIZED", 400 "ERROR", 403 "NOT_ACCESS" and 500
            // "INTERNAL_SERVER_ERROR". Anything else becomes "UNKNOWN_ERROR".
            if(response.a() == 401)
                result.setStatus("UNAUTHORIZED");
            else if(response.a() == 400)
                result.setStatus("ERROR");
            else if(response.a() == 403)
                result.setStatus("NOT_ACCESS");
            else if(response.a() == 500)
                result.setStatus("INTERNAL_SERVER_ERROR");
            else {
                result.setStatus("UNKNOWN_ERROR");
            }

        } else
        {
            Log.i("getSingleEstate API", response.b.getStatus());
            // On success the server object replaces result, so its status is whatever the server
            // sent.
            result = response.b;
        }
        liveData.i(result);
    }

    @Override
    public void a(b_2<FileDetailResponse> call, Throwable t) {
        Log.i("getSingleEstate API", t.getLocalizedMessage());
        result.setStatus("NETWORK_ERROR");
        liveData.i(result);
    }
}
