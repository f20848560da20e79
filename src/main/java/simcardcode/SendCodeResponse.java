/*
 * Gson maps the JSON key verify_token onto the field code, so getCode returns that token, not the
 * digits sent to the phone. status comes from the key status.
 */
package simcardcode;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to sending a verification code to a SIM card. code is the token that verifySimCard sends
 * back as verify_token together with the code the user types.
 */
public class SendCodeResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("verify_token")
    private String code;

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }
}
