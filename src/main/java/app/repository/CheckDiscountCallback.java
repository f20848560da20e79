package app.repository;

import android.util.Log;

import androidx.lifecycle.r_2;

import java.io.IOException;

import bg.b_2;
import bg.d_2;
import bg.z_2;
import org.json.JSONException;
import org.json.JSONObject;
import za.CheckDiscountResponse;

/**
 * Maps each outcome to one CheckDiscountResponse on liveData. Failures get a status string in
 * place of server data.
 */
public class CheckDiscountCallback implements d_2<CheckDiscountResponse> {
    public final r_2<CheckDiscountResponse> liveData;
    public CheckDiscountResponse result;

    /**
     * result starts empty so failure paths can set a status on it. repository is not stored.
     */
    public CheckDiscountCallback(final ContractRepoDeps repository, final r_2<CheckDiscountResponse> liveData) {
        this.liveData = liveData;
        result = new CheckDiscountResponse();
    }

    @Override
    public void b(b_2<CheckDiscountResponse> call, z_2<CheckDiscountResponse> response) {
        final CheckDiscountResponse envelop = response.b;
        if (envelop == null) {
            ResponseLogger.logResponse("call check discount API", "response is null!!!", response, "call check discount API", "call check discount API");
            // The text in response.c is parsed only for the log line. A read or parse failure is
            // printed and status mapping still runs.
            try {
                Log.i("call check discount API", new JSONObject(response.c.string()).toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            // 401 becomes "UNAUTHORIZED", 422 becomes "VALIDATION_ERROR", and anything else
            // becomes "ERROR".
            if (response.a() == 401)
                result.setStatus("UNAUTHORIZED");
            else if (response.a() == 422) {
                result.setStatus("VALIDATION_ERROR");
            } else {
                result.setStatus("ERROR");
            }
        } else {
            Log.i("call check discount API", response.b.getStatus());
            // On success the server object replaces result, with the status the server sent.
            result = response.b;
        }
        liveData.l(result);
    }

    @Override
    public void a(b_2<CheckDiscountResponse> call, Throwable t) {
        Log.i("call check discount API", t.getLocalizedMessage());
        result.setStatus("NETWORK_ERROR");
        liveData.l(result);
    }
}
