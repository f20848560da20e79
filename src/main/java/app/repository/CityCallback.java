package app.repository;

import android.util.Log;

import androidx.lifecycle.r_2;

import app.model.city.CitiesResponse;

import bg.b_2;
import bg.d_2;
import bg.z_2;

public class CityCallback implements d_2<CitiesResponse> {
    public final r_2<CitiesResponse> liveData;
    public CitiesResponse cityResponse;

    public CityCallback(TransactionTypeListener listener, r_2<CitiesResponse> liveData) {
        this.liveData = liveData;
        this.cityResponse = new CitiesResponse();
    }

    @Override
    public void a(b_2<CitiesResponse> call, Throwable t) {
        Log.i("call get city API error", t.getLocalizedMessage());
        cityResponse.setStatus("NETWORK_ERROR");
        liveData.l(cityResponse);
    }

    @Override
    public void b(b_2<CitiesResponse> call, z_2<CitiesResponse> response) {
        // Codes other than 400 and 422 are reported as NETWORK_ERROR, the same status as the
        // Throwable path, so observers cannot tell the two apart. Unlike the other callbacks,
        // response.c is not read here.
        if(response.b == null) {
            Log.i("call get city API", "response is null !!!");

            if (response.a() == 400) {
                cityResponse.setStatus("ERROR");
            } else if (response.a() == 422) {
                cityResponse.setStatus("VALIDATION_ERROR");
            } else {
                cityResponse.setStatus("NETWORK_ERROR");
            }

        } else {
            cityResponse = response.b;
        }
        liveData.l(cityResponse);
    }
}
