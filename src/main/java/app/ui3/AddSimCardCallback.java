/*
 * Handles the reply to the add-SIM-card request sent from an AddSimCardDialog. Both the response
 * path and the failure path first reset the dialog's loading view, button label and loading flag,
 * so the form can be used again. A reply with no body has its error body parsed as JSON, and its
 * HTTP code is turned into a status string on dialog.result with a toast. A reply with a body
 * replaces dialog.result outright. If a listener is set, an OK status reloads the fragment's SIM
 * cards and closes the dialog, while UNAUTHORIZED wipes the stored preferences and restarts at the
 * login screen.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.repository.ResponseLogger;
import app.status2.StatusResponse;
import app.ui.CallbackHandler;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.MySimCardsFragment;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class AddSimCardCallback implements Callback<StatusResponse> {
    public final AddSimCardDialog dialog;


    public AddSimCardCallback(AddSimCardDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        dialog.loadingView.setVisibility(View.GONE);
        // Puts the fixed label back on the register button whatever the outcome.
        dialog.registerButton.setText("ثبت");
        dialog.loading = false;

        if (response.body() == null) {
            ResponseLogger.logResponse("postSimCard API",
                    "response is null !!!",
                    response,
                    "postSimCard API",
                    "postSimCard API");
           
            try {
                // A missing error body becomes "{}", which parses. For a 400 the status is then
                // set to ERROR, but getString("message") throws, so no server message toast is
                // shown.
                JSONObject jsonObject = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                Log.i("postSimCard API", jsonObject.toString());
                if (response.code() == 400) {
                    dialog.result.setStatus("ERROR");
                    // Extract the message
                    String message = jsonObject.getString("message");
                    Toast.makeText(dialog.getContext(), message, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException | IOException e) {
                // Read or parse failures are only printed. The code checks below still set a
                // status.
                e.printStackTrace();
            }
            // The server message for a 400 was shown above. These branches set a status for every
            // code, and a 400 gets ERROR even when its body did not parse.
            if (response.code() == 401) {
                Toast.makeText(dialog.getContext(), "توکن شما منقضی شده است.", Toast.LENGTH_SHORT).show();
                dialog.result.setStatus("UNAUTHORIZED");
            } else if (response.code() == 422) {
                Toast.makeText(dialog.getContext(), "ورودی نامتعبر است", Toast.LENGTH_SHORT).show();
                dialog.result.setStatus("VALIDATION_ERROR");
            } else if (response.code() == 403) {
                Toast.makeText(dialog.getContext(), "محدودیت دسترسی", Toast.LENGTH_SHORT).show();
                dialog.result.setStatus("ACCESS_DENIED");
            } else if (response.code() != 400) {
                Toast.makeText(dialog.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                dialog.result.setStatus("UNKNOWN_ERROR");
            } else {
                dialog.result.setStatus("ERROR");
            }

        } else {
            Log.i("postSimCard API", response.body().getStatus());
            // Replaces the empty StatusResponse the dialog built, so from here on the status is
            // the one the server sent.
            dialog.result = response.body();
        }

        if (dialog.listener != null) {

            StatusResponse resultStatus = dialog.result;
            // The listener must be a CallbackHandler whose target is a MySimCardsFragment and
            // whose dialog is an AddSimCardDialog, or these casts throw ClassCastException.
            CallbackHandler handler = (CallbackHandler) dialog.listener;
            MySimCardsFragment fragment = (MySimCardsFragment) handler.target;
            Dialog dialogInstance = (AddSimCardDialog) handler.dialog;

            // Any status other than OK or UNAUTHORIZED leaves the dialog open, so the user can
            // correct the number and submit again after the toast above.
            if (resultStatus.getStatus().equals("OK")) {
                Toast.makeText(fragment.requireContext(), "سیم کارت با موفقیت ثبت شد.", Toast.LENGTH_SHORT).show();
                fragment.loadSimCards();
                dialogInstance.dismiss();
            } else if (resultStatus.getStatus().equals("UNAUTHORIZED")) {
                // Expired session: clear the stored data and go back to login
                fragment.prefs.edit().clear().apply();
                fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
                // finishAffinity closes this activity and the ones below it in the task, so Back
                // cannot return to a screen that needs the cleared session.
                fragment.requireActivity().finishAffinity();
            }
        }
    }


    @Override
    public void onFailure(Call<StatusResponse> call, Throwable t) {
        dialog.loadingView.setVisibility(View.GONE);
        dialog.registerButton.setText("ثبت");
        dialog.loading = false;

        Log.i("postSimCard API", String.valueOf(t.getLocalizedMessage()));

        // Writes onto the existing result object. The dialog is dismissed next and the listener is
        // not called from this path.
        dialog.result.setStatus("NETWORK_ERROR");

        dialog.dismiss();
    }


}
