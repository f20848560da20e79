/*
 * Turns a Retrofit payment reply into one StatusEnvelope on liveData. A non-null body passes
 * through. A null body is mapped by HTTP code, and for 400 the server's "message" text is copied
 * into result.label. A transport failure sets "NETWORK_ERROR". Each path ends in setValue, which
 * needs the main thread.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.model.envelope.StatusEnvelope;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentCallback implements Callback<StatusEnvelope> {
    public final MutableLiveData<StatusEnvelope> liveData;
    public StatusEnvelope result;

    /**
     * repository is not stored.
     */
    public PaymentCallback(final ContractRepoDeps repository, final MutableLiveData<StatusEnvelope> liveData) {
        this.liveData = liveData;
        result = new StatusEnvelope();
    }

    @Override
    public void onResponse(Call<StatusEnvelope> call, Response<StatusEnvelope> response) {
        final StatusEnvelope envelop = response.body();
        if (envelop == null) {
            // The helper logs and returns response.code(). 401 becomes "UNAUTHORIZED".
            if (StatusCodeLogger.logResponseCode("payment API", "response is null !!!", response, "payment API", "payment API") == 401) {
                result.setStatus("UNAUTHORIZED");
            } else if (response.code() == 400)
            {
                // The status is set before reading response.errorBody(), so a read or parse failure still
                // leaves "ERROR", with label unchanged.
                result.setStatus("ERROR");
                try {
                    JSONObject jsonObject = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                    // getString throws when "message" is absent, leaving label as it was. Example:
                    // a 400 with {"message":"Card declined"} yields status "ERROR" and label "Card
                    // declined".
                    result.label = jsonObject.getString("message");
                } catch (JSONException ex2) {
                    ex2.printStackTrace();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            else {
                // Any code other than 401 or 400 becomes "UNKNOWN_ERROR". response.errorBody() is read only
                // on 400.
                result.setStatus("UNKNOWN_ERROR");
            }
        } else {
            // Logs the server's status before the body becomes result.
            Log.i("payment API", response.body().getStatus());
            result = response.body();
        }
        // Both branches reach here, so every reply emits once.
        liveData.setValue(result);
    }

    @Override
    public void onFailure(Call<StatusEnvelope> call, Throwable t) {
        Log.i("payment API", String.valueOf(t.getLocalizedMessage()));
        result.setStatus("NETWORK_ERROR");
        liveData.setValue(result);
    }
}
