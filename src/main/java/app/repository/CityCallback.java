package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import city.CitiesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CityCallback implements Callback<CitiesResponse> {
    public final MutableLiveData<CitiesResponse> liveData;
    public CitiesResponse cityResponse;

    public CityCallback(SignUpRepository listener, MutableLiveData<CitiesResponse> liveData) {
        this.liveData = liveData;
        this.cityResponse = new CitiesResponse();
    }

    @Override
    public void onFailure(Call<CitiesResponse> call, Throwable t) {
        Log.i("call get city API error", String.valueOf(t.getLocalizedMessage()));
        cityResponse.setStatus("NETWORK_ERROR");
        liveData.setValue(cityResponse);
    }

    @Override
    public void onResponse(Call<CitiesResponse> call, Response<CitiesResponse> response) {
        // Codes other than 400 and 422 are reported as NETWORK_ERROR, the same status as the
        // Throwable path, so observers cannot tell the two apart. Unlike the other callbacks,
        // response.errorBody() is not read here.
        if(response.body() == null) {
            Log.i("call get city API", "response is null !!!");

            if (response.code() == 400) {
                cityResponse.setStatus("ERROR");
            } else if (response.code() == 422) {
                cityResponse.setStatus("VALIDATION_ERROR");
            } else {
                cityResponse.setStatus("NETWORK_ERROR");
            }

        } else {
            cityResponse = response.body();
        }
        liveData.setValue(cityResponse);
    }
}
