package app.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r_2;

import api.ApiService;

import app.model.ApiResponse;

import bg.b_2;
import bg.d_2;
import bg.z_2;

public class UserRegionsRepository {
    public ApiService service;

    public UserRegionsRepository(ApiService service) {
        this.service = service;
    }

    /**
     * Returns liveData at once; it holds a value only after the callback runs. The "Bearer "
     * prefix is added here, so pass the token bare: "abc" is sent as "Bearer abc".
     */
    public LiveData<ApiResponse> fetchUserRegions(String token, boolean len) {
        r_2<ApiResponse> liveData = new r_2<ApiResponse>();

        service.getRegions("Bearer " + token, len).L(new d_2<ApiResponse>() {
            // One ApiResponse per call. Error statuses are written onto it, and a successful
            // response.b replaces it.
            ApiResponse regions = new ApiResponse();

            @Override
            public void a(b_2<ApiResponse> call, Throwable t) {
                regions.setStatus("NETWORK_ERROR");
                liveData.l(regions);
            }

            @Override
            public void b(b_2<ApiResponse> call, z_2<ApiResponse> response) {
                if(response.b == null) {
                    if (response.a() == 401) {
                        regions.setStatus("UNAUTHORIZED");
                    } else if (response.a() == 400) {
                        regions.setStatus("ERROR");
                    } else {
                        regions.setStatus("UNKNOWN_ERROR");
                    }
                    liveData.l(regions);
                } else {
                    regions = response.b;
                    liveData.l(regions);
                }
            }
        });

        return liveData;
    }
}
