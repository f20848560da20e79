/*
 * Handles the reply to a send-code request for a VerifySimCardDialog. A reply with a body stores
 * the returned code in the dialog's pendingCode, which VerifyCodeClickListener later sends back
 * with the user's input, and clears loading. Without a body, the HTTP code picks a toast. A 401
 * also notifies the dialog's callback and leaves the dialog open, while every other error and any
 * network failure dismisses it.
 */
package app.ui3;

import android.util.Log;
import android.widget.Toast;

import java.io.IOException;

import app.repository.ResponseLogger;
import app.ui.ItemClickListener;
import simcardcode.SendCodeResponse;

import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendCodeCallback implements Callback<SendCodeResponse> {
    public final VerifySimCardDialog dialog;

    public SendCodeCallback(VerifySimCardDialog dialog) {this.dialog = dialog;}
    @Override
    public void onResponse(Call<SendCodeResponse> call, Response<SendCodeResponse> response) {
        SendCodeResponse codeResponse;
        // Stays null when the error body is missing, is not JSON or has no message key, since
        // getString throws in those cases.
        String message = null;
        if (response.body() == null) {
            ResponseLogger.logResponse("sendCode API"
                    , "response is null !!!"
                    , response
                    , "sendCode API"
                    , "sendCode API");
            try {
                JSONObject jObjError = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                Log.i("sendCode API", jObjError.toString());
                message = jObjError.getString("message");
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            if (response.code() == 401) {
                Toast.makeText(dialog.getContext()
                        , "توکن شما منقضی شده است."
                        , Toast.LENGTH_LONG).show();
                // The callback field must be an ItemClickListener when set; a null callback just
                // skips the notification.
                if (dialog.callback != null) ((ItemClickListener) dialog.callback).onUnauthorized();
            } else if (response.code() == 500) {
                Toast.makeText(dialog.getContext()
                        , "خطای داخلی سرور"
                        , Toast.LENGTH_LONG).show();
                dialog.dismiss();
            } else if (response.code() == 403) {
                Toast.makeText(dialog.getContext()
                        , "محدودیت دسترسی"
                        , Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            } else if (response.code() == 400) {
                // Example: a 400 body {"message":"x"} shows x, and a 400 without a readable
                // message shows the fallback string instead.
                if (message == null) message = "خطا در برقراری ارتباط با سرور";
                Toast.makeText(dialog.getContext()
                        , message
                        , Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            } else {
                Toast.makeText(dialog.getContext()
                        , "خطا در برقراری ارتباط با سرور"
                        , Toast.LENGTH_LONG).show();
                dialog.dismiss();
            }
        } else {
            codeResponse = response.body();
            Log.i("sendCode API", codeResponse.getStatus());
            // loading is cleared only here, on a successful reply.
            dialog.pendingCode = response.body().getCode();
            dialog.loading = false;
        }
    }
    @Override
    public void onFailure(Call<SendCodeResponse> call, Throwable t) {
        Log.i("sendCode API", String.valueOf(t.getLocalizedMessage()));
        Toast.makeText(dialog.getContext()
                , "خطا در برقراری ارتباط با سرور"
                , Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
