/*
 * Retrofit callback for the delete-customer request. It turns every outcome into a status on one
 * DeleteCustomerResponse, passes that object to the owning dialog's listener and dismisses the
 * dialog. A network failure gives NETWORK_ERROR. A missing body maps the HTTP code to a status and
 * copies the server's message. A body with status OK also runs DeleteCustomerTask on an IO thread,
 * and DeleteCustomerCompletableCallback observes its completion on the main thread.
 */
package app.ui3;

import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;
import android.util.Log;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import customerdelete.DeleteCustomerResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.repository.DeleteCustomerTask;
import app.repository.StatusCodeLogger;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class DeleteCustomerCallback2 implements Callback<DeleteCustomerResponse> {
    public final DeleteCustomerDialog owner;
    /**
     * A single object is created per callback and filled in before it is handed to the listener.
     */
    public DeleteCustomerResponse response;

    public DeleteCustomerCallback2(DeleteCustomerDialog owner) {
        this.owner = owner;
        this.response = new DeleteCustomerResponse();
    }

    @Override
    public void onFailure(@NotNull Call<DeleteCustomerResponse> call, @NotNull Throwable t) {
        Log.i("deleteCustomer API", String.valueOf(t.getLocalizedMessage()));
        response.setStatus("NETWORK_ERROR");
        owner.listener.onCustomerDeleted(response);
        owner.dismiss();
    }

    @Override
    public void onResponse(@NotNull Call<DeleteCustomerResponse> call, @NotNull Response<DeleteCustomerResponse> response) {

        if (response.body() == null) {
            final int code = StatusCodeLogger.logResponseCode("deleteCustomer API", "response is null !!!", response, "deleteCustomer API", "deleteCustomer API");

            // Example mapping: 422 gives VALIDATION_ERROR, 401 gives UNAUTHORIZED, and 500 gives
            // ERROR.
            if (code == 422)
                this.response.setStatus("VALIDATION_ERROR");
            else if (response.code() == 401)
                this.response.setStatus("UNAUTHORIZED");
            else
                this.response.setStatus("ERROR");
            // The list shows the server's message for ERROR (CustomersFragmentCallbacks).
            try {
                // With no error body the text is "{}", which has no message key. getString then
                // throws a JSONException, which is caught and logged, and message stays unset.
                this.response.message = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}").getString("message");
            } catch (JSONException | IOException e) {
                Log.i("deleteCustomer API", String.valueOf(e.getMessage()));
            }

            owner.listener.onCustomerDeleted(this.response);
            owner.dismiss();

        } else {
            Log.i("deleteCustomer API", response.body().getStatus());
            this.response.setStatus(response.body().getStatus());
            if (response.body().getStatus().equals("OK")) {
                // The dialog's CompositeDisposable is created here if it is still null.
                if (owner.presenter == null)
                    owner.presenter = new CompositeDisposable();
                final DeleteCustomerTask DeleteTask = new DeleteCustomerTask(owner);
                // The local task runs off the main thread. The listener below is notified right
                // away and does not wait for the task to finish.
                Completable.fromAction(DeleteTask)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DeleteCustomerCompletableCallback(owner));
            }

            // The listener receives the server's status for every returned body, not only OK.
            owner.listener.onCustomerDeleted(this.response);
            owner.dismiss();
        }
    }
}
