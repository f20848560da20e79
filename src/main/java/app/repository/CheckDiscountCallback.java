/*
 * Turns a Retrofit check-discount reply into a single CheckDiscountResponse pushed to liveData. A
 * non-null body is forwarded as is. A null body is logged, then mapped by HTTP code onto the
 * status of result. A transport failure gives "NETWORK_ERROR". Each path ends in
 * liveData.setValue, which LiveData requires on the main thread.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import org.json.JSONException;
import org.json.JSONObject;
import discount.CheckDiscountResponse;

public class CheckDiscountCallback implements Callback<CheckDiscountResponse> {
    public final MutableLiveData<CheckDiscountResponse> liveData;
    /**
     * Created empty in the constructor so the error paths have an object to put a status on. The
     * success path swaps it for the server body.
     */
    public CheckDiscountResponse result;

    /**
     * repository is accepted but not stored; only liveData is kept.
     */
    public CheckDiscountCallback(final ContractRepoDeps repository, final MutableLiveData<CheckDiscountResponse> liveData) {
        this.liveData = liveData;
        result = new CheckDiscountResponse();
    }

    @Override
    public void onResponse(Call<CheckDiscountResponse> call, Response<CheckDiscountResponse> response) {
        final CheckDiscountResponse envelop = response.body();
        if (envelop == null) {
            ResponseLogger.logResponse("call check discount API", "response is null!!!", response, "call check discount API", "call check discount API");
            // The text in response.errorBody() is parsed only for the log line. A read or parse failure is
            // printed and status mapping still runs.
            try {
                Log.i("call check discount API", new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}").toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            // Example: 401 gives "UNAUTHORIZED" and 422 gives "VALIDATION_ERROR", while 404 or 500
            // both fall through to "ERROR".
            if (response.code() == 401)
                result.setStatus("UNAUTHORIZED");
            else if (response.code() == 422) {
                result.setStatus("VALIDATION_ERROR");
            } else {
                result.setStatus("ERROR");
            }
        } else {
            Log.i("call check discount API", response.body().getStatus());
            result = response.body();
        }
        // Runs on both branches, so observers get one value per reply whether it succeeded or not.
        liveData.setValue(result);
    }

    @Override
    public void onFailure(Call<CheckDiscountResponse> call, Throwable t) {
        Log.i("call check discount API", String.valueOf(t.getLocalizedMessage()));
        result.setStatus("NETWORK_ERROR");
        liveData.setValue(result);
    }
}
