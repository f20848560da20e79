/*
 * Completes the adviser registration sent from AdviserDialogClickListener. Both callbacks first
 * restore AddAdviserDialog to its idle state: loading view hidden, button text put back and
 * submitting cleared. Body-less responses show a toast, set a status on a single AdviserResponse
 * and pass it to the dialog's listener, which is cast to CallbackDispatcher. A body with status OK
 * shows a success toast, notifies the listener and dismisses the dialog.
 */
package app.ui3;

import android.util.Log;
import android.widget.Toast;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import advisoradd.AdviserResponse;
import app.callbacks.CallbackDispatcher;
import app.repository.ResponseLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostAdviserCallback implements Callback<AdviserResponse> {
   public AdviserResponse response;
   public final AddAdviserDialog dialog;


   @Override
   public void onFailure(Call<AdviserResponse> call, Throwable throwable) {
      // A network failure shows a toast but does not notify the listener.
      this.dialog.loadingView.setVisibility(8);
      this.dialog.registerButton.setText("\u062b\u0628\u062a");
      this.dialog.submitting = false;
      Log.i("postAdviser API", String.valueOf(throwable.getLocalizedMessage()));
      Toast.makeText(this.dialog.getContext(), "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631", 1).show();
   }

   @Override
   public void onResponse(Call<AdviserResponse> call, Response<AdviserResponse> result) {
      this.dialog.loadingView.setVisibility(8);
      this.dialog.registerButton.setText("\u062b\u0628\u062a");
      this.dialog.submitting = false;
      if(result.body() == null) {
         ResponseLogger.logResponse("postAdviser API", "response is null !!!", result, "postAdviser API", "postAdviser API");
         try {
            // For a 403 or 400 with no error body the text "{}" is parsed, so getString("message")
            // throws JSONException, which is caught and printed.
            JSONObject object = new JSONObject(result.errorBody() != null ? result.errorBody().string() : "{}");
            Log.i("postAdviser API", object.toString());
            // 403 and 400 carry a server message that is shown as is
            if(result.code() == 403 || result.code() == 400) {
               this.response.setStatus("ERROR");
               Toast.makeText(this.dialog.getContext(), object.getString("message"), 1).show();
            }
         } catch (JSONException | IOException e) {
            e.printStackTrace();
         }

         // For the remaining codes, 401 and 422 get their own toast and status, and any code other
         // than 403 and 400 gets a generic toast and ERROR. A 400 is set to ERROR again with no
         // second toast, while 403 keeps whatever status was set above.
         if(result.code() == 401) {
            Toast.makeText(this.dialog.getContext(), "\u062a\u0648\u06a9\u0646 \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a.", 1).show();
            this.response.setStatus("UNAUTHORIZED");
         } else if(result.code() == 422) {
            Toast.makeText(this.dialog.getContext(), "\u0648\u0631\u0648\u062f\u06cc \u0646\u0627\u0645\u062a\u0639\u0628\u0631 \u0627\u0633\u062a", 1).show();
            this.response.setStatus("VALIDATION_ERROR");
         } else if(result.code() != 403 && result.code() != 400) {
            Toast.makeText(this.dialog.getContext(), "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631", 1).show();
            this.response.setStatus("ERROR");
         } else if(result.code() == 400) {
            this.response.setStatus("ERROR");
         }

         ((CallbackDispatcher)this.dialog.listener).onAdviserResponse(this.response);
      } else {
         Log.i("postAdviser API", result.body().getStatus());
         // Any status other than OK leaves the dialog open with no toast and no listener call.
         if(result.body().getStatus().equals("OK")) {
            Toast.makeText(this.dialog.getContext(), "\u0645\u0634\u0627\u0648\u0631 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f.", 1).show();
            this.response.setStatus("OK");
            ((CallbackDispatcher)this.dialog.listener).onAdviserResponse(this.response);
            this.dialog.dismiss();
         }
      }

   }

   public PostAdviserCallback(AddAdviserDialog dialog) {
      this.dialog = dialog;
      this.response = new AdviserResponse();
   }
}
