package app.ui3;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.vallatia.amlakplus.view.MySimCardsFragment;

import java.io.IOException;

import app.repository.ResponseLogger;
import app.simcard.VerifySimCardResponse;
import app.ui.MySimCardsListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reply to the SIM card verify request. Both paths reset the loading state first, so
 * the register button works again whatever the outcome.
 */
public class VerifySimCardCallback implements bg.d_2<VerifySimCardResponse> {
    public final VerifySimCardDialog dialog;

    public VerifySimCardCallback(VerifySimCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void b(bg.b_2<VerifySimCardResponse> call, bg.z_2<VerifySimCardResponse> response) {
        dialog.loadingView.setVisibility(View.GONE);
        dialog.registerButton.setText("ثبت");
        dialog.loading = false;
        // A non-null body means a parsed success reply. Otherwise the error body is read for a
        // "message" field.
        if (response.b != null) {
            Log.d("verifySimCard API", response.b.getStatus());
            // Only status "OK" shows success, refreshes the list and closes the dialog. Any other
            // status leaves the dialog open silently.
            if (response.b.getStatus().equals("OK")) {
                // Any type other than "DIVAR" gets the second wording.
                String message = dialog.type.equals("DIVAR") ? "سیم کارت با شماره " + dialog.phone + " با موفقیت در دیوار ثبت شد." : "سیم کارت با شماره " + dialog.phone + " با موفقیت در شیپور ثبت شد.";
                Toast.makeText(dialog.getContext(), message, Toast.LENGTH_SHORT).show();
                // The listener must be a MySimCardsListener, or this cast throws.
                MySimCardsListener simCardsListener = (MySimCardsListener) dialog.listener;
                MySimCardsFragment fragment = simCardsListener.fragment;
                fragment.refreshSimCards();
                dialog.dismiss();
            }
        } else {
            ResponseLogger.logResponse("verifySimCard API", "response is null !!!", response, "verifySimCard API", "verifySimCard API");
            String message = null;
            try {
                JSONObject jObjError = new JSONObject(response.c.string());
                Log.i("verifySimCard API", jObjError.toString());
                // If parsing fails, message stays null and the 400 branch falls back to the
                // generic text.
                message = jObjError.getString("message");
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            // On 401 the callback, if set, is notified and the dialog is closed. Other codes keep
            // the dialog open.
            if (response.a() == 401) {
                Toast.makeText(dialog.getContext(), "توکن شما منقضی شده است.", Toast.LENGTH_LONG).show();
                VerifySimCardDialog.SimCardListener listener = dialog.callback;
                if (listener != null)
                    ((MySimCardsListener) listener).onAction();
                dialog.dismiss();
            } else if (response.a() == 500) {
                Toast.makeText(dialog.getContext(), "خطای داخلی سرور", Toast.LENGTH_LONG).show();
            } else if (response.a() == 403) {
                Toast.makeText(dialog.getContext(), "محدودیت دسترسی", Toast.LENGTH_SHORT).show();
            } else if (response.a() == 400) {
                String errorMessage = message == null ?
                        "خطا در برقراری ارتباط با سرور" : message;
                Toast.makeText(dialog.getContext(), errorMessage, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(dialog.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void a(bg.b_2<VerifySimCardResponse> call, Throwable t) {
        dialog.loadingView.setVisibility(View.GONE);
        dialog.registerButton.setText("ثبت");
        dialog.loading = false;
        Log.d("verifySimCard API", t.getLocalizedMessage());
        Toast.makeText(dialog.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
    }
}
