/*
 * A Retrofit callback whose only output is the single value it posts to liveData, so observers
 * tell the outcomes apart by the status string alone. Retrofit on Android runs these callbacks on
 * the main thread, which LiveData.setValue requires.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.folder.FolderResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Maps each outcome of createFolder to one FolderResponse on liveData, as CreateCustomerCallback
 * does for customers: the server's body, or a failure status only.
 */
public class AddFolderCallback implements Callback<FolderResponse> {
    public final MutableLiveData<FolderResponse> liveData;
    public FolderResponse result;

    public AddFolderCallback(MutableLiveData<FolderResponse> liveData) {
        this.liveData = liveData;
        // Made up front so the failure paths have an object to put a status on. A body from the
        // server replaces it.
        result = new FolderResponse();
    }

    @Override
    public void onResponse(Call<FolderResponse> call, Response<FolderResponse> response) {
        // A successful response whose body parsed to null also lands here and is judged by its
        // code, so a 204 ends as UNKNOWN_ERROR.
        if (response.body() == null) {
            // 401 becomes "UNAUTHORIZED", 400 "ERROR" and any other code "UNKNOWN_ERROR".
            if (response.code() == 401)
                result.setStatus("UNAUTHORIZED");
            else if (response.code() == 400)
                result.setStatus("ERROR");
            else
                result.setStatus("UNKNOWN_ERROR");
        } else {
            // Passed on as the server sent it, with whatever status it carries. String.valueOf
            // below logs a null status as "null" instead of throwing.
            result = response.body();
        }
        Log.i("createFolder API", String.valueOf(result.getStatus()));
        liveData.setValue(result);
    }

    @Override
    public void onFailure(Call<FolderResponse> call, Throwable t) {
        Log.i("createFolder API", String.valueOf(t.getLocalizedMessage()));
        result.setStatus("NETWORK_ERROR");
        liveData.setValue(result);
    }
}
