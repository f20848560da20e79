/*
 * Turns a Retrofit single-estate reply into one FileDetailResponse on liveData. A non-null body is
 * logged and passed through. A null body is logged with its error text and mapped by HTTP code to
 * one of five statuses. A transport failure sets "NETWORK_ERROR". Values go out with postValue,
 * which may be called from any thread and reaches observers later on the main thread.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import estatedetail.FileDetailResponse;
import org.json.JSONException;
import org.json.JSONObject;

public class SingleEstateCallback implements Callback<FileDetailResponse> {
    public final MutableLiveData<FileDetailResponse> liveData;
    public FileDetailResponse result;

    /**
     * apiHolder is accepted but not stored.
     */
    public SingleEstateCallback(final FileApiHolder apiHolder, final MutableLiveData<FileDetailResponse> liveData) {
        this.liveData = liveData;
        result = new FileDetailResponse();
    }

    @Override
    public void onResponse(Call<FileDetailResponse> call, Response<FileDetailResponse> response) {
        final FileDetailResponse envelop = response.body();
        if (envelop == null)
        {
            ResponseLogger.logResponse("getSingleEstate API", "response is null !!!", response, "getSingleEstate API", "getSingleEstate API");
            // The text in response.errorBody() is parsed only to log it. A read or parse failure is printed
            // and the mapping still runs.
            try {
                Log.i("getSingleEstate API", new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}").toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // Example: 403 gives "NOT_ACCESS" and 500 gives "INTERNAL_SERVER_ERROR", while 404 or
            // 422 fall through to "UNKNOWN_ERROR".
            if(response.code() == 401)
                result.setStatus("UNAUTHORIZED");
            else if(response.code() == 400)
                result.setStatus("ERROR");
            else if(response.code() == 403)
                result.setStatus("NOT_ACCESS");
            else if(response.code() == 500)
                result.setStatus("INTERNAL_SERVER_ERROR");
            else {
                result.setStatus("UNKNOWN_ERROR");
            }

        } else
        {
            Log.i("getSingleEstate API", response.body().getStatus());
            result = response.body();
        }
        // If values are posted faster than the main thread handles them, observers see only the
        // last.
        liveData.postValue(result);
    }

    @Override
    public void onFailure(Call<FileDetailResponse> call, Throwable t) {
        Log.i("getSingleEstate API", String.valueOf(t.getLocalizedMessage()));
        result.setStatus("NETWORK_ERROR");
        liveData.postValue(result);
    }
}
