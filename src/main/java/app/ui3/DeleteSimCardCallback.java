/*
 * Receives the result of the deleteSimCard call started by ConfirmClickListener and turns each
 * outcome into one StatusHolder. That holder goes to the dialog's listener through
 * onSimCardDeleteResult. A network failure gives NETWORK_ERROR. A response without a body gives
 * VALIDATION_ERROR for 422, UNAUTHORIZED for 401 and ERROR otherwise, with the server's message
 * copied into the label when present. A response with a body forwards that body's own status.
 */
package app.ui3;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallatia.amlakplus.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.repository.ResponseLogger;
import app.status.StatusHolder;
import app.ui.CallbackHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteSimCardCallback implements Callback<StatusHolder> {

    public final DeleteSimCardDialog dialog;
    /**
     * One holder per callback, made in the constructor and filled in before it is handed to the
     * listener.
     */
    public final StatusHolder result;

    public DeleteSimCardCallback(DeleteSimCardDialog dialog) {
        super();
        this.dialog = dialog;
        this.result = new StatusHolder();
    }

    @Override
    public void onFailure(@NonNull Call<StatusHolder> call, @NonNull Throwable t) {
        Log.i("deleteSimCard API", String.valueOf(t.getLocalizedMessage()));
        this.result.setStatus("NETWORK_ERROR");
        ((CallbackHandler) dialog.listener).onSimCardDeleteResult(result);
    }

    @Override
    public void onResponse(@NonNull Call<StatusHolder> call, Response<StatusHolder> response) {

        // Both branches below run after this reset, so success and error responses both restore
        // the button.
        dialog.loadingLayout.setVisibility(View.GONE);
        dialog.deleteButton.setText(R.string.delete);
        if (response.body() == null) {
            ResponseLogger.logResponse("deleteSimCard API", "response is null !!!", response, "deleteSimCard API", "deleteSimCard API");
            try {
                // A missing error body is parsed as an empty object, so no label is set. A body
                // that cannot be read or is not JSON is caught and only printed, and the status is
                // still set below.
                JSONObject jsonObj = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                if (jsonObj.has("message"))
                    result.label = jsonObj.getString("message");
                Log.i("deleteSimCard API", jsonObj.toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // The status comes from the HTTP code alone. For example, a 404 or a 500 becomes
            // ERROR.
            if (response.code() == 422)
                this.result.setStatus("VALIDATION_ERROR");
            else if (response.code() == 401)
                this.result.setStatus("UNAUTHORIZED");
            else
                this.result.setStatus("ERROR");

            ((CallbackHandler) dialog.listener).onSimCardDeleteResult(result);

        } else {
            Log.i("deleteSimCard API", response.body().getStatus());
            this.result.setStatus(response.body().getStatus());
            ((CallbackHandler) dialog.listener).onSimCardDeleteResult(result);
        }
    }
}
