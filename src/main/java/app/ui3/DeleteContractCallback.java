/*
 * Receives the Retrofit result of a delete-contract request, turns it into a
 * DeleteContractResponse status, reports it to the dialog's listener and then dismisses the
 * dialog. When the body's status is OK, it also starts a local deletion on the IO scheduler,
 * observed on the main thread by DeleteContractDbCallback, which registers itself in the dialog's
 * CompositeDisposable. When there is no body, HTTP codes map to status names, and transport
 * failures become NETWORK_ERROR.
 */
package app.ui3;

import android.util.Log;

import app.repository.DeleteContractTask;
import app.repository.StatusCodeLogger;
import com.vallatia.amlakplus.view.ContractFragment;
import contractdelete.DeleteContractResponse;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteContractCallback implements Callback<DeleteContractResponse> {
    public final DeleteContractDialog dialog;
    /**
     * A single instance is filled in place and handed to onResult for every outcome.
     */
    public DeleteContractResponse response;

    public DeleteContractCallback(DeleteContractDialog dialog) {
        this.dialog = dialog;
        response = new DeleteContractResponse();
    }

    @Override
    public void onResponse(Call<DeleteContractResponse> call, Response<DeleteContractResponse> mResponse) {
        if (mResponse.body() != null) {
            Log.i("deleteContract API", mResponse.body().getStatus());
            response.setStatus(mResponse.body().getStatus());
            if (mResponse.body().getStatus().equals("OK")) {
                // Created here on first need so DeleteContractDbCallback can add its subscription
                // in onSubscribe.
                if (dialog.disposables == null) {
                    dialog.disposables = new CompositeDisposable();
                }
                // Remove the contract from the local database in the background
                Completable.fromAction(new DeleteContractTask(dialog)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        new DeleteContractDbCallback(dialog)
                );
            }
            ((DeleteContractDialog.DeleteContractListener) dialog.listener).onResult(response);
            // The listener must be set, or the call above throws before dismiss.
            dialog.dismiss();
        } else {
            // The 422 case uses the value returned by logResponseCode, while the 401 and 400 cases
            // read mResponse.code() directly.
            int code = StatusCodeLogger.logResponseCode("deleteContract API","response is null !!!", mResponse,"deleteContract API","deleteContract API");
            if (code == 422) {
                response.setStatus("VALIDATION_ERROR");
            } else if (mResponse.code() == 401) {
                response.setStatus("UNAUTHORIZED");
            } else if (mResponse.code() == 400) {
                response.setStatus("ERROR");
                // For 400 the message field is copied from the error body; with no body, "{}" is
                // parsed, getString throws JSONException, and the exception is caught, so the
                // message stays unset.
                try {
                    JSONObject jsonObject = new JSONObject(mResponse.errorBody() != null ? mResponse.errorBody().string() : "{}");
                    response.setMessage(jsonObject.getString("message"));
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }
            } else {
                // Any other code, for example 500, becomes UNKNOWN_ERROR.
                response.setStatus("UNKNOWN_ERROR");
            }
            ((DeleteContractDialog.DeleteContractListener) dialog.listener).onResult(response);
            dialog.dismiss();
        }
    }

    @Override
    public void onFailure(Call<DeleteContractResponse> call, Throwable t) {
        Log.i("deleteContract API", String.valueOf(t.getLocalizedMessage()));
        // Reached when no HTTP response was obtained or it could not be processed, so only the
        // status is set.
        response.setStatus("NETWORK_ERROR");
        ((DeleteContractDialog.DeleteContractListener) dialog.listener).onResult(response);
        dialog.dismiss();
    }

}
