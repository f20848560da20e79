/*
 * Gson maps a JSON body's "status" and "data" keys here; only the ad list is exposed, through its
 * getter.
 */
package app.response.ads;

import com.vallatia.amlakplus.model.Ad;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdListResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private List<Ad> data;

    public List<Ad> getData() {
        return data;
    }
}
