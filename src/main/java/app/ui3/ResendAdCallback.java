/*
 * Handles the Retrofit result of a resend-ad request and passes one ResendAdResponse to the
 * dialog's callback. On a response it first hides the loading overlay and restores the button
 * text. A body's status is copied as it is; without a body, the error body's message is read if
 * present, and the HTTP code picks VALIDATION_ERROR, UNAUTHORIZED or ERROR. Transport failures
 * report NETWORK_ERROR.
 */
package app.ui3;

import android.util.Log;
import android.view.View;

import app.repository.ResponseLogger;
import com.vallatia.amlakplus.R;
import adresend.ResendAdResponse;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResendAdCallback implements Callback<ResendAdResponse> {
	public final ResendAdDialog dialog;
	public final ResendAdResponse response;

	public ResendAdCallback(ResendAdDialog dialog) {
		this.dialog = dialog;
		response = new ResendAdResponse();
	}

	@Override
	public void onResponse(Call<ResendAdResponse> call, Response<ResendAdResponse> mResponse) {
		dialog.loadingLayout.setVisibility(View.GONE);
		dialog.resendButton.setText(R.string.resend);
		if (mResponse.body() != null) {
			Log.i("resendAd API", mResponse.body().getStatus());
			response.setStatus(mResponse.body().getStatus());
			dialog.callback.onAdSubmitResult(response);
		} else {
			ResponseLogger.logResponse("resendAd API","response is null !!!", mResponse, "resendAd API","resendAd API");
			try {
				// A missing error body is parsed as "{}", which has no message, so only the status
				// is set.
				JSONObject jsonObject = new JSONObject(mResponse.errorBody() != null ? mResponse.errorBody().string() : "{}");
				if (jsonObject.has("message")) {
					response.setMessage(jsonObject.getString("message"));
				}
				Log.i("resendAd API", jsonObject.toString());
			} catch (JSONException | IOException e) {
				e.printStackTrace();
			}
			if (mResponse.code() == 422) {
				response.setStatus("VALIDATION_ERROR");
			} else if (mResponse.code() == 401) {
				response.setStatus("UNAUTHORIZED");
			} else {
				// Every other code, including 400 and 500, maps to ERROR.
				response.setStatus("ERROR");
			}
			dialog.callback.onAdSubmitResult(response);
		}
	}

	@Override
	public void onFailure(Call<ResendAdResponse> call, Throwable t) {
		Log.i("resendAd API", String.valueOf(t.getLocalizedMessage()));
		response.setStatus("NETWORK_ERROR");
		dialog.callback.onAdSubmitResult(response);
	}
}
