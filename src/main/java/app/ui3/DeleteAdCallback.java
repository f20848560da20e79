/*
 * Turns the result of the delete-ad request into one StatusResponse status and hands it to the
 * owning dialog's listener, which is cast to CallbackHandler.
 */
package app.ui3;

import android.util.Log;
import android.view.View;

import com.vallatia.amlakplus.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.repository.ResponseLogger;
import app.response.StatusResponse;
import app.ui.CallbackHandler;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteAdCallback implements Callback<StatusResponse> {

    /**
     * One response object per request, filled in and passed on once.
     */
    public final StatusResponse result;
    public final DeleteAdDialog owner;

    public DeleteAdCallback(DeleteAdDialog owner){

        this.owner = owner;
        result = new StatusResponse();
    }

    @Override
    public void onFailure(Call<StatusResponse> call, Throwable t) {
        // Transport failures have no HTTP answer and are reported as NETWORK_ERROR.
        Log.i("deleteAd API", String.valueOf(t.getLocalizedMessage()));

        result.setStatus("NETWORK_ERROR");
        ((CallbackHandler) owner.listener).onAdDeleteResult(result);
    }

    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {

        // Undoes the loading state that DialogClickListener set before sending: the loading layout
        // is hidden and the button label is restored.
        owner.loadingLayout.setVisibility(View.GONE);
        owner.deleteButton.setText(R.string.delete);

        if (response.body()==null){

            ResponseLogger.logResponse("deleteAd API","response is null !!!",response,"deleteAd API","deleteAd API");

            try {

                // An absent error body is read as "{}", so the parse still succeeds and message
                // stays unset; a body that is not JSON is only logged.
                JSONObject jObjError = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");

                if (jObjError.has("message"))
                    result.message=jObjError.getString("message");

                Log.i("deleteAd API", jObjError.toString());

            } catch (JSONException | IOException jsonException) {

                jsonException.printStackTrace();
            }

            // The status comes from the HTTP code: 422 gives VALIDATION_ERROR, 401 gives
            // UNAUTHORIZED, and anything else, e.g. 500, gives ERROR.
            if (response.code() == 422)
                result.setStatus("VALIDATION_ERROR");

            else if (response.code() == 401)
                result.setStatus("UNAUTHORIZED");

            else
                result.setStatus("ERROR");

            ((CallbackHandler) owner.listener).onAdDeleteResult(result);

        }else {

            Log.i("deleteAd API", response.body().getStatus());

            // With a body, the server's own status is passed on unchanged and message is not
            // filled.
            result.setStatus(response.body().getStatus());
            ((CallbackHandler) owner.listener).onAdDeleteResult(result);
        }
    }
}
