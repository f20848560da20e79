/*
 * Holds the Facility array Gson reads from the key data, with a status that is either parsed from
 * the JSON or set directly in code.
 */
package property;

import com.google.gson.annotations.SerializedName;

import entity.Facility;

public class FacilitiesResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private Facility[] data;

    public Facility[] getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
