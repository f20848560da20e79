/*
 * Holds a status string read from the JSON key status by Gson, plus a public label field.
 */
package app.status;

import com.google.gson.annotations.SerializedName;

public class StatusHolder {

    @SerializedName("status")
    private String status;
    public String label;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
