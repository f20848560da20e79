package app.repository;

import android.util.Log;

import java.io.IOException;

import app.model.response.ItemListResponse;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps bookmark replies to an ItemListResponse on liveData; the FileRepository argument is not
 * kept.
 */
public class BookmarkCallback implements bg.d_2<ItemListResponse> {

    public ItemListResponse response;
    public final androidx.lifecycle.r_2<ItemListResponse> liveData;

    public BookmarkCallback(FileRepository deps, androidx.lifecycle.r_2<ItemListResponse> liveData) {
        this.liveData = liveData;
        response = new ItemListResponse();
    }

    // Server replied
    @Override
    public void b(bg.b_2<ItemListResponse> call, bg.z_2<ItemListResponse> response) {
        // The parameter shadows the field; this.response is what gets sent.
        if (response.b == null) {
            ResponseLogger.logResponse("bookmark API", "response is null !!!", response, "bookmark API", "bookmark API");
            try {
                JSONObject jsonObject = new JSONObject(response.c.string());
                // ERROR is set before reading message, so a 400 body without it keeps ERROR and no
                // message.
                if (response.a() == 400) {
                    this.response.setStatus("ERROR");
                    this.response.message = jsonObject.getString("message");
                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // 400 is skipped here so the status and message above survive; a 400 body that fails
            // to parse keeps the initial status.
            if (response.a() == 401)
                this.response.setStatus("UNAUTHORIZED");
            else if (response.a() == 400) {

            } else
                this.response.setStatus("UNKNOWN_ERROR");
        } else {
            Log.i("bookmark API", response.b.getStatus());
            this.response = response.b;
        }

        liveData.l(this.response);
    }

    // Request failed
    @Override
    public void a(bg.b_2<ItemListResponse> call, Throwable t) {
        Log.i("bookmark API", t.getLocalizedMessage());
        response.setStatus("NETWORK_ERROR");

        liveData.l(response);
    }
}
