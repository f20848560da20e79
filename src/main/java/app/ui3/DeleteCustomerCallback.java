/*
 * Turns the outcome of a customer delete request into a status on one DeleteCustomerResponse. It
 * hands that response to the DeleteFolderDialog's listener and then dismisses the dialog, for
 * every outcome. A network failure gives NETWORK_ERROR, a response with a body passes its own
 * status through, and without a body the HTTP code is mapped.
 */
package app.ui3;

import android.util.Log;

import customerdelete.DeleteCustomerResponse;
import app.repository.StatusCodeLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteCustomerCallback implements Callback<DeleteCustomerResponse> {
   public DeleteCustomerResponse response;
   public final DeleteFolderDialog dialog;


   @Override
   public void onFailure(Call<DeleteCustomerResponse> call, Throwable throwable) {
      Log.i("deleteCustomer API", String.valueOf(throwable.getLocalizedMessage()));
      this.response.setStatus("NETWORK_ERROR");
      // The listener is called without a null check, so it must be set on the dialog before the
      // call completes.
      this.dialog.listener.onDelete(this.response);
      this.dialog.dismiss();
   }

   @Override
   public void onResponse(Call<DeleteCustomerResponse> call, Response<DeleteCustomerResponse> result) {
      if(result.body() == null) {
         int code = StatusCodeLogger.logResponseCode("deleteCustomer API", "response is null !!!", result, "deleteCustomer API", "deleteCustomer API");
         // Compares the value returned by StatusCodeLogger with 422 and result.code() with 401;
         // for example 422 gives VALIDATION_ERROR, 401 gives UNAUTHORIZED and 500 gives ERROR.
         if(code == 422) {
            this.response.setStatus("VALIDATION_ERROR");
         } else if(result.code() == 401) {
            this.response.setStatus("UNAUTHORIZED");
         } else {
            this.response.setStatus("ERROR");
         }

         this.dialog.listener.onDelete(this.response);
         this.dialog.dismiss();
      } else {
         Log.i("deleteCustomer API", result.body().getStatus());
         this.response.setStatus(result.body().getStatus());
         this.dialog.listener.onDelete(this.response);
         this.dialog.dismiss();
      }

   }

   public DeleteCustomerCallback(DeleteFolderDialog dialog) {
      this.dialog = dialog;
      this.response = new DeleteCustomerResponse();
   }
}
