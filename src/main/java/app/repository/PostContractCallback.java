/*
 * Turns a Retrofit post-contract reply into one EntityResponse on liveData. A non-null body passes
 * through. A null body is logged with its error text and mapped by HTTP code. A transport failure
 * sets "NETWORK_ERROR". setValue is used throughout, so it must run on the main thread.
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
import app.data.response.EntityResponse;

public class PostContractCallback implements Callback<EntityResponse> {
    public final MutableLiveData<EntityResponse> liveData;
    public EntityResponse result;

    /**
     * repository is accepted but not kept.
     */
    public PostContractCallback(final PackageRepoDeps repository, final MutableLiveData<EntityResponse> liveData) {
        this.liveData = liveData;
        result = new EntityResponse();
    }

    @Override
    public void onResponse(Call<EntityResponse> call, Response<EntityResponse> response) {
        final EntityResponse envelop = response.body();
        if (envelop == null) {
            ResponseLogger.logResponse("postContract API", "response is null !!!", response, "postContract API", "postContract API");
            // The text in response.errorBody() is parsed only for logging. A read or parse failure is
            // printed and the status is still set below.
            try {
                Log.i("postContract API", new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}").toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // There are three outcomes: 401 gives "UNAUTHORIZED", 400 gives "ERROR", and anything
            // else, such as 500, gives "UNKNOWN_ERROR".
            if (response.code() == 401)
                result.setStatus("UNAUTHORIZED");
            else if (response.code() == 400)
                result.setStatus("ERROR");
            else {
                result.setStatus("UNKNOWN_ERROR");
            }
        } else {
            result = response.body();
        }
        // Logged after both branches, so it shows either the server's status or the mapped one.
        Log.i("postContract API", result.getStatus());
        liveData.setValue(result);
    }

    @Override
    public void onFailure(Call<EntityResponse> call, Throwable t) {
        Log.i("postContract API", String.valueOf(t.getLocalizedMessage()));
        result.setStatus("NETWORK_ERROR");
        liveData.setValue(result);
    }
}
