package app.repository;

import android.util.Log;

import java.io.IOException;

import app.response2.ApiResponse;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unlike the other callbacks, keeps its repository so that a 401 can call refresh.
 */
public class FirstPageCallback2 implements bg.d_2<ApiResponse> {

    public final FirstRepository repository;
    public ApiResponse response;
    public final androidx.lifecycle.r_2<ApiResponse> liveData;

    public FirstPageCallback2(FirstRepository repository, androidx.lifecycle.r_2<ApiResponse> liveData) {
        this.repository = repository;
        this.liveData = liveData;
        response = new ApiResponse();
    }

    // Server replied
    @Override
    public void b(bg.b_2<ApiResponse> call, bg.z_2<ApiResponse> response) {
        if (response.b == null) {
            ResponseLogger.logResponse("firstPage API", "response is null!!!", response, "firstPage API", "firstPage API");
            try {
                JSONObject jsonObject = new JSONObject(response.c.string());
                Log.i("firstPage API", jsonObject.toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // On 401, refresh runs before the UNAUTHORIZED result is emitted below; every other
            // error code becomes ERROR.
            if (response.a() == 401) {
                this.response.setStatus("UNAUTHORIZED");
                repository.refresh();
            } else
                this.response.setStatus("ERROR");

        } else {
            Log.i("firstPage API", response.b.getStatus());
            // This log dereferences getData().getInfo(), so both must be non-null on a successful
            // reply.
            Log.i("firstPage API", response.b.getData().getInfo().getText());
            this.response = response.b;
        }
        liveData.i(this.response);
    }

    // Request failed
    @Override
    public void a(bg.b_2<ApiResponse> call, Throwable t) {
        Log.i("firstPage API", t.getLocalizedMessage());

        response.setStatus("NETWORK_ERROR");

        liveData.i(this.response);
    }
}
