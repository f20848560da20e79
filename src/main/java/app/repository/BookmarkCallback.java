/*
 * Retrofit callback that converts one bookmark-related reply into an ItemListResponse, delivered
 * with setValue. A body is forwarded as is. A missing body stamps UNAUTHORIZED for 401, ERROR for
 * 400 (with the message from the error JSON), and UNKNOWN_ERROR for any other code. A network
 * failure stamps NETWORK_ERROR. The FileRepository argument is not kept.
 */
package app.repository;

import android.util.Log;

import java.io.IOException;

import app.model.response.ItemListResponse;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.lifecycle.MutableLiveData;

public class BookmarkCallback implements Callback<ItemListResponse> {

    public ItemListResponse response;
    public final MutableLiveData<ItemListResponse> liveData;

    /**
     * Only liveData is retained; the first parameter has no effect on behaviour.
     */
    public BookmarkCallback(FileRepository deps, MutableLiveData<ItemListResponse> liveData) {
        this.liveData = liveData;
        response = new ItemListResponse();
    }

    // Server replied
    @Override
    public void onResponse(Call<ItemListResponse> call, Response<ItemListResponse> response) {
        if (response.body() == null) {
            ResponseLogger.logResponse("bookmark API", "response is null !!!", response, "bookmark API", "bookmark API");
            try {
                // A missing error body becomes "{}", which parses without error.
                JSONObject jsonObject = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                if (response.code() == 400) {
                    this.response.setStatus("ERROR");
                    // getString throws JSONException when the key is absent. In that case status
                    // has already been set to ERROR, the message stays as it was, and the branch
                    // below sets ERROR again.
                    this.response.message = jsonObject.getString("message");
                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // 400 gets ERROR here, keeping any message set above; a 400 body that fails to parse
            // still gets ERROR.
            if (response.code() == 401)
                this.response.setStatus("UNAUTHORIZED");
            else if (response.code() == 400) {
                this.response.setStatus("ERROR");
            } else
                this.response.setStatus("UNKNOWN_ERROR");
        } else {
            Log.i("bookmark API", response.body().getStatus());
            this.response = response.body();
        }

        // A single setValue per reply; the main-thread requirement is met by Retrofit's default
        // Android callback executor.
        liveData.setValue(this.response);
    }

    // Request failed
    @Override
    public void onFailure(Call<ItemListResponse> call, Throwable t) {
        Log.i("bookmark API", String.valueOf(t.getLocalizedMessage()));
        response.setStatus("NETWORK_ERROR");

        // Delivers the same preallocated object, now carrying only the NETWORK_ERROR status.
        liveData.setValue(response);
    }
}
