/*
 * Handles the server's reply after a SIM card verification code is submitted from a
 * VerifySimCardDialog. Every outcome first clears the dialog's loading state. On success it shows
 * a toast, reloads the sim cards in the listener's MySimCardsFragment and closes the dialog. Each
 * HTTP error code gets its own toast, and on the error path only 401 also calls onUnauthorized and
 * closes the dialog.
 */
package app.ui3;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.vallatia.amlakplus.view.MySimCardsFragment;

import java.io.IOException;

import app.repository.ResponseLogger;
import simcardverify.VerifySimCardResponse;
import app.ui.ItemClickListener;

import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifySimCardCallback implements Callback<VerifySimCardResponse> {
    public final VerifySimCardDialog dialog;

    public VerifySimCardCallback(VerifySimCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<VerifySimCardResponse> call, Response<VerifySimCardResponse> response) {
        // This runs before any branch, so the loading view and the button label are reset even
        // when the status is not OK.
        dialog.loadingView.setVisibility(View.GONE);
        dialog.registerButton.setText("ثبت");
        dialog.loading = false;
        if (response.body() != null) {
            Log.d("verifySimCard API", response.body().getStatus());
            // A body whose status is not OK is only logged, and the dialog stays open.
            if (response.body().getStatus().equals("OK")) {
                // The toast wording depends only on whether type equals "DIVAR"; any other type
                // gets the second wording.
                String message = dialog.type.equals("DIVAR") ? "سیم کارت با شماره " + dialog.phone + " با موفقیت در دیوار ثبت شد." : "سیم کارت با شماره " + dialog.phone + " با موفقیت در شیپور ثبت شد.";
                Toast.makeText(dialog.getContext(), message, Toast.LENGTH_SHORT).show();
                // The listener must be an ItemClickListener, or this cast throws.
                ItemClickListener simCardsListener = (ItemClickListener) dialog.listener;
                MySimCardsFragment fragment = simCardsListener.fragment;
                fragment.loadSimCards();
                dialog.dismiss();
            }
        } else {
            ResponseLogger.logResponse("verifySimCard API", "response is null !!!", response, "verifySimCard API", "verifySimCard API");
            String message = null;
            try {
                // With no error body, "{}" is parsed and getString throws, so message stays null;
                // a 400 with body {"message":"x"} shows x, and otherwise the fixed fallback text
                // is shown.
                JSONObject jObjError = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                Log.i("verifySimCard API", jObjError.toString());
                message = jObjError.getString("message");
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            if (response.code() == 401) {
                Toast.makeText(dialog.getContext(), "توکن شما منقضی شده است.", Toast.LENGTH_LONG).show();
                // The 401 path uses the callback field, not listener, and casts it to
                // ItemClickListener; a null callback skips that call, but the dialog still closes.
                VerifySimCardDialog.SimCardListener listener = dialog.callback;
                if (listener != null)
                    ((ItemClickListener) listener).onUnauthorized();
                dialog.dismiss();
            } else if (response.code() == 500) {
                Toast.makeText(dialog.getContext(), "خطای داخلی سرور", Toast.LENGTH_LONG).show();
            } else if (response.code() == 403) {
                Toast.makeText(dialog.getContext(), "محدودیت دسترسی", Toast.LENGTH_SHORT).show();
            } else if (response.code() == 400) {
                String errorMessage = message == null ?
                        "خطا در برقراری ارتباط با سرور" : message;
                Toast.makeText(dialog.getContext(), errorMessage, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(dialog.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onFailure(Call<VerifySimCardResponse> call, Throwable t) {
        // A transport failure resets the loading state and shows a toast but leaves the dialog
        // open.
        dialog.loadingView.setVisibility(View.GONE);
        dialog.registerButton.setText("ثبت");
        dialog.loading = false;
        Log.d("verifySimCard API", String.valueOf(t.getLocalizedMessage()));
        Toast.makeText(dialog.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
    }
}
