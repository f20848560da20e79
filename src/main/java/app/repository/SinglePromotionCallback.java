package app.repository;

import android.util.Log;

import androidx.lifecycle.r_2;

import app.model.status.StatusBody;

import bg.b_2;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns each outcome of the promotion call into a StatusBody for liveData. Both the Throwable path
 * and every response path end in one liveData.i call.
 */
public class SinglePromotionCallback implements bg.d_2<StatusBody> {
    public StatusBody status;
    public final r_2<StatusBody> liveData;

    public SinglePromotionCallback(HomeRepository repository, r_2<StatusBody> liveData) {
        this.liveData = liveData;
        this.status = new StatusBody();
    }
    @Override
    public void a(b_2<StatusBody> call, Throwable t) {
        Log.i("getSinglePromotion API" , t.getLocalizedMessage());
        status.setStatus("NETWORK_ERROR");
        liveData.i(status);
    }

    @Override
    public void b(b_2<StatusBody> call, bg.z_2<StatusBody> response) {
        // With no response.b, the response.c text is parsed only to log it. A read or JSON failure
        // is printed, and the code mapping below still runs.
        if(response.b == null) {
            //خطا
            ResponseLogger.logResponse("getSinglePromotion API", "response is null !!!", response, "getSinglePromotion API", "getSinglePromotion API");
            try {
                Log.i("getSinglePromotion API" , (new JSONObject(response.c.string())).toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // Only here do 403 and 500 get their own statuses; any other code becomes
            // UNKNOWN_ERROR.
            if (response.a() == 401) {
                status.setStatus("UNAUTHORIZED");
            } else if (response.a() == 400) {
                status.setStatus("ERROR");
            }
            else if(response.a() == 403){
                status.setStatus("NOT_ACCESS");
            }
            else if(response.a() == 500)
                status.setStatus("INTERNAL_SERVER_ERROR");
            else status.setStatus("UNKNOWN_ERROR");

        } else {
            Log.i("getSinglePromotion API" , response.b.getStatus());
            status = response.b;
        }

        liveData.i(status);
    }
}
