package app.ui3;

import android.util.Log;

import app.db.ContractDatabase;
import app.model.DeleteCustomerResponse;
import app.net.Call2;
import app.net.Callback;
import app.net.Response;
import app.repository.DeleteCustomerTask;
import app.repository.StatusCodeLogger;
import app.rx.android.UiSchedulers;
import app.rx.completable.ActionCompletable;
import app.rx.schedulers.WorkerSchedulers;

import org.jetbrains.annotations.NotNull;

public class DeleteCustomerCallback2 implements Callback<DeleteCustomerResponse> {
    public final DeleteCustomerDialog owner;
    public DeleteCustomerResponse response;

    public DeleteCustomerCallback2(DeleteCustomerDialog owner) {
        this.owner = owner;
        this.response = new DeleteCustomerResponse();
    }

    @Override
    public void onFailure(@NotNull Call2<DeleteCustomerResponse> call, @NotNull Throwable t) {
        Log.i("deleteCustomer API", t.getLocalizedMessage());
        response.setStatus("NETWORK_ERROR");
        owner.listener.onResult(response);
        owner.dismiss();
    }

    @Override
    public void onResponse(@NotNull Call2<DeleteCustomerResponse> call, @NotNull Response<DeleteCustomerResponse> response) {

        if (response.body == null) {
            final int code = StatusCodeLogger.logResponseCode("deleteCustomer API", "response is null !!!", response, "deleteCustomer API", "deleteCustomer API");

            if (code == 422)
                this.response.setStatus("VALIDATION_ERROR");
            else if (response.code() == 401)
                this.response.setStatus("UNAUTHORIZED");
            else
                this.response.setStatus("ERROR");

            owner.listener.onResult(this.response);
            owner.dismiss();

        } else {
            Log.i("deleteCustomer API", response.body.getStatus());
            this.response.setStatus(response.body.getStatus());
            if (response.body.getStatus().equals("OK")) {
                if (owner.presenter == null)
                    owner.presenter = new ContractDatabase(0);
                final DeleteCustomerTask DeleteTask = new DeleteCustomerTask(owner);
                new ActionCompletable(DeleteTask)
                        .subscribeOn(WorkerSchedulers.background)
                        .observeOn(UiSchedulers.main())
                        .subscribe(new DeleteCustomerCompletableCallback(owner));
            }

            owner.listener.onResult(this.response);
            owner.dismiss();
        }
    }
}
