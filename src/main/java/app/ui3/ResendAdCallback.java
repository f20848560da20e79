package app.ui3;

import android.util.Log;
import android.view.View;

import app.repository.ResponseLogger;
import com.vallatia.amlakplus.R;
import ad.ResendAdResponse;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the resendAd reply onto one ResendAdResponse and always passes it to dialog.callback.
 */
public class ResendAdCallback implements bg.d_2<ResendAdResponse> {
	public final ResendAdDialog dialog;
	public final ResendAdResponse response;

	public ResendAdCallback(ResendAdDialog dialog) {
		this.dialog = dialog;
		response = new ResendAdResponse();
	}

	@Override
	public void b(bg.b_2<ResendAdResponse> call, bg.z_2<ResendAdResponse> mResponse) {
		// Runs before any branch, so the loading view and button label are restored for success
		// and error replies alike.
		dialog.loadingLayout.setVisibility(View.GONE);
		dialog.resendButton.setText(R.string.resend);
		if (mResponse.b != null) {
			Log.i("resendAd API", mResponse.b.getStatus());
			response.setStatus(mResponse.b.getStatus());
			dialog.callback.onAdSubmitResult(response);
		} else {
			ResponseLogger.logResponse("resendAd API","response is null !!!", mResponse, "resendAd API","resendAd API");
			// message is set only when the error JSON has a "message" key. A read or parse failure
			// still falls through to the status mapping below.
			try {
				JSONObject jsonObject = new JSONObject(mResponse.c.string());
				if (jsonObject.has("message")) {
					response.setMessage(jsonObject.getString("message"));
				}
				Log.i("resendAd API", jsonObject.toString());
			} catch (JSONException | IOException e) {
				e.printStackTrace();
			}
			// 422 maps to VALIDATION_ERROR, 401 to UNAUTHORIZED, and every other code to ERROR.
			if (mResponse.a() == 422) {
				response.setStatus("VALIDATION_ERROR");
			} else if (mResponse.a() == 401) {
				response.setStatus("UNAUTHORIZED");
			} else {
				response.setStatus("ERROR");
			}
			dialog.callback.onAdSubmitResult(response);
		}
	}

	@Override
	public void a(bg.b_2<ResendAdResponse> call, Throwable t) {
		Log.i("resendAd API", t.getLocalizedMessage());
		// Any failure here is reported as NETWORK_ERROR with no message.
		response.setStatus("NETWORK_ERROR");
		dialog.callback.onAdSubmitResult(response);
	}
}
