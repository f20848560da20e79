/*
 * Turns a Retrofit put-contract reply into one PutContractResponse on liveData. A non-null body
 * passes through. A null body is logged, its error text is logged when it parses, and a status is
 * mapped from the HTTP code. A transport failure sets "NETWORK_ERROR". setValue is used on every
 * path, so it must run on the main thread.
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
import contractupdate.PutContractResponse;

public class PutContractCallback implements Callback<PutContractResponse> {
    public final MutableLiveData<PutContractResponse> liveData;
    public PutContractResponse result;

    public PutContractCallback(final PackageRepoDeps repository, final MutableLiveData<PutContractResponse> liveData) {
        this.liveData = liveData;
        result = new PutContractResponse();
    }

    @Override
    public void onResponse(Call<PutContractResponse> call, Response<PutContractResponse> response) {
        final PutContractResponse envelop = response.body();

        if (envelop == null) {
            ResponseLogger.logResponse("putContract API", "response is null !!!", response, "putContract API", "putContract API");
            // The error body is parsed only to be logged; the status mapping below does not depend
            // on it.
            try {
                JSONObject jsonObject = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                // On 400, a body without "message" makes getString throw, so the catch runs and
                // the log line below is skipped.
                if (response.code() == 400) {
                    // the message is read but not kept
                    jsonObject.getString("message");
                }
                Log.i("putContract API", jsonObject.toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // Example: 401 gives "UNAUTHORIZED", 400 gives "ERROR", and 404 or 500 give
            // "UNKNOWN_ERROR".
            if (response.code() == 401)
                result.setStatus("UNAUTHORIZED");
            else if (response.code() == 400) {
                result.setStatus("ERROR");
            } else {
                result.setStatus("UNKNOWN_ERROR");
            }
        } else {
            result = response.body();
        }
        // Runs for both branches, logging the server's status or the mapped one.
        Log.i("putContract API", result.getStatus());
        liveData.setValue(result);
    }

    @Override
    public void onFailure(Call<PutContractResponse> call, Throwable t) {
        Log.i("putContract API", String.valueOf(t.getLocalizedMessage()));
        result.setStatus("NETWORK_ERROR");
        liveData.setValue(result);
    }
}
