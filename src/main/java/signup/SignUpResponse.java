/*
 * Gson sets status from the JSON key status. setStatus lets code put an error status on a fresh
 * instance whose status would otherwise be null.
 */
package signup;

import com.google.gson.annotations.SerializedName;

/**
 * Response of POST v2/user/sign-up. Only the status is read: OK, HAS_BEEN_SIGNED_UP, or the error
 * status the callback sets.
 */
public class SignUpResponse {
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
