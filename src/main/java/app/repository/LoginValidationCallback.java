/*
 * Turns a Retrofit login-validation reply into one ApiResult on liveData. A non-null body passes
 * through. A null body is logged and mapped by HTTP code. For 422, the "errors" object in the
 * error body is also flattened into result.errors, one string per field. A transport failure sets
 * "NETWORK_ERROR". Every path ends in setValue, which needs the main thread.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import advisor.ApiResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginValidationCallback implements Callback<ApiResult> {
    public final MutableLiveData<ApiResult> liveData;
    public ApiResult result;

    public LoginValidationCallback(final ApiServiceHolder serviceHolder, final MutableLiveData<ApiResult> liveData) {
        this.liveData = liveData;
        result = new ApiResult();
    }

    @Override
    public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
        final ApiResult envelop = response.body();
        if (envelop != null)
            result = response.body();
        else {
            // response.code() is 400 here, giving "USER_NOT_FOUND". The 422 branch below also parses
            // field errors.
            if (StatusCodeLogger.logResponseCode("call login API", "response is null!!!", response, "call login API", "call login API") == 400) {
                result.setStatus("USER_NOT_FOUND");
            } else if (response.code() == 422) {
                result.setStatus("VALIDATION_ERROR");
                try {
                    JSONObject jsonObject = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                    // getJSONObject("errors") throws JSONException when the key is missing or not
                    // an object. The catch then leaves the status at "VALIDATION_ERROR" and errors
                    // untouched.
                    Log.e("jsonobject", jsonObject.getJSONObject("errors").toString());
                    JSONObject errorsObject = new JSONObject(jsonObject.getJSONObject("errors").toString());

                    StringBuilder temp;
                    HashMap<String, String> l = new HashMap<String, String>();
                    // isNull is true both for a missing key and for a JSON null, so absent fields
                    // add nothing to the map.
                    if(!errorsObject.isNull("last_name")) {
                        temp = new StringBuilder();
                        // getString returns the array's JSON text, which JSONArray parses back. A
                        // plain string value there throws and ends all parsing.
                        JSONArray jArray = new JSONArray(errorsObject.getString("last_name"));
                        // Joins the messages with a trailing space, so ["Too short","Required"]
                        // becomes "Too short Required ".
                        for(int i=0; i<jArray.length(); i++)
                        {
                            temp.append(jArray.getString(i)).append(" ");
                        }
                        l.put("last_name", temp.toString());
                        Log.e("last_name", temp.toString());
                    }
                    if(!errorsObject.isNull("first_name")) {
                        temp = new StringBuilder();
                        JSONArray jArray = new JSONArray(errorsObject.getString("first_name"));
                        for(int i=0; i<jArray.length(); i++)
                        {
                            temp.append(jArray.getString(i)).append(" ");
                        }
                        l.put("first_name", temp.toString());
                        Log.e("first_name", temp.toString());
                    }
                    if(!errorsObject.isNull("regions")) {
                        temp = new StringBuilder();
                        JSONArray jArray = new JSONArray(errorsObject.getString("regions"));
                        for(int i=0; i<jArray.length(); i++)
                        {
                            temp.append(jArray.getString(i)).append(" ");
                        }
                        // The JSON key is "regions" but the map key is "region", so readers of
                        // errors must use "region".
                        l.put("region", temp.toString());
                        Log.e("region", temp.toString());
                    }

                    // Assigned only when every field parsed; any JSONException above skips it.
                    result.errors = l;
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }
            } else {
                result.setStatus("ERROR");
            }
        }
        Log.i("call login API", result.getStatus());
        liveData.setValue(result);
    }

    @Override
    public void onFailure(Call<ApiResult> call, Throwable t) {
        Log.i("call login api", String.valueOf(t.getLocalizedMessage()));
        result.setStatus("NETWORK_ERROR");
        liveData.setValue(result);
    }
}
