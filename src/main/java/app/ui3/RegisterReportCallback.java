/*
 * Finishes a report submission from SendReportSheet. A success status shows a toast and dismisses
 * the sheet, a 401 opens LoginActivity, and a 400 shows the server's message from the error body
 * and dismisses the sheet. After any response the action button text is restored and reportSent is
 * cleared so the report can be sent again; a network failure does the same after a toast.
 */
package app.ui3;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.vallatia.amlakplus.LoginActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import estatereport.ReportResponse;
import app.repository.StatusCodeLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterReportCallback implements Callback<ReportResponse> {
   public final SendReportSheet owner;


   @Override
   public void onFailure(Call<ReportResponse> call, Throwable throwable) {
      Log.i("registerReport API", String.valueOf(throwable.getLocalizedMessage()));
      Toast.makeText(this.owner.getContext(), "\u062e\u0637\u0627\u06cc \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631", 1).show();
      SendReportSheet fragment = this.owner;
      fragment.reportSent = false;
      fragment.binding.actionButton.setText("\u062b\u0628\u062a");
   }

   @Override
   public void onResponse(Call<ReportResponse> call, Response<ReportResponse> result) {
      if(result.body() == null) {
         // Only 401 and 400 are handled when there is no body; any other code falls through to the
         // reset below.
         if(StatusCodeLogger.logResponseCode("registerReport API", "response is null !!!", result, "registerReport API", "registerReport API") == 401) {
            Intent intent = new Intent(this.owner.getActivity(), LoginActivity.class);
            this.owner.startActivity(intent);
         } else if(result.code() == 400) {
            try {
               // If the error body is missing or has no message, the JSONException is caught and
               // the sheet stays open.
               JSONObject object = new JSONObject(result.errorBody() != null ? result.errorBody().string() : "{}");
               Toast.makeText(this.owner.getContext(), object.getString("message"), 1).show();
               this.owner.dismiss();
            } catch (IOException | JSONException e) {
               e.printStackTrace();
            }
         }
      } else if(result.body().getStatus().equals("OK")) {
         Toast.makeText(this.owner.getContext(), "\u06af\u0632\u0627\u0631\u0634 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f.", 1).show();
         this.owner.dismiss();
      }

      this.owner.binding.actionButton.setText("\u062b\u0628\u062a");
      this.owner.reportSent = false;
   }

   public RegisterReportCallback(SendReportSheet owner) {
      this.owner = owner;
   }
}
