package app.ui3;

import android.util.Log;

import java.io.IOException;

import app.repository.DeleteFileTask;
import app.repository.ResponseLogger;
import app.response.ApiResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every path ends by reporting a result to dialog.listener and dismissing, so the listener must be
 * set.
 */
public class DeleteFileCallback implements bg.d_2<ApiResponse> {
    public final DeleteFileDialog dialog;
    /**
     * Starts empty so the error paths have an object to fill in.
     */
    public ApiResponse response;

    public DeleteFileCallback(DeleteFileDialog dialog) {
        this.dialog = dialog;
        response = new ApiResponse();
    }

    @Override
    public void b(bg.b_2<ApiResponse> call, bg.z_2<ApiResponse> response) {
        if (response.b != null) {
            Log.i("deleteFile API", response.b.getStatus());
            this.response = response.b;
            // Local removal runs only for "OK", and the handler is created on first use. Other
            // statuses are still reported below.
            if (response.b.getStatus().equals("OK")) {
                if (dialog.deleteHandler == null)
                    dialog.deleteHandler = new le.b_2(0);
                DeleteFileTask task = new DeleteFileTask(dialog);
                new re.a_2(task)
                        .d(ze.a_2.b)
                        .a(je.b_2.a())
                        .b(new DeleteFileSubscriber(dialog));
            }
            dialog.listener.onResult(this.response);
            dialog.dismiss();
        } else {
            ResponseLogger.logResponse("deleteFile API", "response is null !!!", response, "deleteFile API", "deleteFile API");
            try {
                JSONObject jObjError = new JSONObject(response.c.string());
                // For 400, the status and message come from the error body.
                if (response.a() == 400) {
                    this.response.setStatus("ERROR");
                    this.response.message = jObjError.getString("message");
                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            // 401 maps to UNAUTHORIZED. 400 keeps what the body gave. Every other code becomes
            // UNKNOWN_ERROR.
            if (response.a() == 401)
                this.response.setStatus("UNAUTHORIZED");
            else if (response.a() != 400)
                this.response.setStatus("UNKNOWN_ERROR");
            dialog.listener.onResult(this.response);
            dialog.dismiss();
        }
    }

    @Override
    public void a(bg.b_2<ApiResponse> call, Throwable t) {
        Log.i("deleteFile API", t.getLocalizedMessage());
        // Covers requests that got no response.
        response.setStatus("NETWORK_ERROR");
        dialog.listener.onResult(response);
        dialog.dismiss();
    }
}
