/*
 * Starts an asynchronous regions request and returns a LiveData at once. An anonymous callback
 * later sets either the server body or a locally built object whose status names the failure.
 */
package app.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.ApiService;

import region.RegionsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserRegionsRepository {
    public ApiService service;

    public UserRegionsRepository(ApiService service) {
        this.service = service;
    }

    /**
     * Each call creates its own LiveData, so observers of an earlier call never see a later call's
     * result. getRegions receives the token with a "Bearer " prefix, and len is passed through
     * unchanged.
     */
    public LiveData<RegionsResponse> fetchUserRegions(String token, boolean len) {
        MutableLiveData<RegionsResponse> liveData = new MutableLiveData<RegionsResponse>();

        service.getRegions("Bearer " + token, len).enqueue(new Callback<RegionsResponse>() {
            // One ApiResponse per call. Error statuses are written onto it, and a successful
            // response.body() replaces it.
            RegionsResponse regions = new RegionsResponse();

            @Override
            public void onFailure(Call<RegionsResponse> call, Throwable t) {
                regions.setStatus("NETWORK_ERROR");
                liveData.setValue(regions);
            }

            @Override
            public void onResponse(Call<RegionsResponse> call, Response<RegionsResponse> response) {
                if(response.body() == null) {
                    // Example: 401 gives UNAUTHORIZED, 400 gives ERROR, and anything else gives
                    // UNKNOWN_ERROR; the error body is not read.
                    if (response.code() == 401) {
                        regions.setStatus("UNAUTHORIZED");
                    } else if (response.code() == 400) {
                        regions.setStatus("ERROR");
                    } else {
                        regions.setStatus("UNKNOWN_ERROR");
                    }
                    liveData.setValue(regions);
                } else {
                    regions = response.body();
                    liveData.setValue(regions);
                }
            }
        });

        // Returned before the request finishes, so its value stays unset until a callback runs.
        return liveData;
    }
}
