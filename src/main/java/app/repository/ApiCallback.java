/*
 * Every request ends in exactly one setValue, so its observer sees one value per call. Without a
 * body, the response is logged through ResponseLogger and the error body is parsed for a message.
 * The ContactResponse made in the constructor then takes its status. Retrofit on Android delivers
 * these callbacks on the main thread, which setValue needs.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import app.builders.ContactResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result of getBuilderRequestPhone: the phone number behind a builder's request
 * (BuilderRequestFragment, through app/ui/ButtonActionCallback). FileActionObserver reads the result.
 * Every outcome ends in one liveData.setValue with a non-null ContactResponse: the server's body,
 * or a status from the HTTP code (401 UNAUTHORIZED, 403 ACCESS_DENIED, 400 ERROR with the
 * server's message in note, anything else UNKNOWN_ERROR), or NETWORK_ERROR when the call fails.
 */
public class ApiCallback implements Callback<ContactResponse> {
    public final MutableLiveData<ContactResponse> liveData;
    public ContactResponse result;

    public ApiCallback(MutableLiveData<ContactResponse> liveData) {
        this.liveData = liveData;
        // Created before any outcome so both failure paths have an object to fill. It is replaced
        // when the server sends a body.
        this.result = new ContactResponse();
    }

    @Override
    public void onFailure(Call<ContactResponse> call, Throwable t) {
        Log.i("getBuilderRequestPhone API", String.valueOf(t.getLocalizedMessage()));
        result.setStatus("NETWORK_ERROR");
        liveData.setValue(result);
    }

    @Override
    public void onResponse(Call<ContactResponse> call, Response<ContactResponse> response) {
        if (response.body() != null) {
            // The body goes out unchanged, status included. String.valueOf prints a null status as
            // "null" rather than throwing.
            result = response.body();
            Log.i("getBuilderRequestPhone API", String.valueOf(result.getStatus()));
        } else {
            ResponseLogger.logResponse("getBuilderRequestPhone API", "response is null !!!", response, "getBuilderRequestPhone API", "getBuilderRequestPhone API");
            String message = "";
            try {
                // errorBody().string() consumes the stream, so it is read only this once. With no
                // error body, "{}" parses to an empty object and message stays "". Text that is
                // not JSON, such as an HTML page, raises JSONException and message also stays "".
                JSONObject error = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                Log.i("getBuilderRequestPhone API", error.toString());
                message = error.optString("message", "");
            } catch (JSONException | IOException | NullPointerException e) {
                e.printStackTrace();
            }
            // message is used only for 400; for every other code, note is left untouched. A
            // successful response with no body, for example a 204, ends as UNKNOWN_ERROR.
            if (response.code() == 401) {
                result.setStatus("UNAUTHORIZED");
            } else if (response.code() == 403) {
                result.setStatus("ACCESS_DENIED");
            } else if (response.code() == 400) {
                result.setStatus("ERROR");
                result.note = message;
            } else {
                result.setStatus("UNKNOWN_ERROR");
            }
        }
        liveData.setValue(result);
    }
}
