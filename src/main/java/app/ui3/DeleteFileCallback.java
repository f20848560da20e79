/*
 * Handles the server's reply to a file-delete request made from a DeleteFileDialog, and every path
 * ends by passing an ApiResponse to the dialog's listener and dismissing the dialog. When the
 * server answers OK, it also runs a DeleteFileTask off the main thread, and DeleteFileSubscriber
 * tracks that task in the dialog's deleteHandler. On an error code or a network failure it writes
 * a status into the ApiResponse held in the response field, which starts as an empty object from
 * the constructor.
 */
package app.ui3;

import android.util.Log;

import java.io.IOException;

import app.repository.DeleteFileTask;
import app.repository.ResponseLogger;
import estatedelete.ApiResponse;

import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteFileCallback implements Callback<ApiResponse> {
    public final DeleteFileDialog dialog;
    public ApiResponse response;

    public DeleteFileCallback(DeleteFileDialog dialog) {
        this.dialog = dialog;
        response = new ApiResponse();
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.body() != null) {
            Log.i("deleteFile API", response.body().getStatus());
            this.response = response.body();
            if (response.body().getStatus().equals("OK")) {
                // The container is created on demand here because DeleteFileSubscriber.onSubscribe
                // adds to it straight away and would fail on null.
                if (dialog.deleteHandler == null)
                    dialog.deleteHandler = new CompositeDisposable();
                DeleteFileTask task = new DeleteFileTask(dialog);
                // The task runs on the io scheduler and is observed on the main thread, and the
                // listener below is called at once without waiting for the task to finish.
                Completable.fromAction(task)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DeleteFileSubscriber(dialog));
            }
            dialog.listener.onConfirm(this.response);
            dialog.dismiss();
        } else {
            ResponseLogger.logResponse("deleteFile API", "response is null !!!", response, "deleteFile API", "deleteFile API");
            try {
                // A missing error body is parsed as "{}"; for a 400 whose body has no "message"
                // key, getString throws, the catch logs it, and message keeps its previous value.
                JSONObject jObjError = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                if (response.code() == 400) {
                    this.response.setStatus("ERROR");
                    this.response.message = jObjError.getString("message");
                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            // 401 maps to UNAUTHORIZED. 400 maps to ERROR and keeps any message the body gave.
            // Every other code becomes UNKNOWN_ERROR.
            if (response.code() == 401)
                this.response.setStatus("UNAUTHORIZED");
            else if (response.code() != 400)
                this.response.setStatus("UNKNOWN_ERROR");
            else
                this.response.setStatus("ERROR");
            dialog.listener.onConfirm(this.response);
            dialog.dismiss();
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        Log.i("deleteFile API", String.valueOf(t.getLocalizedMessage()));
        // Only the status changes here, so this is the same object the constructor created.
        response.setStatus("NETWORK_ERROR");
        dialog.listener.onConfirm(response);
        dialog.dismiss();
    }
}
