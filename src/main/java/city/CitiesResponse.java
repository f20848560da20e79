/*
 * Gson model of the cities reply. Its status can also be set after parsing.
 */
package city;

import com.google.gson.annotations.SerializedName;

import cities.CityItem;

/**
 * Response of GET v1/user/cities: the status and the list of cities under "data".
 */
public class CitiesResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private CityItem[] cities;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Null when the reply carries no "data" key. An empty JSON array gives an empty array.
     */
    public CityItem[] getCities() {
        return cities;
    }
}
