/*
 * Converts the outcome of a Retrofit call returning ActionResponse into a single value set on a
 * LiveData, on the main thread as setValue requires. A transport failure yields NETWORK_ERROR and
 * a body is handed over unchanged. A bodyless response may pick up a server message from its error
 * body and then gets a status from its HTTP code.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import advisorsetting.ActionResponse;

public class PostAdviserReportCallback implements Callback<ActionResponse> {
    public final MutableLiveData<ActionResponse> liveData;
    /**
     * Empty ActionResponse that failure paths fill in, until a successful body replaces it.
     */
    public ActionResponse response;

    public PostAdviserReportCallback(AdviserRepository adviserRepository, MutableLiveData<ActionResponse> liveData) {
        this.liveData = liveData;
        response = new ActionResponse();
    }

    @Override
    public void onFailure(Call<ActionResponse> call, Throwable t) {
        Log.i("postAdvisrReportSetting", String.valueOf(t.getLocalizedMessage()));
        response.setStatus("NETWORK_ERROR");
        liveData.setValue(response);
    }

    @Override
    public void onResponse(Call<ActionResponse> call, Response<ActionResponse> r) {
        // A null body means either an error code or an empty 2xx. With no 422 branch in this
        // class, a 422 ends as UNKNOWN_ERROR, just like a 403 or 500.
        if (r.body() == null) {
            ResponseLogger.logResponse("postAdvisrReportSetting", "response is null !!!", r, "postAdvisrReportSetting", "postAdvisrReportSetting");
            try {
                // A missing error body is read as "{}", so has("message") is false and no message
                // is set.
                JSONObject jObjError = new JSONObject(r.errorBody() != null ? r.errorBody().string() : "{}");
                Log.i("postAdvisrReportSetting", jObjError.toString());
                if (r.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                    response.setStatus("ERROR");
                    if(jObjError.has("message"))
                        response.setMessage(jObjError.getString(("message")));
                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // This runs after the try block, so 401 and other codes get a status even when parsing
            // fails. A 400 becomes ERROR and keeps any message the try block set.
            if (r.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                response.setStatus("UNAUTHORIZED");
            } else if (r.code() != HttpURLConnection.HTTP_BAD_REQUEST) {
                response.setStatus("UNKNOWN_ERROR");
            } else {
                response.setStatus("ERROR");
            }
        } else {
            // This log line uses a different tag from the other lines in this class, so filter on
            // both tags when tracing this call.
            Log.i("getAdviserReportSetting", r.body().getStatus());
            response = r.body();
        }
        liveData.setValue(response);
    }
}
