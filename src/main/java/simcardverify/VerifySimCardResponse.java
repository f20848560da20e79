/*
 * Gson fills the single status field. There is no setter, so the value is whatever the JSON
 * carried, null when absent.
 */
package simcardverify;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to verifying a SIM card: a status string only. Errors are read from the error body.
 */
public class VerifySimCardResponse {
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
