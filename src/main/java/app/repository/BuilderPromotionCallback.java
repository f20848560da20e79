/*
 * Maps the result of a Retrofit call returning PackageListResponse onto a LiveData through
 * postValue, which may be called from any thread and hands the value on to the main thread. A
 * transport failure gives NETWORK_ERROR, and a response with a body passes that body through. A
 * response without a body gets a status chosen only from its HTTP code. The error body is read
 * just for logging, so no server message reaches observers here.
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

import promotion.PackageListResponse;

public class BuilderPromotionCallback implements Callback<PackageListResponse> {

      public final MutableLiveData<PackageListResponse> liveData;
      /**
       * Reused for each failure status and replaced by the body on success.
       */
      public PackageListResponse response;


    public BuilderPromotionCallback(HomeRepository homeRepository, MutableLiveData<PackageListResponse> liveData) {
        this.liveData = liveData;
        response = new PackageListResponse();
    }


    @Override
    public void onFailure(Call<PackageListResponse> call, Throwable t) {
        Log.i("getBuilderPromotion API", String.valueOf(t.getLocalizedMessage()));
        response.setStatus("NETWORK_ERROR");
        liveData.postValue(response);
    }

    @Override
    public void onResponse(Call<PackageListResponse> call, Response<PackageListResponse> r) {
        if (r.body() == null) {

            ResponseLogger.logResponse("getBuilderPromotion API", "response is null !!!", r, "getBuilderPromotion API", "getBuilderPromotion API");

            try {

                JSONObject jObjError = new JSONObject(r.errorBody() != null ? r.errorBody().string() : "{}");
                Log.i("getBuilderPromotion API", jObjError.toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // For example, 403 gives NOT_ACCESS and 500 gives INTERNAL_SERVER_ERROR, while 422 or
            // an empty 204 falls to UNKNOWN_ERROR.
            if (r.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                response.setStatus("UNAUTHORIZED");
            } else if (r.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                response.setStatus("ERROR");
            } else if (r.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                response.setStatus("NOT_ACCESS");
            } else if (r.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                response.setStatus("INTERNAL_SERVER_ERROR");
            } else {
                response.setStatus("UNKNOWN_ERROR");
            }

        }  else {
            Log.i("getBuilderPromotion API", r.body().getStatus());
            response = r.body();
        }
        // With postValue, if another value is posted before the main thread runs, observers see
        // only the later one.
        liveData.postValue(response);
    }
}
