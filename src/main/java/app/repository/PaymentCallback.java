package app.repository;

import android.util.Log;

import androidx.lifecycle.r_2;

import java.io.IOException;

import bg.b_2;
import bg.d_2;
import bg.z_2;
import app.model.envelope.StatusEnvelope;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps each outcome to one StatusEnvelope on liveData. On 400 it also copies the "message" value
 * into label.
 */
public class PaymentCallback implements d_2<StatusEnvelope> {
    public final r_2<StatusEnvelope> liveData;
    public StatusEnvelope result;

    /**
     * result starts empty so failure paths can mark it. The repository argument is unused.
     */
    public PaymentCallback(final ContractRepoDeps repository, final r_2<StatusEnvelope> liveData) {
        this.liveData = liveData;
        result = new StatusEnvelope();
    }

    @Override
    public void b(b_2<StatusEnvelope> call, z_2<StatusEnvelope> response) {
        final StatusEnvelope envelop = response.b;
        if (envelop == null) {
            // The helper logs and returns response.a(). 401 becomes "UNAUTHORIZED".
            if (StatusCodeLogger.logResponseCode("payment API", "response is null !!!", response, "payment API", "payment API") == 401) {
                result.setStatus("UNAUTHORIZED");
            } else if (response.a() == 400)
            {
                // The status is set before reading response.c, so a read or parse failure still
                // leaves "ERROR", with label unchanged.
                result.setStatus("ERROR");
                try {
                    JSONObject jsonObject = new JSONObject(response.c.string());
                    result.label = jsonObject.getString("message");
                } catch (JSONException ex2) {
                    ex2.printStackTrace();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            else {
                // Any code other than 401 or 400 becomes "UNKNOWN_ERROR". response.c is read only
                // on 400.
                result.setStatus("UNKNOWN_ERROR");
            }
        } else {
            Log.i("payment API", response.b.getStatus());
            result = response.b;
        }
        liveData.l(result);
    }

    @Override
    public void a(b_2<StatusEnvelope> call, Throwable t) {
        Log.i("payment API", t.getLocalizedMessage());
        result.setStatus("NETWORK_ERROR");
        liveData.l(result);
    }
}
