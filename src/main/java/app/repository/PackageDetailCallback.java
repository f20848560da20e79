/*
 * Turns a Retrofit package-detail reply into one PackageDetailResponse on liveData. A non-null
 * body is logged and passed through. A null body is logged with its error text and mapped to a
 * status by HTTP code. A transport failure sets "NETWORK_ERROR". All paths use setValue, so
 * delivery must come on the main thread.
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
import packageprice.PackageDetailResponse;

public class PackageDetailCallback implements Callback<PackageDetailResponse> {
    public final MutableLiveData<PackageDetailResponse> liveData;
    /**
     * Starts as the empty object from the constructor and is replaced by the server body on
     * success.
     */
    public PackageDetailResponse result;

    public PackageDetailCallback(final ContractRepoDeps repository, final MutableLiveData<PackageDetailResponse> liveData) {
        this.liveData = liveData;
        result = new PackageDetailResponse();
    }

    @Override
    public void onResponse(Call<PackageDetailResponse> call, Response<PackageDetailResponse> response) {
        final PackageDetailResponse envelop = response.body();
        if (envelop == null) {
            ResponseLogger.logResponse("call package detail api", "response is null!!!", response, "call package detail api", "call package detail api");
            // The text in response.errorBody() is parsed only for logging. A read or parse failure is
            // printed and leaves the status logic untouched.
            try {
                Log.i("call package detail api", new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}").toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            // There are two outcomes only: 401 gives "UNAUTHORIZED", and any other code, such as
            // 403 or 500, gives "ERROR".
            if (response.code() == 401)
                result.setStatus("UNAUTHORIZED");
            else {
                result.setStatus("ERROR");
            }
        } else {
            Log.i("call package detail api", response.body().getStatus());
            result = response.body();
        }
        // Shared by both branches, giving one emission per reply.
        liveData.setValue(result);
    }

    @Override
    public void onFailure(Call<PackageDetailResponse> call, Throwable t) {
        Log.i("call package detail api", String.valueOf(t.getLocalizedMessage()));
        result.setStatus("NETWORK_ERROR");
        liveData.setValue(result);
    }
}
